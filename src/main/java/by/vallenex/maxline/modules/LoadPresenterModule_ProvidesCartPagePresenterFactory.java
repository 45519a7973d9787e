/*
 * Supplies a CartPagePresenter by passing each get call to the LoadPresenterModule it was built
 * with, returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.cart.CartPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesCartPagePresenterFactory implements Factory<CartPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesCartPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public CartPagePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesCartPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesCartPagePresenterFactory(module);
  }
}
