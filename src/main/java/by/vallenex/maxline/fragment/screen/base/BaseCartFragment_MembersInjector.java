/*
 * Sets the OdinarPresenter on a BaseCartFragment through the shared BaseFragment injector. The
 * constructor and the create factory only capture the provider for later injectMembers calls.
 */
package by.vallenex.maxline.fragment.screen.base;

import by.vallenex.maxline.fragment.presenter.cart.OdinarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCartFragment_MembersInjector implements MembersInjector<BaseCartFragment> {
  private final Provider<OdinarPresenter> presenterProvider;

  public BaseCartFragment_MembersInjector(Provider<OdinarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseCartFragment> create(
      Provider<OdinarPresenter> presenterProvider) {
    return new BaseCartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseCartFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
