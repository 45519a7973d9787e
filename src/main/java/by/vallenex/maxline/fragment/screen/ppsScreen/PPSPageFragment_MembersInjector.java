/*
 * Fills the presenter field of PPSPageFragment from a provider held for the injector's lifetime,
 * and passes the field write to the base fragment's injector.
 */
package by.vallenex.maxline.fragment.screen.ppsScreen;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPSPageFragment_MembersInjector
    implements MembersInjector<PPSPageFragment> {
  private final Provider<PPSPagePresenter> presenterProvider;

  public PPSPageFragment_MembersInjector(Provider<PPSPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PPSPageFragment> create(
      Provider<PPSPagePresenter> presenterProvider) {
    return new PPSPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PPSPageFragment instance) {
    // A null target is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
