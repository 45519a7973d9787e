/*
 * Wraps AppModule.providesDaoServiceFactory as a Dagger Factory, turning a null result into a
 * NullPointerException. The static proxy offers the same call without that check.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.db.DaoServiceFactory;

import dagger.internal.Factory;

public final class AppModule_ProvidesDaoServiceFactoryFactory implements Factory<DaoServiceFactory> {
  private final AppModule module;

  public AppModule_ProvidesDaoServiceFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DaoServiceFactory get() { 
    // Each get() re-runs the module method, including its init call; any singleton caching is
    // applied by the component around this factory.
    DaoServiceFactory provided = module.providesDaoServiceFactory();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DaoServiceFactory> create(AppModule module) {  
    return new AppModule_ProvidesDaoServiceFactoryFactory(module);
  }

  /** Proxies {@link AppModule#providesDaoServiceFactory()}. */
  public static DaoServiceFactory proxyProvidesDaoServiceFactory(AppModule instance) {
    return instance.providesDaoServiceFactory();
  }
}
