/*
 * Supplies an InfoPresenter by passing each get call to the LoadPresenterModule it was built with,
 * returning whatever that module method gives back; create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.result.InfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesInfoPresenterFactory implements Factory<InfoPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesInfoPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesInfoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesInfoPresenterFactory(module);
  }
}
