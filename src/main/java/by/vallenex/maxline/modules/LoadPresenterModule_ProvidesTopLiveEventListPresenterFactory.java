/*
 * Supplies TopLiveEventListPresenter instances to Dagger by asking the LoadPresenterModule held in
 * module; create and the constructor produce the same factory.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesTopLiveEventListPresenterFactory implements Factory<TopLiveEventListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesTopLiveEventListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public TopLiveEventListPresenter get() {
    // Each get calls providesTopLiveEventListPresenter again, so reuse depends on the module; a
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesTopLiveEventListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopLiveEventListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesTopLiveEventListPresenterFactory(module);
  }
}
