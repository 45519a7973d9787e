/*
 * Supplies a ForgotPresenter by passing each get call to the LoadPresenterModule it was built
 * with, returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.profile.ForgotPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesForgotPresenterFactory implements Factory<ForgotPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesForgotPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public ForgotPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesForgotPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesForgotPresenterFactory(module);
  }
}
