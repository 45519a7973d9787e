/*
 * Provides PayPresenter to Dagger by forwarding each get() to the LoadPresenterModule it holds;
 * create() just calls the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.profile.PayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesPayPresenterFactory implements Factory<PayPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesPayPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public PayPresenter get() {
    // Each call asks the module again; a null answer throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providesPayPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesPayPresenterFactory(module);
  }
}
