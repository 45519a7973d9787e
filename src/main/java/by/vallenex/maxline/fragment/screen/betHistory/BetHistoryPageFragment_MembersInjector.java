/*
 * Gives a BetHistoryPageFragment its presenter. create wraps the presenter provider. injectMembers
 * passes the fragment and that provider to BaseFragment_MembersInjector.injectPresenter, which
 * sets the field that the click listener and menu reset rely on.
 */
package by.vallenex.maxline.fragment.screen.betHistory;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetHistoryPageFragment_MembersInjector implements MembersInjector<BetHistoryPageFragment> {
  private final Provider<BetHistoryPagePresenter> presenterProvider;

  public BetHistoryPageFragment_MembersInjector(Provider<BetHistoryPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetHistoryPageFragment> create(
      Provider<BetHistoryPagePresenter> presenterProvider) {
    return new BetHistoryPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BetHistoryPageFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
