/*
 * Dagger members injector for BetFullFragment. It keeps a Provider of BetFullPresenter, and
 * injectMembers passes it to the base-fragment injector, which sets the presenter field.
 */
package by.vallenex.maxline.fragment.screen.profile;

import by.vallenex.maxline.fragment.presenter.profile.BetFullPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetFullFragment_MembersInjector implements MembersInjector<BetFullFragment> {
  private final Provider<BetFullPresenter> presenterProvider;

  public BetFullFragment_MembersInjector(Provider<BetFullPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BetFullFragment> create(
      Provider<BetFullPresenter> presenterProvider) {
    return new BetFullFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BetFullFragment instance) {
    // Rejects a null fragment with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
