/*
 * Dagger members injector for BasePageFragment, whose presenter is a BasePagePresenter: create
 * wraps the provider, and injectMembers assigns provider.get() to the fragment's presenter field.
 */
package by.vallenex.maxline.fragment.screen.base;

import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePageFragment_MembersInjector<V extends BasePageView, P extends BasePagePresenter<V>>
    implements MembersInjector<BasePageFragment<V, P>> {
  private final Provider<P> presenterProvider;

  public BasePageFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BasePageView, P extends BasePagePresenter<V>> MembersInjector<BasePageFragment<V, P>> create(
      Provider<P> presenterProvider) {
    return new BasePageFragment_MembersInjector<V, P>(presenterProvider);
  }

  @Override
  public void injectMembers(BasePageFragment<V, P> instance) {
    // Rejects a null instance before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection; whether it returns a shared instance depends on
    // its binding.
    instance.presenter = presenterProvider.get();
  }
}
