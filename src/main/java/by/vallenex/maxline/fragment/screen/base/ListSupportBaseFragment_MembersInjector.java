/*
 * Dagger members injector for ListSupportBaseFragment: create wraps a presenter provider, and
 * injectMembers writes provider.get() into the fragment's presenter field.
 */
package by.vallenex.maxline.fragment.screen.base;

import by.vallenex.mosby3.mvp.MvpPresenter;
import by.vallenex.mosby3.mvp.lce.MvpLceView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListSupportBaseFragment_MembersInjector<V extends MvpLceView, T, P extends MvpPresenter<V>>
    implements MembersInjector<ListSupportBaseFragment<V, T, P>> {
  private final Provider<P> presenterProvider;

  public ListSupportBaseFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends MvpLceView, T, P extends MvpPresenter<V>> MembersInjector<ListSupportBaseFragment<V, T, P>> create(
      Provider<P> presenterProvider) {
    return new ListSupportBaseFragment_MembersInjector<V, T, P>(presenterProvider);
  }

  @Override
  public void injectMembers(ListSupportBaseFragment<V, T, P> instance) {
    // A null instance throws before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the provider again, so repeated injection may replace the presenter.
    instance.presenter = presenterProvider.get();
  }
}
