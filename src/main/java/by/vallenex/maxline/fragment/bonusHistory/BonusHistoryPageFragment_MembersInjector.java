/*
 * Sets the presenter of a BonusHistoryPageFragment from a provider of BonusHistoryPagePresenter.
 * It does this by delegating to the BaseFragment_MembersInjector presenter helper after it has
 * rejected a null target.
 */
package by.vallenex.maxline.fragment.bonusHistory;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusHistoryPageFragment_MembersInjector implements MembersInjector<BonusHistoryPageFragment> {
  private final Provider<BonusHistoryPagePresenter> presenterProvider;

  public BonusHistoryPageFragment_MembersInjector(Provider<BonusHistoryPagePresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BonusHistoryPageFragment> create(Provider<BonusHistoryPagePresenter> presenterProvider) {  
      return new BonusHistoryPageFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null instance throws NullPointerException before anything is injected; otherwise the one
   * presenter member is set.
   */
  @Override
  public void injectMembers(BonusHistoryPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
