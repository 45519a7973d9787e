/*
 * Dagger members injector for ActiveBonusPage: it keeps a presenter provider and, on injection,
 * passes the page and that provider to the base fragment's presenter injection.
 */
package by.vallenex.maxline.fragment.screen.active_bonus;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveBonusPage_MembersInjector implements MembersInjector<ActiveBonusPage> {
  private final Provider<ActiveBonusPresenter> presenterProvider;

  public ActiveBonusPage_MembersInjector(Provider<ActiveBonusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveBonusPage> create(
      Provider<ActiveBonusPresenter> presenterProvider) {
    return new ActiveBonusPage_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActiveBonusPage instance) {
    // A null page fails at once with a NullPointerException, before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
