/*
 * Implements Dagger's MembersInjector for PaymentHistoryPageFragment by passing its presenter
 * provider to the shared base-fragment injector, which sets the fragment's presenter field.
 */
package by.vallenex.maxline.fragment.paymentHistoryPage;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHistoryPageFragment_MembersInjector implements MembersInjector<PaymentHistoryPageFragment> {
  private final Provider<PaymentHistoryPagePresenter> presenterProvider;

  public PaymentHistoryPageFragment_MembersInjector(
      Provider<PaymentHistoryPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentHistoryPageFragment> create(
      Provider<PaymentHistoryPagePresenter> presenterProvider) {
    return new PaymentHistoryPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryPageFragment instance) {
    // A null fragment is rejected immediately with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only member set here.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
