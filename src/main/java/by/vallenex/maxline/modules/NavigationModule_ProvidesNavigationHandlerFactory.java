/*
 * Wraps NavigationModule.providesNavigationHandler in a Factory, calling the module each time get
 * is invoked and refusing a null result.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.activity.view.NavigationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvidesNavigationHandlerFactory
    implements Factory<NavigationHandler> {
  private final NavigationModule module;

  public NavigationModule_ProvidesNavigationHandlerFactory(NavigationModule module) {
    this.module = module;
  }

  /**
   * The module's cast returns the stored context itself, so repeated calls yield the same object;
   * a null context casts to null and is rejected here.
   */
  @Override
  public NavigationHandler get() {
    return Preconditions.checkNotNull(
        module.providesNavigationHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NavigationHandler> create(NavigationModule module) {
    return new NavigationModule_ProvidesNavigationHandlerFactory(module);
  }
}
