/*
 * Dagger members injector that fills a BaseItemUploadPageFragment's presenter field from a
 * provider: create wraps the provider, and injectMembers assigns the provider's get() result on
 * each call.
 */
package by.vallenex.maxline.fragment.screen.base;

import by.vallenex.mosby3.mvp.MvpPresenter;
import by.vallenex.mosby3.mvp.lce.MvpLceView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseItemUploadPageFragment_MembersInjector<V extends MvpLceView, T, P extends MvpPresenter<V>>
    implements MembersInjector<BaseItemUploadPageFragment<V, T, P>> {
  private final Provider<P> presenterProvider;

  public BaseItemUploadPageFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends MvpLceView, T, P extends MvpPresenter<V>> MembersInjector<BaseItemUploadPageFragment<V, T, P>> create(
      Provider<P> presenterProvider) {
    return new BaseItemUploadPageFragment_MembersInjector<V, T, P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseItemUploadPageFragment<V, T, P> instance) {
    // A null instance throws before the provider is consulted, so get() is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
