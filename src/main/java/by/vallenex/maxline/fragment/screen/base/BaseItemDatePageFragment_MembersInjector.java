/*
 * Injects the presenter into a BaseItemDatePageFragment by handing its stored provider to
 * BaseFragment_MembersInjector.injectPresenter, because this class adds no injectable fields of
 * its own. The explicit type arguments keep the fragment's V, T and P through construction.
 */
package by.vallenex.maxline.fragment.screen.base;

import by.vallenex.mosby3.mvp.MvpPresenter;
import by.vallenex.mosby3.mvp.lce.MvpLceView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseItemDatePageFragment_MembersInjector<V extends MvpLceView, T, P extends MvpPresenter<V>> implements MembersInjector<BaseItemDatePageFragment<V, T, P>> {
  private final Provider<P> presenterProvider;

  public BaseItemDatePageFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends MvpLceView, T, P extends MvpPresenter<V>> MembersInjector<BaseItemDatePageFragment<V, T, P>> create(
      Provider<P> presenterProvider) {
    return new BaseItemDatePageFragment_MembersInjector<V, T, P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseItemDatePageFragment<V, T, P> instance) {
    if (instance == null) {
      // A null target is rejected before the provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
