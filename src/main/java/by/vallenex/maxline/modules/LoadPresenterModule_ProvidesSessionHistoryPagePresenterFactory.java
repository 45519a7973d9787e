/*
 * Supplies SessionHistoryPagePresenter instances to Dagger by delegating to the
 * LoadPresenterModule held in module; create and the constructor build the same factory.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesSessionHistoryPagePresenterFactory implements Factory<SessionHistoryPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesSessionHistoryPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public SessionHistoryPagePresenter get() {
    // Each get calls providesSessionHistoryPagePresenter anew, so sharing depends on the module; a
    // null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesSessionHistoryPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionHistoryPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesSessionHistoryPagePresenterFactory(module);
  }
}
