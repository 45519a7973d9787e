package by.vallenex.maxline.fragment.presenter.base;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;
import by.vallenex.mosby3.mvp.MvpView;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for net presenters, setting the five injected fields from their
 * providers.
 */
public final class BaseNetPresenter_MembersInjector<V extends MvpView> implements MembersInjector<BaseNetPresenter<V>> {
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  /**
   * Only stores the providers; nothing is fetched at construction.
   */
  public BaseNetPresenter_MembersInjector(Provider<Setting> settingProvider,
      Provider<Api> apiProvider, Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    this.settingProvider = settingProvider;
    this.apiProvider = apiProvider;
    this.daoServiceFactoryProvider = daoServiceFactoryProvider;
    this.glideProvider = glideProvider;
    this.mNavigationHandlerProvider = mNavigationHandlerProvider;
  }

  public static <V extends MvpView> MembersInjector<BaseNetPresenter<V>> create(
      Provider<Setting> settingProvider, Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new BaseNetPresenter_MembersInjector<V>(
        settingProvider,
        apiProvider,
        daoServiceFactoryProvider,
        glideProvider,
        mNavigationHandlerProvider);
  }

  /**
   * Rejects a null instance before any provider is used. Then each provider is called once and its
   * result assigned in field order. If a provider throws, the remaining fields stay unset.
   */
  @Override
  public void injectMembers(BaseNetPresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setting = settingProvider.get();
    instance.api = apiProvider.get();
    instance.daoServiceFactory = daoServiceFactoryProvider.get();
    instance.glide = glideProvider.get();
    instance.mNavigationHandler = mNavigationHandlerProvider.get();
  }
}
