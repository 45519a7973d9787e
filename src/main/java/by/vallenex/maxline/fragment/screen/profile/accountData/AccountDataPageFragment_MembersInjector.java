/*
 * Dagger members injector that sets the presenter on an AccountDataPageFragment from its provider,
 * through BaseFragment_MembersInjector.
 */
package by.vallenex.maxline.fragment.screen.profile.accountData;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDataPageFragment_MembersInjector implements MembersInjector<AccountDataPageFragment> {
  private final Provider<AccountDataPagePresenter> presenterProvider;

  public AccountDataPageFragment_MembersInjector(Provider<AccountDataPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountDataPageFragment> create(Provider<AccountDataPagePresenter> presenterProvider) {
    return new AccountDataPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountDataPageFragment instance) {
    // A null target fails at once with a clear message instead of failing later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
