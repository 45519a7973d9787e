/*
 * Provides LivePagePresenter for Dagger by asking the LoadPresenterModule stored at construction
 * on every get(); create() builds the same factory statically.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.live.LivePagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesLivePagePresenterFactory implements Factory<LivePagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesLivePagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public LivePagePresenter get() {
    // Nothing is kept between calls; a null from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providesLivePagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LivePagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesLivePagePresenterFactory(module);
  }
}
