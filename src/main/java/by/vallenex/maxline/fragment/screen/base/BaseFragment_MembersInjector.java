/*
 * Writes the presenter field of a BaseFragment from a Provider. injectMembers is the instance
 * path, with a null check. The static injectPresenter does the same assignment without the check
 * and is what the subclass injectors here call, so their fragments receive the presenter through
 * it.
 */
package by.vallenex.maxline.fragment.screen.base;

import by.vallenex.mosby3.mvp.MvpPresenter;
import by.vallenex.mosby3.mvp.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<V extends MvpView, P extends MvpPresenter<V>> implements MembersInjector<BaseFragment<V, P>> {
  private final Provider<P> presenterProvider;

  public BaseFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends MvpView, P extends MvpPresenter<V>> MembersInjector<BaseFragment<V, P>> create(
      Provider<P> presenterProvider) {
    return new BaseFragment_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new get() from the provider; whether that yields a new object depends
    // on how the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static <V extends MvpView, P extends MvpPresenter<V>> void injectPresenter(
      BaseFragment<V, P> instance, Provider<P> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
