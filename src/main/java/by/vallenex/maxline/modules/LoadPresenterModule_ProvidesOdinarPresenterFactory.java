/*
 * Hands Dagger an OdinarPresenter by forwarding every get() to the LoadPresenterModule kept since
 * construction; create() just calls the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.cart.OdinarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesOdinarPresenterFactory implements Factory<OdinarPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesOdinarPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public OdinarPresenter get() {
    // The module runs on each call, and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providesOdinarPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OdinarPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesOdinarPresenterFactory(module);
  }
}
