/*
 * Adapts AppModule.provideSetting to Dagger's Factory interface. get() asks the Context provider
 * for a Context on each call, passes it to the module and rejects a null result. The static proxy
 * calls the module method directly with no null check.
 */
package by.vallenex.maxline.modules;

import android.content.Context;

import by.vallenex.maxline.util.Setting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideSettingFactory implements Factory<Setting> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSettingFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Setting get() { 
    Setting provided = module.provideSetting(contextProvider.get());
    // A null from the module stops here with a NullPointerException instead of reaching an
    // injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Setting> create(AppModule module, Provider<Context> contextProvider) {  
    return new AppModule_ProvideSettingFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideSetting(Context)}. */
  public static Setting proxyProvideSetting(AppModule instance, Context context) {
    return instance.provideSetting(context);
  }
}
