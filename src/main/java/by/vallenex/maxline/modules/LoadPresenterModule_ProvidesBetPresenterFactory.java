/*
 * Supplies a BetPresenter by passing each get call to the LoadPresenterModule it was built with,
 * returning whatever that module method gives back; create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.bet.BetPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesBetPresenterFactory implements Factory<BetPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesBetPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public BetPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesBetPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BetPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesBetPresenterFactory(module);
  }
}
