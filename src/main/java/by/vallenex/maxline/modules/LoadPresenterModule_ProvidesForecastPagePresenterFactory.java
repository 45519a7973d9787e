/*
 * Supplies a ForecastPagePresenter by passing each get call to the LoadPresenterModule it was
 * built with, so it holds no presenter of its own and returns whatever the module gives back;
 * create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.forecasts.ForecastPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesForecastPagePresenterFactory implements Factory<ForecastPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesForecastPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public ForecastPagePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesForecastPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForecastPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesForecastPagePresenterFactory(module);
  }
}
