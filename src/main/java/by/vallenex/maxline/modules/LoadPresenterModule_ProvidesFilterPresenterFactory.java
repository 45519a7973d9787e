/*
 * Supplies a FilterPresenter by passing each get call to the LoadPresenterModule it was built
 * with, returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.FilterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesFilterPresenterFactory implements Factory<FilterPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesFilterPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public FilterPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesFilterPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesFilterPresenterFactory(module);
  }
}
