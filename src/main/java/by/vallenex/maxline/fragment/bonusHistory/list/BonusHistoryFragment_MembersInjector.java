/*
 * Sets the presenter of a BonusHistoryFragment from a provider of BonusHistoryPresenter. It
 * delegates to the BaseFragment_MembersInjector presenter helper after it has rejected a null
 * target.
 */
package by.vallenex.maxline.fragment.bonusHistory.list;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusHistoryFragment_MembersInjector implements MembersInjector<BonusHistoryFragment> {
  private final Provider<BonusHistoryPresenter> presenterProvider;

  public BonusHistoryFragment_MembersInjector(Provider<BonusHistoryPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BonusHistoryFragment> create(Provider<BonusHistoryPresenter> presenterProvider) {  
      return new BonusHistoryFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null instance throws NullPointerException before anything is injected; otherwise the single
   * presenter member is set.
   */
  @Override
  public void injectMembers(BonusHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
