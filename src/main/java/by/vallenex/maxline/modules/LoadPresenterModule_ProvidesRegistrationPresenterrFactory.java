/*
 * Supplies RegistrationPresenter instances by delegating to providesRegistrationPresenterr on the
 * LoadPresenterModule held in module; create wraps the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.profile.RegistrationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesRegistrationPresenterrFactory implements Factory<RegistrationPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesRegistrationPresenterrFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public RegistrationPresenter get() {
    // Each request goes back to the module, and a null return stops with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.providesRegistrationPresenterr(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesRegistrationPresenterrFactory(module);
  }
}
