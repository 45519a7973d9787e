/*
 * Dagger members injector for TvBetHistoryListFragment. It holds a provider of the list presenter,
 * and injectMembers sets the fragment's presenter through the base fragment injector.
 */
package by.vallenex.maxline.fragment.screen.tvbetHistory;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvBetHistoryListFragment_MembersInjector implements MembersInjector<TvBetHistoryListFragment> {
  private final Provider<TvBetHistoryListPresenter> presenterProvider;

  public TvBetHistoryListFragment_MembersInjector(
      Provider<TvBetHistoryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<TvBetHistoryListFragment> create(
      Provider<TvBetHistoryListPresenter> presenterProvider) {
    return new TvBetHistoryListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TvBetHistoryListFragment instance) {
    // A null target is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
