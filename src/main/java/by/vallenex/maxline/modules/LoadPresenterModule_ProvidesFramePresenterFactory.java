/*
 * Supplies a FramePresenter by passing each get call to the LoadPresenterModule it was built with,
 * returning whatever that module method gives back; create builds one from the module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.events.FramePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesFramePresenterFactory implements Factory<FramePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesFramePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public FramePresenter get() {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesFramePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FramePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesFramePresenterFactory(module);
  }
}
