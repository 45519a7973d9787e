/*
 * Supplies TvBetHistoryListPresenter instances to Dagger by calling the held LoadPresenterModule
 * on each request; create and the constructor build the same factory.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesTvBetHistoryListPresenterFactory implements Factory<TvBetHistoryListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesTvBetHistoryListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public TvBetHistoryListPresenter get() {
    // The module method runs on every get, so whether callers share one presenter depends on it;
    // null is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(module.providesTvBetHistoryListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TvBetHistoryListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesTvBetHistoryListPresenterFactory(module);
  }
}
