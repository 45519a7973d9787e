/*
 * Gives Dagger a PredictionHistoryPresenter taken from providesPredictionListPresenter of the
 * stored LoadPresenterModule on every get(); create() only wraps the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesPredictionListPresenterFactory implements Factory<PredictionHistoryPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesPredictionListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public PredictionHistoryPresenter get() {
    // A null from the module throws NullPointerException with this message; each call goes to the
    // module again, with nothing kept.
    return Preconditions.checkNotNull(module.providesPredictionListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PredictionHistoryPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesPredictionListPresenterFactory(module);
  }
}
