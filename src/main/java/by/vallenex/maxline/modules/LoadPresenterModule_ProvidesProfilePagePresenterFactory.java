/*
 * Supplies ProfilePagePresenter instances to Dagger by asking the LoadPresenterModule held in
 * module; create and the constructor build the same factory.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.profile.ProfilePagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesProfilePagePresenterFactory implements Factory<ProfilePagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesProfilePagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfilePagePresenter get() {
    // Calls the module on every get, so sharing depends on providesProfilePagePresenter; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(module.providesProfilePagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfilePagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesProfilePagePresenterFactory(module);
  }
}
