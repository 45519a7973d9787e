/*
 * Gives Dagger a PasswordRestorePagePresenter by calling the LoadPresenterModule stored at
 * construction each time get() runs; create() merely wraps the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.passRestore.PasswordRestorePagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesPasswordRestorePagePresenterFactory implements Factory<PasswordRestorePagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesPasswordRestorePagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public PasswordRestorePagePresenter get() {
    // Nothing is remembered between calls, and a null from the module throws NullPointerException
    // with this message instead of being returned.
    return Preconditions.checkNotNull(module.providesPasswordRestorePagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordRestorePagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesPasswordRestorePagePresenterFactory(module);
  }
}
