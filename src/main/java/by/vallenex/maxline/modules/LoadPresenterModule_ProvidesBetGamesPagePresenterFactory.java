/*
 * Supplies a BetGamesPagePresenter by passing each get call to the LoadPresenterModule it was
 * built with, returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.betGames.BetGamesPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesBetGamesPagePresenterFactory implements Factory<BetGamesPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesBetGamesPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public BetGamesPagePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesBetGamesPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BetGamesPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesBetGamesPagePresenterFactory(module);
  }
}
