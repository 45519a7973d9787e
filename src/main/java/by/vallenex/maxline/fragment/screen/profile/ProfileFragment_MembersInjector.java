/*
 * Dagger members injector for ProfileFragment. It keeps the ProfilePresenter Provider it is built
 * with and passes it, with the fragment, to the base fragment injector to set the presenter. A
 * null fragment throws a NullPointerException before anything is injected.
 */
package by.vallenex.maxline.fragment.screen.profile;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection of the presenter field is delegated to the shared base injector.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
