/*
 * Injects BetFragment by handing its presenter provider to the base fragment's presenter
 * injection; instances are obtained from create or the constructor with the same provider.
 */
package by.vallenex.maxline.fragment.screen.bet;

import by.vallenex.maxline.fragment.presenter.bet.BetPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetFragment_MembersInjector implements MembersInjector<BetFragment> {
  private final Provider<BetPresenter> presenterProvider;

  public BetFragment_MembersInjector(Provider<BetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetFragment> create(Provider<BetPresenter> presenterProvider) {
    return new BetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BetFragment instance) {
    // A null instance is rejected with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
