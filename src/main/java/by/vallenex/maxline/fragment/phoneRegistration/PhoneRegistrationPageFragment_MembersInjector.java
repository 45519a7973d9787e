/*
 * Fills in the presenter of a PhoneRegistrationPageFragment for Dagger. It keeps one presenter
 * provider, and injectMembers hands the instance and that provider to
 * BaseFragment_MembersInjector.injectPresenter. The static create does the same as the
 * constructor.
 */
package by.vallenex.maxline.fragment.phoneRegistration;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneRegistrationPageFragment_MembersInjector implements MembersInjector<PhoneRegistrationPageFragment> {
  private final Provider<PhoneRegistrationPagePresenter> presenterProvider;

  public PhoneRegistrationPageFragment_MembersInjector(Provider<PhoneRegistrationPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneRegistrationPageFragment> create(
      Provider<PhoneRegistrationPagePresenter> presenterProvider) {
    return new PhoneRegistrationPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhoneRegistrationPageFragment instance) {
    // A null instance is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
