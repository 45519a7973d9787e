/*
 * Supplies an ActiveBonusPresenter by passing each get call to the LoadPresenterModule given at
 * construction, so it returns whatever that module method gives back each time; create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.active_bonus.ActiveBonusPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesActiveBonusPresenterFactory implements Factory<ActiveBonusPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesActiveBonusPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public ActiveBonusPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesActiveBonusPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActiveBonusPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesActiveBonusPresenterFactory(module);
  }
}
