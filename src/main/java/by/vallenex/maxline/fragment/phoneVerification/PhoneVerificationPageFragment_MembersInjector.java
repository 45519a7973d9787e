/*
 * Hands the page fragment its presenter through Dagger's MembersInjector contract, holding the
 * presenter Provider and passing it to the base fragment's injector on each call.
 */
package by.vallenex.maxline.fragment.phoneVerification;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneVerificationPageFragment_MembersInjector implements MembersInjector<PhoneVerificationPageFragment> {
  /**
   * Kept from construction and reused for every injected instance.
   */
  private final Provider<PhoneVerificationPagePresenter> presenterProvider;

  public PhoneVerificationPageFragment_MembersInjector(Provider<PhoneVerificationPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneVerificationPageFragment> create(Provider<PhoneVerificationPagePresenter> presenterProvider) {
    return new PhoneVerificationPageFragment_MembersInjector(presenterProvider);
}

  @Override
  public void injectMembers(PhoneVerificationPageFragment instance) {
    // A null target fails at once, before the Provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is set through the base fragment's injector.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
