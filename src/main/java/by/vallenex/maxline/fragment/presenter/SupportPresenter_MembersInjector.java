/*
 * Fills a SupportPresenter's injected fields through Dagger's MembersInjector contract. The five
 * Providers are fixed at construction, directly or through create. Each injectMembers call
 * forwards them to the base-class injectors, so one injector works for any number of presenters.
 * BasePresenter's values go first and the navigation handler last.
 */
package by.vallenex.maxline.fragment.presenter;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportPresenter_MembersInjector implements MembersInjector<SupportPresenter> {
  /**
   * Provider of the Setting; the next four fields hold the Api, DaoServiceFactory, Glide
   * RequestManager and NavigationHandler Providers in the same way.
   */
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  /**
   * Keeps the Providers for later calls and resolves nothing yet.
   */
  public SupportPresenter_MembersInjector(Provider<Setting> settingProvider,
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
   * Static factory equal to calling the constructor with the same argument order.
   */
  public static MembersInjector<SupportPresenter> create(Provider<Setting> settingProvider,
      Provider<Api> apiProvider, Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new SupportPresenter_MembersInjector(
        settingProvider,
         apiProvider,
         daoServiceFactoryProvider,
         glideProvider,
         mNavigationHandlerProvider);
}

  @Override
  public void injectMembers(SupportPresenter instance) {
    // A null presenter is rejected with NullPointerException before any Provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four BasePresenter values are set in the order Setting, Api, DaoServiceFactory, Glide.
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    // The navigation handler is set last, through BaseNavigationPresenter's injector rather than
    // BasePresenter's.
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(instance, mNavigationHandlerProvider);
  }
}
