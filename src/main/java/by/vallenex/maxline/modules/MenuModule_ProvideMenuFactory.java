/*
 * Adapts MenuModule.provideMenu to a Factory so the component can request the drawer list on
 * demand.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.adapter.drawer.DrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MenuModule_ProvideMenuFactory implements Factory<List<DrawerItem>> {
  private final MenuModule module;

  public MenuModule_ProvideMenuFactory(MenuModule module) {
    this.module = module;
  }

  /**
   * Does no caching of its own: each call runs provideMenu and builds a new 22-item list, and a
   * null result becomes a NullPointerException with the given message.
   */
  @Override
  public List<DrawerItem> get() {
    return Preconditions.checkNotNull(
        module.provideMenu(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<DrawerItem>> create(MenuModule module) {
    return new MenuModule_ProvideMenuFactory(module);
  }

  /**
   * Calls provideMenu directly, without the null check that get applies.
   */
  public static List<DrawerItem> proxyProvideMenu(MenuModule instance) {
    return instance.provideMenu();
  }
}
