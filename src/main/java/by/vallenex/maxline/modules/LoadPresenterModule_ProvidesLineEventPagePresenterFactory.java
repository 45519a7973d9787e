/*
 * Supplies a LineEventPagePresenter by passing each get call to the LoadPresenterModule it was
 * built with, so it holds no presenter of its own and returns whatever the module gives back;
 * create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.line.LineEventPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesLineEventPagePresenterFactory implements Factory<LineEventPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesLineEventPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public LineEventPagePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesLineEventPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LineEventPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesLineEventPagePresenterFactory(module);
  }
}
