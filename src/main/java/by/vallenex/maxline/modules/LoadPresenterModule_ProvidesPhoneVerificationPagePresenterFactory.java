/*
 * Provides PhoneVerificationPagePresenter to Dagger by asking the LoadPresenterModule kept in the
 * field on each get(); create() simply calls the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.phoneVerification.PhoneVerificationPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesPhoneVerificationPagePresenterFactory implements Factory<PhoneVerificationPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesPhoneVerificationPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public PhoneVerificationPagePresenter get() {
    // The module is not cached around; each call reaches it anew, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesPhoneVerificationPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneVerificationPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesPhoneVerificationPagePresenterFactory(module);
  }
}
