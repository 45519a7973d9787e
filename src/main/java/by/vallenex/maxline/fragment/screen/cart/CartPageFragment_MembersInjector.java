/*
 * Dagger members injector for CartPageFragment. It keeps a CartPagePresenter provider and, for
 * each injectMembers call, passes it to the base fragment injector, which fills the presenter
 * field.
 */
package by.vallenex.maxline.fragment.screen.cart;

import by.vallenex.maxline.fragment.presenter.cart.CartPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CartPageFragment_MembersInjector implements MembersInjector<CartPageFragment> {
  private final Provider<CartPagePresenter> presenterProvider;

  public CartPageFragment_MembersInjector(Provider<CartPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CartPageFragment> create(
      Provider<CartPagePresenter> presenterProvider) {
    return new CartPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CartPageFragment instance) {
    // A null target fails at once with a clear message rather than deeper inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected, through the shared base-fragment helper.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
