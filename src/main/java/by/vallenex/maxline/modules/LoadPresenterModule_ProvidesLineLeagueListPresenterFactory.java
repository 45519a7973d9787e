/*
 * Supplies a LineLeagueListPresenter by passing each get call to the LoadPresenterModule it was
 * built with, so it holds no presenter of its own and returns whatever the module gives back;
 * create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.line.LineLeagueListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesLineLeagueListPresenterFactory implements Factory<LineLeagueListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesLineLeagueListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public LineLeagueListPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesLineLeagueListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LineLeagueListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesLineLeagueListPresenterFactory(module);
  }
}
