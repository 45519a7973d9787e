/*
 * Supplies an AnotherPaysListPresenter by passing each get call to the LoadPresenterModule it was
 * built with, so it holds no presenter of its own and returns whatever the module gives back;
 * create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.profile.anotherPays.paysList.AnotherPaysListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesAnotherPaysListPresenterFactory implements Factory<AnotherPaysListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesAnotherPaysListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public AnotherPaysListPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesAnotherPaysListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnotherPaysListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesAnotherPaysListPresenterFactory(module);
  }
}
