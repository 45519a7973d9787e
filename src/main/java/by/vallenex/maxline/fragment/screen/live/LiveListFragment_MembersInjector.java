package by.vallenex.maxline.fragment.screen.live;

import by.vallenex.maxline.fragment.presenter.live.LiveListPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LiveListFragment. It holds the presenter provider from construction,
 * checks the target for null in injectMembers, and delegates the presenter injection to
 * BaseFragment_MembersInjector.injectPresenter.
 */
public final class LiveListFragment_MembersInjector implements MembersInjector<LiveListFragment> {
  private final Provider<LiveListPresenter> presenterProvider;

  public LiveListFragment_MembersInjector(Provider<LiveListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveListFragment> create(
      Provider<LiveListPresenter> presenterProvider) {
    return new LiveListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveListFragment instance) {
    // Rejects a null fragment with a NullPointerException before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
