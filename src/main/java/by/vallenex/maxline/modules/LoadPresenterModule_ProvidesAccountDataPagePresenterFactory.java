/*
 * Wraps LoadPresenterModule.providesAccountDataPagePresenter as a Dagger Factory. get() calls the
 * module on every invocation and throws a NullPointerException if the module returns null.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.screen.profile.accountData.AccountDataPagePresenter;

import dagger.internal.Factory;

public final class LoadPresenterModule_ProvidesAccountDataPagePresenterFactory implements Factory<AccountDataPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesAccountDataPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public AccountDataPagePresenter get() { 
    // Singleton caching is applied by the component around this factory; this call constructs a
    // new presenter each time it runs.
    AccountDataPagePresenter provided = module.providesAccountDataPagePresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AccountDataPagePresenter> create(LoadPresenterModule module) {  
    return new LoadPresenterModule_ProvidesAccountDataPagePresenterFactory(module);
  }
}
