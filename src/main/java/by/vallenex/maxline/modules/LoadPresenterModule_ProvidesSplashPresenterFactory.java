/*
 * Supplies SplashPresenter instances to Dagger by calling providesSplashPresenter on the held
 * module; create and the constructor build the same factory.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.activity.presenter.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesSplashPresenterFactory implements Factory<SplashPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesSplashPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public SplashPresenter get() {
    // The module is consulted per get, so reuse depends on it; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesSplashPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesSplashPresenterFactory(module);
  }
}
