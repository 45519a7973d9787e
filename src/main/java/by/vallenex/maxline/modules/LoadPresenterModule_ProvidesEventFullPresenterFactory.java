/*
 * Supplies an EventFullPresenter by passing each get call to the LoadPresenterModule it was built
 * with, returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.events.EventFullPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesEventFullPresenterFactory implements Factory<EventFullPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesEventFullPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public EventFullPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesEventFullPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventFullPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesEventFullPresenterFactory(module);
  }
}
