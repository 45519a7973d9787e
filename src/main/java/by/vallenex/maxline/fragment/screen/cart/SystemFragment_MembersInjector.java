/*
 * Injects SystemFragment through Dagger using an OdinarPresenter provider, the same presenter type
 * as the single-bet page, delegating to BaseFragment_MembersInjector.injectPresenter. A null
 * instance is rejected before anything is injected.
 */
package by.vallenex.maxline.fragment.screen.cart;

import by.vallenex.maxline.fragment.presenter.cart.OdinarPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemFragment_MembersInjector implements MembersInjector<SystemFragment> {
  private final Provider<OdinarPresenter> presenterProvider;

  public SystemFragment_MembersInjector(Provider<OdinarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SystemFragment> create(
      Provider<OdinarPresenter> presenterProvider) {
    return new SystemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SystemFragment instance) {
    // Injecting into null fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
