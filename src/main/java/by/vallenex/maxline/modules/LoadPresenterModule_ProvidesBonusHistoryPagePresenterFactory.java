/*
 * Supplies a BonusHistoryPagePresenter by passing each get call to the LoadPresenterModule it was
 * built with, so it holds no presenter of its own and returns whatever the module gives back;
 * create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.bonusHistory.BonusHistoryPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesBonusHistoryPagePresenterFactory implements Factory<BonusHistoryPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesBonusHistoryPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public BonusHistoryPagePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesBonusHistoryPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BonusHistoryPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesBonusHistoryPagePresenterFactory(module);
  }
}
