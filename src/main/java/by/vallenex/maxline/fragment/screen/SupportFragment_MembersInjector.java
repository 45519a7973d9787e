/*
 * Dagger members injector that sets a SupportFragment's presenter from a Provider through the base
 * fragment's injector. The provider is only stored at construction, and injectMembers() throws a
 * NullPointerException for a null target before any injection.
 */
package by.vallenex.maxline.fragment.screen;

import by.vallenex.maxline.fragment.presenter.SupportPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<SupportPresenter> presenterProvider;

  public SupportFragment_MembersInjector(Provider<SupportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<SupportPresenter> presenterProvider) {
    return new SupportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base fragment's injector, so SupportFragment adds no injected fields of its
    // own.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
