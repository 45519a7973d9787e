/*
 * Gives a BonusFragment its presenter. create wraps the provider, and injectMembers hands the
 * fragment and the provider to BaseFragment_MembersInjector.injectPresenter.
 */
package by.vallenex.maxline.fragment.screen.bonus;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusFragment_MembersInjector implements MembersInjector<BonusFragment> {
  private final Provider<BonusPresenter> presenterProvider;

  public BonusFragment_MembersInjector(Provider<BonusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BonusFragment> create(Provider<BonusPresenter> presenterProvider) {
    return new BonusFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BonusFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
