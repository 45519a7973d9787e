/*
 * Fills the presenter of an AccountSettingsPageFragment for Dagger. It keeps a provider of
 * AccountSettingsPagePresenter, and injectMembers passes that provider to
 * BaseFragment_MembersInjector.injectPresenter.
 */
package by.vallenex.maxline.fragment.accountSettings;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingsPageFragment_MembersInjector implements MembersInjector<AccountSettingsPageFragment> {
  private final Provider<AccountSettingsPagePresenter> presenterProvider;

  public AccountSettingsPageFragment_MembersInjector(
      Provider<AccountSettingsPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountSettingsPageFragment> create(
      Provider<AccountSettingsPagePresenter> presenterProvider) {
    return new AccountSettingsPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountSettingsPageFragment instance) {
    // A null target throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
