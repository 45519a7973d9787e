/*
 * Supplies a BonusPresenter by passing each get call to the LoadPresenterModule it was built with,
 * returning whatever that module method gives back; create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.bonus.BonusPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesBonusPresenterFactory implements Factory<BonusPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesBonusPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public BonusPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesBonusPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BonusPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesBonusPresenterFactory(module);
  }
}
