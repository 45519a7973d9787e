/*
 * Supplies an EventPagePresenter by passing each get call to the LoadPresenterModule it was built
 * with, returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.events.EventPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesEventPagePresenterFactory implements Factory<EventPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesEventPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public EventPagePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesEventPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesEventPagePresenterFactory(module);
  }
}
