/*
 * Supplies a LineListPresenter by passing each get call to the LoadPresenterModule it was built
 * with, returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.line.LineListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesLineListPresenterFactory implements Factory<LineListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesLineListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public LineListPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesLineListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LineListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesLineListPresenterFactory(module);
  }
}
