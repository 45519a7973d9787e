/*
 * A Dagger members injector that takes a TypeCartPagePresenter from the stored provider and hands
 * it to the base fragment injector to set on a TypeCartPageFragment.
 */
package by.vallenex.maxline.fragment.screen.cart;

import by.vallenex.maxline.fragment.presenter.cart.TypeCartPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeCartPageFragment_MembersInjector implements MembersInjector<TypeCartPageFragment> {
  private final Provider<TypeCartPagePresenter> presenterProvider;

  public TypeCartPageFragment_MembersInjector(Provider<TypeCartPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TypeCartPageFragment> create(
      Provider<TypeCartPagePresenter> presenterProvider) {
    return new TypeCartPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TypeCartPageFragment instance) {
    // Fails fast with a null target instead of passing it to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, and the base injector obtains the presenter from it.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
