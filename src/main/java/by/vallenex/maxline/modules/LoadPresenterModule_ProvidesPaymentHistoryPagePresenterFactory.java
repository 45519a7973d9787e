/*
 * Serves PaymentHistoryPagePresenter to Dagger by delegating every get() to the
 * LoadPresenterModule passed at construction; create() is a static shortcut to the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.paymentHistoryPage.PaymentHistoryPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesPaymentHistoryPagePresenterFactory implements Factory<PaymentHistoryPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesPaymentHistoryPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public PaymentHistoryPagePresenter get() {
    // No caching takes place: the module is called on each get(), and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesPaymentHistoryPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentHistoryPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesPaymentHistoryPagePresenterFactory(module);
  }
}
