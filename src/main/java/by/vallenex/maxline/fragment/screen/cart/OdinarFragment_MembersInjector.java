/*
 * Injects OdinarFragment through Dagger by handing the presenter provider to
 * BaseFragment_MembersInjector.injectPresenter. A null instance is rejected before anything is
 * injected.
 */
package by.vallenex.maxline.fragment.screen.cart;

import by.vallenex.maxline.fragment.presenter.cart.OdinarPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OdinarFragment_MembersInjector implements MembersInjector<OdinarFragment> {
  private final Provider<OdinarPresenter> presenterProvider;

  public OdinarFragment_MembersInjector(Provider<OdinarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OdinarFragment> create(
      Provider<OdinarPresenter> presenterProvider) {
    return new OdinarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OdinarFragment instance) {
    // Injecting into null fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
