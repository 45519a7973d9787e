/*
 * Fills the presenter field of a top-live event list fragment from a Dagger provider. create wraps
 * the provider, and injectMembers hands the assignment to the base fragment's injector, so the
 * fragment holds a presenter before any code uses it.
 */
package by.vallenex.maxline.fragment.screen.topLive;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopLiveEventListFragment_MembersInjector implements MembersInjector<TopLiveEventListFragment> {
  private final Provider<TopLiveEventListPresenter> presenterProvider;

  public TopLiveEventListFragment_MembersInjector(
      Provider<TopLiveEventListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopLiveEventListFragment> create(
      Provider<TopLiveEventListPresenter> presenterProvider) {
    return new TopLiveEventListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopLiveEventListFragment instance) {
    // A null target fails at once with a NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
