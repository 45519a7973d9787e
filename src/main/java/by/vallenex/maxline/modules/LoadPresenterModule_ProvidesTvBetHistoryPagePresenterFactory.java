/*
 * Provides TvBetHistoryPagePresenter objects by delegating to the LoadPresenterModule passed in;
 * create is a static shortcut for the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesTvBetHistoryPagePresenterFactory implements Factory<TvBetHistoryPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesTvBetHistoryPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public TvBetHistoryPagePresenter get() {
    // Each get asks providesTvBetHistoryPagePresenter again, so reuse depends on the module; a
    // null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesTvBetHistoryPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TvBetHistoryPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesTvBetHistoryPagePresenterFactory(module);
  }
}
