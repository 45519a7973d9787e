/*
 * Dagger members injector for ExpressFragment. It holds an OdinarPresenter provider and, for each
 * injectMembers call, passes it to the base fragment injector, which sets the presenter field.
 */
package by.vallenex.maxline.fragment.screen.cart;

import by.vallenex.maxline.fragment.presenter.cart.OdinarPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExpressFragment_MembersInjector implements MembersInjector<ExpressFragment> {
  private final Provider<OdinarPresenter> presenterProvider;

  public ExpressFragment_MembersInjector(Provider<OdinarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExpressFragment> create(
      Provider<OdinarPresenter> presenterProvider) {
    return new ExpressFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpressFragment instance) {
    // A null target fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected, through the shared base-fragment helper.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
