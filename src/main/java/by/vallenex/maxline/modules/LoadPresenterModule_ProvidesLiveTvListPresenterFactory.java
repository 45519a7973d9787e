/*
 * Serves LiveTvListPresenter to Dagger by forwarding every get() to the LoadPresenterModule passed
 * in at construction; create() simply calls the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.live.LiveTvListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesLiveTvListPresenterFactory implements Factory<LiveTvListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesLiveTvListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public LiveTvListPresenter get() {
    // The module is called on each get(), and a null result stops here with a NullPointerException
    // and this message.
    return Preconditions.checkNotNull(module.providesLiveTvListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveTvListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesLiveTvListPresenterFactory(module);
  }
}
