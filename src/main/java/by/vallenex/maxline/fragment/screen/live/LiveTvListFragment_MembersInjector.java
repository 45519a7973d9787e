package by.vallenex.maxline.fragment.screen.live;

import by.vallenex.maxline.fragment.presenter.live.LiveTvListPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LiveTvListFragment. The presenter provider is fixed at construction,
 * and injectMembers rejects a null fragment before delegating to
 * BaseFragment_MembersInjector.injectPresenter to supply the presenter.
 */
public final class LiveTvListFragment_MembersInjector implements MembersInjector<LiveTvListFragment> {
  private final Provider<LiveTvListPresenter> presenterProvider;

  public LiveTvListFragment_MembersInjector(Provider<LiveTvListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveTvListFragment> create(
      Provider<LiveTvListPresenter> presenterProvider) {
    return new LiveTvListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveTvListFragment instance) {
    // A null target is refused with a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
