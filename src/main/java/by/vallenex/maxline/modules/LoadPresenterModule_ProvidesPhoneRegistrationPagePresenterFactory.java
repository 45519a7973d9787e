/*
 * Supplies PhoneRegistrationPagePresenter to Dagger by forwarding each get() to the
 * LoadPresenterModule held since construction; create() is a static wrapper for the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesPhoneRegistrationPagePresenterFactory implements Factory<PhoneRegistrationPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesPhoneRegistrationPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public PhoneRegistrationPagePresenter get() {
    // Every get() calls the module again, and a null return is turned into a NullPointerException
    // with this message rather than handed back.
    return Preconditions.checkNotNull(module.providesPhoneRegistrationPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneRegistrationPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesPhoneRegistrationPagePresenterFactory(module);
  }
}
