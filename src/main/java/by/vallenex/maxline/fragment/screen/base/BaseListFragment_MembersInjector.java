/*
 * Dagger members injector for BaseListFragment: create wraps a presenter provider, and
 * injectMembers writes that provider's get() result into the fragment's presenter field.
 */
package by.vallenex.maxline.fragment.screen.base;

import by.vallenex.mosby3.mvp.MvpPresenter;
import by.vallenex.mosby3.mvp.lce.MvpLceView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector<V extends MvpLceView, P extends MvpPresenter<V>>
    implements MembersInjector<BaseListFragment<V, P>> {
  private final Provider<P> presenterProvider;

  public BaseListFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends MvpLceView, P extends MvpPresenter<V>> MembersInjector<BaseListFragment<V, P>> create(
      Provider<P> presenterProvider) {
    return new BaseListFragment_MembersInjector<V, P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<V, P> instance) {
    // A null instance throws before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so repeated injection may replace the presenter.
    instance.presenter = presenterProvider.get();
  }
}
