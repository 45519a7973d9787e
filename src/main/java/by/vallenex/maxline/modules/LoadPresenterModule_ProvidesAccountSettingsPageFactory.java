/*
 * Wraps LoadPresenterModule.providesAccountSettingsPage as a Dagger Factory; the class name
 * follows that method's name rather than the returned AccountSettingsPagePresenter type.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.accountSettings.AccountSettingsPagePresenter;

import dagger.internal.Factory;

public final class LoadPresenterModule_ProvidesAccountSettingsPageFactory implements Factory<AccountSettingsPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesAccountSettingsPageFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public AccountSettingsPagePresenter get() { 
    // A new presenter is built on each call here, and a null result becomes a NullPointerException
    // before it can reach an injection site.
    AccountSettingsPagePresenter provided = module.providesAccountSettingsPage();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AccountSettingsPagePresenter> create(LoadPresenterModule module) {  
    return new LoadPresenterModule_ProvidesAccountSettingsPageFactory(module);
  }
}
