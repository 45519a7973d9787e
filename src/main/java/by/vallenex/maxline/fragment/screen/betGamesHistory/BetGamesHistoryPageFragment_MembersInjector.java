/*
 * Dagger members injector for BetGamesHistoryPageFragment. It keeps one presenter provider, and
 * injectMembers hands that provider to BaseFragment_MembersInjector.injectPresenter, which fills
 * the presenter field the fragment inherits from its base class.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetGamesHistoryPageFragment_MembersInjector
    implements MembersInjector<BetGamesHistoryPageFragment> {
  private final Provider<BetGamesHistoryPagePresenter> presenterProvider;

  public BetGamesHistoryPageFragment_MembersInjector(
      Provider<BetGamesHistoryPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetGamesHistoryPageFragment> create(
      Provider<BetGamesHistoryPagePresenter> presenterProvider) {
    return new BetGamesHistoryPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BetGamesHistoryPageFragment instance) {
    // A null instance is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider object itself is passed on, not a presenter obtained from it.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
