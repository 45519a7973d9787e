/*
 * Gives Dagger a LiveListPresenter from the LoadPresenterModule held since construction, calling
 * the module once per get(); create() only wraps the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.live.LiveListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesLiveListPresenterFactory implements Factory<LiveListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesLiveListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public LiveListPresenter get() {
    // Each call goes to the module again; a null answer throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providesLiveListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesLiveListPresenterFactory(module);
  }
}
