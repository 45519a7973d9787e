/*
 * Follows the same injection path as the other fragment injectors. The provider is captured at
 * construction, and each injectMembers call first rejects a null target and then sets the
 * presenter through BaseFragment_MembersInjector.injectPresenter.
 */
package by.vallenex.maxline.fragment.screen.base;

import by.vallenex.mosby3.mvp.MvpPresenter;
import by.vallenex.mosby3.mvp.lce.MvpLceView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseItemPageFragment_MembersInjector<V extends MvpLceView, T, P extends MvpPresenter<V>> implements MembersInjector<BaseItemPageFragment<V, T, P>> {
  private final Provider<P> presenterProvider;

  public BaseItemPageFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends MvpLceView, T, P extends MvpPresenter<V>> MembersInjector<BaseItemPageFragment<V, T, P>> create(
      Provider<P> presenterProvider) {
    return new BaseItemPageFragment_MembersInjector<V, T, P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseItemPageFragment<V, T, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
