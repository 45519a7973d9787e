/*
 * Fills a FilterPresenter's injected fields through Dagger's MembersInjector contract. Five
 * Providers are captured once, through the constructor or create. Each injectMembers call hands
 * them to the shared base-class injectors, so one injector can serve many presenter instances. The
 * four BasePresenter values go first and the navigation handler last.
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

public final class FilterPresenter_MembersInjector implements MembersInjector<FilterPresenter> {
  /**
   * Source of the Setting for the base presenter; the four fields below do the same for Api,
   * DaoServiceFactory, the Glide RequestManager and NavigationHandler.
   */
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  /**
   * Stores the Providers only, and resolves none of them here.
   */
  public FilterPresenter_MembersInjector(Provider<Setting> settingProvider, Provider<Api> apiProvider,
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
   * Static factory taking the Providers in the constructor's order and keeping no other state.
   */
  public static MembersInjector<FilterPresenter> create(Provider<Setting> settingProvider,
      Provider<Api> apiProvider, Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new FilterPresenter_MembersInjector(
        settingProvider,
         apiProvider,
         daoServiceFactoryProvider,
         glideProvider,
         mNavigationHandlerProvider);
}

  @Override
  public void injectMembers(FilterPresenter instance) {
    // A null instance fails at once, before any Provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Setting, Api, DaoServiceFactory and Glide are passed to BasePresenter's injector in this
    // fixed order.
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    // The navigation handler goes to BaseNavigationPresenter's injector, unlike the four values
    // above.
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(instance, mNavigationHandlerProvider);
  }
}
