/*
 * Supplies a DetailNewsPresenter by passing each get call to the LoadPresenterModule it was built
 * with, so it holds no presenter of its own and returns whatever the module gives back; create
 * builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.news.detailNews.DetailNewsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesDetailNewsPresenterFactory implements Factory<DetailNewsPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesDetailNewsPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public DetailNewsPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesDetailNewsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailNewsPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesDetailNewsPresenterFactory(module);
  }
}
