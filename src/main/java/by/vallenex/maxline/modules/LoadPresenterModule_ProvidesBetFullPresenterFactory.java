/*
 * Supplies a BetFullPresenter by passing each get call to the LoadPresenterModule it was built
 * with, returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.profile.BetFullPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesBetFullPresenterFactory implements Factory<BetFullPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesBetFullPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public BetFullPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesBetFullPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BetFullPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesBetFullPresenterFactory(module);
  }
}
