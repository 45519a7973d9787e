/*
 * Supplies a BetGamesHistoryPagePresenter by passing each get call to the LoadPresenterModule it
 * was built with, so it holds no presenter of its own and returns whatever the module gives back;
 * create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesBetGamesHistoryPagePresenterFactory implements Factory<BetGamesHistoryPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesBetGamesHistoryPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public BetGamesHistoryPagePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesBetGamesHistoryPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BetGamesHistoryPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesBetGamesHistoryPagePresenterFactory(module);
  }
}
