/*
 * Fills MenuModule's daoServiceFactory field by pulling a DaoServiceFactory from a Provider at
 * injection time, either through injectMembers on an instance or through the static
 * injectDaoServiceFactory helper.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.db.DaoServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuModule_MembersInjector implements MembersInjector<MenuModule> {
  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  public MenuModule_MembersInjector(Provider<DaoServiceFactory> daoServiceFactoryProvider) {
    this.daoServiceFactoryProvider = daoServiceFactoryProvider;
  }

  public static MembersInjector<MenuModule> create(
      Provider<DaoServiceFactory> daoServiceFactoryProvider) {
    return new MenuModule_MembersInjector(daoServiceFactoryProvider);
  }

  @Override
  public void injectMembers(MenuModule instance) {
    // Fails fast with a descriptive NullPointerException instead of failing on the field write
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.daoServiceFactory = daoServiceFactoryProvider.get();
  }

  /**
   * Has no null check, so a null instance fails with a plain NullPointerException on the field
   * assignment.
   */
  public static void injectDaoServiceFactory(
      MenuModule instance, Provider<DaoServiceFactory> daoServiceFactoryProvider) {
    instance.daoServiceFactory = daoServiceFactoryProvider.get();
  }
}
