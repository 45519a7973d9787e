/*
 * Supplies BetHistoryListPresenter instances, obtained from the module's providesRateListPresenter
 * method, to Dagger; create and the constructor are interchangeable.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesRateListPresenterFactory implements Factory<BetHistoryListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesRateListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public BetHistoryListPresenter get() {
    // Each get calls providesRateListPresenter again, so reuse depends on the module; a null
    // return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesRateListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BetHistoryListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesRateListPresenterFactory(module);
  }
}
