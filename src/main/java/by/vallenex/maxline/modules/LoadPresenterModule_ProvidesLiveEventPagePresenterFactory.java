/*
 * Hands Dagger a LiveEventPagePresenter by calling the stored LoadPresenterModule on every get();
 * create() is a static shortcut to the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.live.LiveEventPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesLiveEventPagePresenterFactory implements Factory<LiveEventPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesLiveEventPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public LiveEventPagePresenter get() {
    // A null from the module fails here with a NullPointerException and this message, so it never
    // reaches the caller.
    return Preconditions.checkNotNull(module.providesLiveEventPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveEventPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesLiveEventPagePresenterFactory(module);
  }
}
