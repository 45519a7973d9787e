/*
 * Wraps AppModule.providesGlide as a Dagger Factory, so the component obtains the RequestManager
 * through get(). The static proxy skips the null check.
 */
package by.vallenex.maxline.modules;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

public final class AppModule_ProvidesGlideFactory implements Factory<RequestManager> {
  private final AppModule module;

  public AppModule_ProvidesGlideFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RequestManager get() { 
    // The module method runs on every get(); only the component's scoping makes it a single
    // instance.
    RequestManager provided = module.providesGlide();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RequestManager> create(AppModule module) {  
    return new AppModule_ProvidesGlideFactory(module);
  }

  /** Proxies {@link AppModule#providesGlide()}. */
  public static RequestManager proxyProvidesGlide(AppModule instance) {
    return instance.providesGlide();
  }
}
