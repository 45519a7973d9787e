/*
 * Supplies RulesPagePresenter instances by calling providesRulesPagePresenter on the held
 * LoadPresenterModule; create and the constructor are equivalent.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.rules.RulesPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesRulesPagePresenterFactory implements Factory<RulesPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesRulesPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public RulesPagePresenter get() {
    // Reuse of one presenter depends on the module, which is called on every get; null is rejected
    // with NullPointerException.
    return Preconditions.checkNotNull(module.providesRulesPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RulesPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesRulesPagePresenterFactory(module);
  }
}
