/*
 * Supplies a LineEventListPresenter by passing each get call to the LoadPresenterModule it was
 * built with, so it holds no presenter of its own and returns whatever the module gives back;
 * create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.line.LineEventListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesLineEventListPresenterFactory implements Factory<LineEventListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesLineEventListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public LineEventListPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesLineEventListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LineEventListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesLineEventListPresenterFactory(module);
  }
}
