/*
 * Hands Dagger a PaymentListPresenter by calling the stored LoadPresenterModule on every get();
 * create() only builds this factory.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.profile.PaymentListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesPaymentListPresenterFactory implements Factory<PaymentListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesPaymentListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public PaymentListPresenter get() {
    // The module is asked anew each time; a null from it throws NullPointerException carrying this
    // message, so callers never see null.
    return Preconditions.checkNotNull(module.providesPaymentListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesPaymentListPresenterFactory(module);
  }
}
