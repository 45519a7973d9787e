/*
 * Assigns a BaseUploadPagePresenter's setting, api, daoServiceFactory, glide and
 * mNavigationHandler fields from the Providers passed to the constructor or to create(). The
 * fields are written directly, so this class shares the package of the presenters whose protected
 * fields it sets.
 */
package by.vallenex.maxline.fragment.presenter.base;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.view.BasePageView;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseUploadPagePresenter_MembersInjector<T extends BasePageView>
    implements MembersInjector<BaseUploadPagePresenter<T>> {
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  /**
   * mNavigationHandler is declared higher in the presenter hierarchy and is set here along with
   * the rest.
   */
  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public BaseUploadPagePresenter_MembersInjector(
      Provider<Setting> settingProvider,
      Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    this.settingProvider = settingProvider;
    this.apiProvider = apiProvider;
    this.daoServiceFactoryProvider = daoServiceFactoryProvider;
    this.glideProvider = glideProvider;
    this.mNavigationHandlerProvider = mNavigationHandlerProvider;
  }

  /**
   * Generic factory; the caller fixes T, which only types the returned injector.
   */
  public static <T extends BasePageView> MembersInjector<BaseUploadPagePresenter<T>> create(
      Provider<Setting> settingProvider,
      Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new BaseUploadPagePresenter_MembersInjector<T>(
        settingProvider,
        apiProvider,
        daoServiceFactoryProvider,
        glideProvider,
        mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(BaseUploadPagePresenter<T> instance) {
    // Rejects null with NullPointerException before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each line pulls a value from its provider; whether that is a new object depends on the
    // provider's binding.
    instance.setting = settingProvider.get();
    instance.api = apiProvider.get();
    instance.daoServiceFactory = daoServiceFactoryProvider.get();
    instance.glide = glideProvider.get();
    instance.mNavigationHandler = mNavigationHandlerProvider.get();
  }
}
