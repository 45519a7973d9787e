/*
 * Injects ForgotFragment's dependencies: create and the constructor keep the presenter provider.
 * injectMembers hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectPresenter, which fills the fragment's presenter.
 */
package by.vallenex.maxline.fragment.screen.profile;

import by.vallenex.maxline.fragment.presenter.profile.ForgotPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotFragment_MembersInjector implements MembersInjector<ForgotFragment> {
  /**
   * Provider passed through unchanged to the shared base injector.
   */
  private final Provider<ForgotPresenter> presenterProvider;

  public ForgotFragment_MembersInjector(Provider<ForgotPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotFragment> create(Provider<ForgotPresenter> presenterProvider) {
    return new ForgotFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgotFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
