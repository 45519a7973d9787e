/*
 * Dagger members injector for ProfilePageFragment: it holds a provider of ProfilePagePresenter and
 * hands presenter injection to BaseFragment_MembersInjector, so the presenter field set there is
 * the one this fragment's handlers use.
 */
package by.vallenex.maxline.fragment.screen.profile;

import by.vallenex.maxline.fragment.presenter.profile.ProfilePagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePageFragment_MembersInjector implements MembersInjector<ProfilePageFragment> {
  private final Provider<ProfilePagePresenter> presenterProvider;

  public ProfilePageFragment_MembersInjector(Provider<ProfilePagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfilePageFragment> create(
      Provider<ProfilePagePresenter> presenterProvider) {
    return new ProfilePageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfilePageFragment instance) {
    // Rejects null with an explicit message before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Pulls a presenter from the provider through the base injector; whether it is new or shared
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
