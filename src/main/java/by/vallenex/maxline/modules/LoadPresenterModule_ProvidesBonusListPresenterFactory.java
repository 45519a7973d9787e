/*
 * Supplies a BonusListPresenter by passing each get call to the LoadPresenterModule it was built
 * with, returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.bonus.bonus_list.BonusListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesBonusListPresenterFactory implements Factory<BonusListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesBonusListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public BonusListPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesBonusListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BonusListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesBonusListPresenterFactory(module);
  }
}
