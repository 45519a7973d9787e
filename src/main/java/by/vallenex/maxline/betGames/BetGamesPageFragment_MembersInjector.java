/*
 * Dagger members injector for BetGamesPageFragment: it keeps a provider of BetGamesPagePresenter
 * and, on injectMembers, passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectPresenter. The static create method is equivalent to calling
 * the constructor.
 */
package by.vallenex.maxline.betGames;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetGamesPageFragment_MembersInjector implements MembersInjector<BetGamesPageFragment> {
  private final Provider<BetGamesPagePresenter> presenterProvider;

  public BetGamesPageFragment_MembersInjector(Provider<BetGamesPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetGamesPageFragment> create(
      Provider<BetGamesPagePresenter> presenterProvider) {
    return new BetGamesPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BetGamesPageFragment instance) {
    // Rejects a null target before any provider is used, so the failure carries a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
