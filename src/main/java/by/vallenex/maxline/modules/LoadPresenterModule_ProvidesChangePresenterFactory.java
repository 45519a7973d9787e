/*
 * Supplies a ChangePresenter by passing each get call to the LoadPresenterModule it was built
 * with, returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.profile.ChangePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesChangePresenterFactory implements Factory<ChangePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesChangePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChangePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesChangePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesChangePresenterFactory(module);
  }
}
