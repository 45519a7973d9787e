/*
 * Injects the presenter into an AnotherPaysPageFragment. The constructor and create only capture
 * the presenter provider. injectMembers rejects a null fragment with a NullPointerException and
 * then delegates to BaseFragment_MembersInjector.injectPresenter, since the presenter member is
 * declared on the base fragment.
 */
package by.vallenex.maxline.fragment.screen.profile.anotherPays;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnotherPaysPageFragment_MembersInjector implements MembersInjector<AnotherPaysPageFragment> {
  private final Provider<AnotherPaysPagePresenter> presenterProvider;

  public AnotherPaysPageFragment_MembersInjector(
      Provider<AnotherPaysPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnotherPaysPageFragment> create(
      Provider<AnotherPaysPagePresenter> presenterProvider) {
    return new AnotherPaysPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnotherPaysPageFragment instance) {
    // The null check runs before the provider is touched, so a null target never reaches the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
