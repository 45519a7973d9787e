/*
 * Supplies the Api from an AppModule to the injection graph, calling providesApi on every get call
 * without keeping the result; create builds the factory from that module.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.net.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApiFactory implements Factory<Api> {
  private final AppModule module;

  public AppModule_ProvidesApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Api get() {
    // A null from providesApi ends in a NullPointerException with this message; the static proxy
    // below skips the check.
    return Preconditions.checkNotNull(module.providesApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Api> create(AppModule module) {
    return new AppModule_ProvidesApiFactory(module);
  }

  /** Proxies {@link AppModule#providesApi()}. */
  public static Api proxyProvidesApi(AppModule instance) {
    return instance.providesApi();
  }
}
