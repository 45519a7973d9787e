/*
 * Provides TopLiveEventPagePresenter instances by delegating every request to the stored
 * LoadPresenterModule; create is a static form of the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesTopLiveEventPagePresenterFactory implements Factory<TopLiveEventPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesTopLiveEventPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public TopLiveEventPagePresenter get() {
    // Sharing is decided by providesTopLiveEventPagePresenter, which runs on each get; a null
    // return throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesTopLiveEventPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopLiveEventPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesTopLiveEventPagePresenterFactory(module);
  }
}
