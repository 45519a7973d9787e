/*
 * Adapts SettingModule.provideSetting to a Factory: on each get it first obtains a Context from
 * its Provider, then passes it to the module and rejects a null Setting.
 */
package by.vallenex.maxline.modules;

import android.content.Context;

import by.vallenex.maxline.util.Setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingFactory implements Factory<Setting> {
  private final SettingModule module;

  /**
   * Kept as a Provider rather than a Context, so the context is looked up on every get call
   * instead of once at construction.
   */
  private final Provider<Context> contextProvider;

  public SettingModule_ProvideSettingFactory(
      SettingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A null Setting from the module becomes a NullPointerException carrying the message below.
   */
  @Override
  public Setting get() {
    return Preconditions.checkNotNull(
        module.provideSetting(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Setting> create(
      SettingModule module, Provider<Context> contextProvider) {
    return new SettingModule_ProvideSettingFactory(module, contextProvider);
  }

  /**
   * Calls provideSetting with a caller-supplied Context, bypassing both the Provider and the null
   * check.
   */
  public static Setting proxyProvideSetting(SettingModule instance, Context context) {
    return instance.provideSetting(context);
  }
}
