/*
 * Supplies a LinePagePresenter by passing each get call to the LoadPresenterModule it was built
 * with, returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.line.LinePagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesLinePagePresenterFactory implements Factory<LinePagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesLinePagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public LinePagePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesLinePagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinePagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesLinePagePresenterFactory(module);
  }
}
