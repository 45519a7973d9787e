/*
 * A Dagger members injector for PayFragment that sets the fragment's presenter from the given
 * provider through the base fragment's injector.
 */
package by.vallenex.maxline.fragment.screen.profile;

import by.vallenex.maxline.fragment.presenter.profile.PayPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFragment_MembersInjector implements MembersInjector<PayFragment> {
  private final Provider<PayPresenter> presenterProvider;

  public PayFragment_MembersInjector(Provider<PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayFragment> create(Provider<PayPresenter> presenterProvider) {
    return new PayFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayFragment instance) {
    // A null fragment is rejected with an exception before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
