/*
 * Provides ResultPagePresenter objects to Dagger by delegating each request to the
 * LoadPresenterModule passed in; create wraps the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.result.ResultPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesResultPagePresenterFactory implements Factory<ResultPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesResultPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public ResultPagePresenter get() {
    // Each call reaches the module again; checkNotNull turns a null return into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesResultPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResultPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesResultPagePresenterFactory(module);
  }
}
