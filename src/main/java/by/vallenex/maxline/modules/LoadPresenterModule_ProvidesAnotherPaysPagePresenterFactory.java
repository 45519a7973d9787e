/*
 * Supplies an AnotherPaysPagePresenter by passing each get call to the LoadPresenterModule it was
 * built with, so it holds no presenter of its own and returns whatever the module gives back;
 * create builds one.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.profile.anotherPays.AnotherPaysPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesAnotherPaysPagePresenterFactory implements Factory<AnotherPaysPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesAnotherPaysPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public AnotherPaysPagePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesAnotherPaysPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnotherPaysPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesAnotherPaysPagePresenterFactory(module);
  }
}
