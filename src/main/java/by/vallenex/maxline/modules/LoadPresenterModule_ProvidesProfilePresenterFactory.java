/*
 * Hands out ProfilePresenter objects by delegating each request to the stored LoadPresenterModule;
 * create is a static shortcut for the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.profile.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesProfilePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public ProfilePresenter get() {
    // The module is consulted per call, and checkNotNull throws NullPointerException with this
    // message if it returns null.
    return Preconditions.checkNotNull(module.providesProfilePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfilePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesProfilePresenterFactory(module);
  }
}
