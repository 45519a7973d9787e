/*
 * Gives a TvBetHistoryPageFragment its presenter. The provider passed to the constructor or to
 * create is kept, and each injectMembers call passes it to
 * BaseFragment_MembersInjector.injectPresenter together with the target fragment.
 */
package by.vallenex.maxline.fragment.screen.tvbetHistory;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvBetHistoryPageFragment_MembersInjector
    implements MembersInjector<TvBetHistoryPageFragment> {
  private final Provider<TvBetHistoryPagePresenter> presenterProvider;

  public TvBetHistoryPageFragment_MembersInjector(
      Provider<TvBetHistoryPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TvBetHistoryPageFragment> create(
      Provider<TvBetHistoryPagePresenter> presenterProvider) {
    return new TvBetHistoryPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TvBetHistoryPageFragment instance) {
    // A null target is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
