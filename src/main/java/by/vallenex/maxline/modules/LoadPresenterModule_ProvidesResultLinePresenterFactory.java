/*
 * Supplies ResultPresenter instances obtained from the module's providesResultLinePresenter
 * method; create is a static equivalent of the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.result.ResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesResultLinePresenterFactory implements Factory<ResultPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesResultLinePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public ResultPresenter get() {
    // The module method runs on every get, and a null from it throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(module.providesResultLinePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResultPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesResultLinePresenterFactory(module);
  }
}
