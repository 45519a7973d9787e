/*
 * Injects the presenter into an AnotherPaysListFragment. The constructor and create only capture
 * the presenter provider. injectMembers rejects a null fragment with a NullPointerException and
 * then delegates to BaseFragment_MembersInjector.injectPresenter, since the presenter member is
 * declared on the base fragment.
 */
package by.vallenex.maxline.fragment.screen.profile.anotherPays.paysList;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnotherPaysListFragment_MembersInjector implements MembersInjector<AnotherPaysListFragment> {
  private final Provider<AnotherPaysListPresenter> presenterProvider;

  public AnotherPaysListFragment_MembersInjector(
      Provider<AnotherPaysListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnotherPaysListFragment> create(
      Provider<AnotherPaysListPresenter> presenterProvider) {
    return new AnotherPaysListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnotherPaysListFragment instance) {
    // The null check runs before the provider is touched, so a null target never reaches the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
