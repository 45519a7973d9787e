/*
 * Provides SessionHistoryPresenter objects by asking the stored LoadPresenterModule for one on
 * every request; create wraps the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesSessionHistoryPresenterFactory implements Factory<SessionHistoryPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesSessionHistoryPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public SessionHistoryPresenter get() {
    // Whether instances are shared is decided by providesSessionHistoryPresenter, which runs on
    // each get; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providesSessionHistoryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionHistoryPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesSessionHistoryPresenterFactory(module);
  }
}
