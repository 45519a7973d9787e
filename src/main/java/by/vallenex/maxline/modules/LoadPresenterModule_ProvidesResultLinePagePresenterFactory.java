/*
 * Supplies ResultLinePagePresenter instances to Dagger by asking the stored LoadPresenterModule;
 * create and the constructor produce the same factory.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.resultsLine.ResultLinePagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesResultLinePagePresenterFactory implements Factory<ResultLinePagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesResultLinePagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public ResultLinePagePresenter get() {
    // Whether callers share one instance depends on providesResultLinePagePresenter, which runs on
    // every get; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providesResultLinePagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResultLinePagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesResultLinePagePresenterFactory(module);
  }
}
