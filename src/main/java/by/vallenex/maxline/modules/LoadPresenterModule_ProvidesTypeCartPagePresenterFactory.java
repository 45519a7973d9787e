/*
 * Provides TypeCartPagePresenter instances by delegating each request to the held
 * LoadPresenterModule; create is a static equivalent of the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.cart.TypeCartPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesTypeCartPagePresenterFactory implements Factory<TypeCartPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesTypeCartPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public TypeCartPagePresenter get() {
    // Each get calls providesTypeCartPagePresenter again, so sharing depends on the module; a null
    // return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesTypeCartPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TypeCartPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesTypeCartPagePresenterFactory(module);
  }
}
