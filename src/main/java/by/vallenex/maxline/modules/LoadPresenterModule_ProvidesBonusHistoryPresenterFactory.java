/*
 * Supplies a BonusHistoryPresenter by passing each get call to the LoadPresenterModule it was
 * built with, so it holds no presenter of its own and returns whatever the module gives back;
 * create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.bonusHistory.list.BonusHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesBonusHistoryPresenterFactory implements Factory<BonusHistoryPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesBonusHistoryPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public BonusHistoryPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesBonusHistoryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BonusHistoryPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesBonusHistoryPresenterFactory(module);
  }
}
