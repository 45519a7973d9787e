/*
 * Dagger members injector for BaseUploadPageFragment: create wraps a provider of
 * BaseUploadPagePresenter, and injectMembers stores provider.get() in the fragment's presenter
 * field.
 */
package by.vallenex.maxline.fragment.screen.base;

import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseUploadPageFragment_MembersInjector<V extends BasePageView, P extends BaseUploadPagePresenter<V>>
    implements MembersInjector<BaseUploadPageFragment<V, P>> {
  private final Provider<P> presenterProvider;

  public BaseUploadPageFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BasePageView, P extends BaseUploadPagePresenter<V>> MembersInjector<BaseUploadPageFragment<V, P>> create(
      Provider<P> presenterProvider) {
    return new BaseUploadPageFragment_MembersInjector<V, P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseUploadPageFragment<V, P> instance) {
    // A null instance throws NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider anew, so injecting twice may swap the presenter the
    // fragment holds.
    instance.presenter = presenterProvider.get();
  }
}
