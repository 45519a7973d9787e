/*
 * Provides StatisticPagePresenter instances by delegating to the LoadPresenterModule passed in;
 * create is a static shortcut for the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.Statistics.StatisticPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesStatisticPagePresenterFactory implements Factory<StatisticPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesStatisticPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public StatisticPagePresenter get() {
    // Each get reaches providesStatisticPagePresenter again, so sharing depends on the module; a
    // null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesStatisticPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatisticPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesStatisticPagePresenterFactory(module);
  }
}
