/*
 * Supplies a BetHistoryPagePresenter by passing each get call to the LoadPresenterModule it was
 * built with, so it holds no presenter of its own and returns whatever the module gives back;
 * create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesBetHistoryPagePresenterFactory implements Factory<BetHistoryPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesBetHistoryPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public BetHistoryPagePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesBetHistoryPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BetHistoryPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesBetHistoryPagePresenterFactory(module);
  }
}
