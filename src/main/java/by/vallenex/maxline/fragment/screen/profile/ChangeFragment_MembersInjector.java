/*
 * Injects ChangeFragment's dependencies: create and the constructor keep the presenter provider.
 * injectMembers hands the fragment and that provider to
 * BaseFragment_MembersInjector.injectPresenter, which fills the fragment's presenter.
 */
package by.vallenex.maxline.fragment.screen.profile;

import by.vallenex.maxline.fragment.presenter.profile.ChangePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeFragment_MembersInjector implements MembersInjector<ChangeFragment> {
  /**
   * Provider passed through unchanged to the shared base injector.
   */
  private final Provider<ChangePresenter> presenterProvider;

  public ChangeFragment_MembersInjector(Provider<ChangePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeFragment> create(Provider<ChangePresenter> presenterProvider) {
    return new ChangeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
