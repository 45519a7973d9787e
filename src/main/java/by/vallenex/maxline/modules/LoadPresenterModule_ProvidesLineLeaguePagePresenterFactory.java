/*
 * Supplies a LineLeaguePagePresenter by passing each get call to the LoadPresenterModule it was
 * built with, so it holds no presenter of its own and returns whatever the module gives back;
 * create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.line.LineLeaguePagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesLineLeaguePagePresenterFactory implements Factory<LineLeaguePagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesLineLeaguePagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public LineLeaguePagePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesLineLeaguePagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LineLeaguePagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesLineLeaguePagePresenterFactory(module);
  }
}
