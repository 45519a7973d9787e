/*
 * Dagger members injector for PaymentListFragment, and its only job is presenter injection. It
 * holds a presenter Provider and passes it, with the fragment, to the shared base-fragment
 * injector, which sets the presenter. A null fragment is rejected with a NullPointerException
 * before any work is done.
 */
package by.vallenex.maxline.fragment.screen.profile;

import by.vallenex.maxline.fragment.presenter.profile.PaymentListPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentListFragment_MembersInjector implements MembersInjector<PaymentListFragment> {
  private final Provider<PaymentListPresenter> presenterProvider;

  public PaymentListFragment_MembersInjector(Provider<PaymentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor, so callers need not use new.
   */
  public static MembersInjector<PaymentListFragment> create(
      Provider<PaymentListPresenter> presenterProvider) {
    return new PaymentListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is passed through unchanged rather than resolved here, so the base injector
    // decides when to obtain the presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
