/*
 * Supplies an AuthPresenter by passing each get call to the LoadPresenterModule it was built with,
 * returning whatever that module method gives back; create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.profile.AuthPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesAuthPresenterFactory implements Factory<AuthPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesAuthPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public AuthPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesAuthPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesAuthPresenterFactory(module);
  }
}
