/*
 * Supplies LiveEventListPresenter to Dagger by passing each get() call to the LoadPresenterModule
 * it was built with; the static create() just calls the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.live.LiveEventListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesLiveEventListPresenterFactory implements Factory<LiveEventListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesLiveEventListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public LiveEventListPresenter get() {
    // No caching happens here: each get() asks the module again, and a null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesLiveEventListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveEventListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesLiveEventListPresenterFactory(module);
  }
}
