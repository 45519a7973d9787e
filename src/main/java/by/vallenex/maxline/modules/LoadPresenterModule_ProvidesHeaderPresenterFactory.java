/*
 * Supplies a HeaderPresenter by passing each get call to the LoadPresenterModule it was built
 * with, returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.events.HeaderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesHeaderPresenterFactory implements Factory<HeaderPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesHeaderPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public HeaderPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesHeaderPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeaderPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesHeaderPresenterFactory(module);
  }
}
