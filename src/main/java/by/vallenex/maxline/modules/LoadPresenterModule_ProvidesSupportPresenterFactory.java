/*
 * Supplies SupportPresenter objects to Dagger through the stored LoadPresenterModule; create and
 * the constructor are interchangeable.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.SupportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesSupportPresenterFactory implements Factory<SupportPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesSupportPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public SupportPresenter get() {
    // The module runs on every get, and checkNotNull turns a null result into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesSupportPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SupportPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesSupportPresenterFactory(module);
  }
}
