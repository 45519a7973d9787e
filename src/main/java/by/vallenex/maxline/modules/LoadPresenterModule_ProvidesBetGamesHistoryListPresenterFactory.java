/*
 * Supplies a BetGamesHistoryListPresenter by passing each get call to the LoadPresenterModule it
 * was built with, so it holds no presenter of its own and returns whatever the module gives back;
 * create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesBetGamesHistoryListPresenterFactory implements Factory<BetGamesHistoryListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesBetGamesHistoryListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public BetGamesHistoryListPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesBetGamesHistoryListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BetGamesHistoryListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesBetGamesHistoryListPresenterFactory(module);
  }
}
