/*
 * Fills a BasePagePresenter's dependencies through Dagger's MembersInjector. It stores one
 * Provider each for the settings, api, DAO factory, Glide request manager and navigation handler
 * fields. injectMembers pulls a value from each provider and writes it into the matching presenter
 * field. The type parameter T only ties the injector to presenters of a given BasePageView type.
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

public final class BasePagePresenter_MembersInjector<T extends BasePageView> implements MembersInjector<BasePagePresenter<T>> {
  /**
   * Providers are final and shared by every injection this instance performs. get is called again
   * on each injectMembers call.
   */
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public BasePagePresenter_MembersInjector(Provider<Setting> settingProvider,
      Provider<Api> apiProvider, Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    this.settingProvider = settingProvider;
    this.apiProvider = apiProvider;
    this.daoServiceFactoryProvider = daoServiceFactoryProvider;
    this.glideProvider = glideProvider;
    this.mNavigationHandlerProvider = mNavigationHandlerProvider;
  }

  /**
   * Static factory equal to the constructor, which lets callers infer the view type T.
   */
  public static <T extends BasePageView> MembersInjector<BasePagePresenter<T>> create(
      Provider<Setting> settingProvider, Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new BasePagePresenter_MembersInjector<T>(
        settingProvider,
        apiProvider,
        daoServiceFactoryProvider,
        glideProvider,
        mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(BasePagePresenter<T> instance) {
    // A null target throws NullPointerException before any dependency is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in order without rollback. If a provider throws, the fields set before it
    // keep their new values.
    instance.setting = settingProvider.get();
    instance.api = apiProvider.get();
    instance.daoServiceFactory = daoServiceFactoryProvider.get();
    instance.glide = glideProvider.get();
    instance.mNavigationHandler = mNavigationHandlerProvider.get();
  }
}
