/*
 * Gives the top-live page fragment its presenter from a Dagger provider. create builds the
 * injector, and injectMembers hands the assignment to the base fragment's injector, so the
 * presenter field is filled before the fragment uses it.
 */
package by.vallenex.maxline.fragment.screen.topLive;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopLiveEventPageFragment_MembersInjector implements MembersInjector<TopLiveEventPageFragment> {
  private final Provider<TopLiveEventPagePresenter> presenterProvider;

  public TopLiveEventPageFragment_MembersInjector(
      Provider<TopLiveEventPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopLiveEventPageFragment> create(
      Provider<TopLiveEventPagePresenter> presenterProvider) {
    return new TopLiveEventPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopLiveEventPageFragment instance) {
    // A null fragment throws a NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
