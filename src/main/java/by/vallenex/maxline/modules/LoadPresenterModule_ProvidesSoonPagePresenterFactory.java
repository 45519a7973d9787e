/*
 * Provides SoonPagePresenter instances by delegating each request to the stored
 * LoadPresenterModule; create is a static form of the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.soon.SoonPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesSoonPagePresenterFactory implements Factory<SoonPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesSoonPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public SoonPagePresenter get() {
    // Each call asks the module again, and a null result throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.providesSoonPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SoonPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesSoonPagePresenterFactory(module);
  }
}
