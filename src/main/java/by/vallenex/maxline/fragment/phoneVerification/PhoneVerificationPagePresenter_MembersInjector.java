/*
 * Fills a PhoneVerificationPagePresenter's injected fields through Dagger's MembersInjector
 * contract. Five Providers are captured once, through the constructor or create. Each
 * injectMembers call passes them to the base-class injectors, so one injector serves any number of
 * presenters. The BasePresenter values go first and the navigation handler last.
 */
package by.vallenex.maxline.fragment.phoneVerification;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneVerificationPagePresenter_MembersInjector implements MembersInjector<PhoneVerificationPagePresenter> {
  /**
   * Provider of the Setting for the base presenter; the four fields below follow the same pattern
   * for Api, DaoServiceFactory, the Glide RequestManager and NavigationHandler.
   */
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  /**
   * Only stores the Providers; nothing is resolved until injectMembers runs.
   */
  public PhoneVerificationPagePresenter_MembersInjector(Provider<Setting> settingProvider,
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
   * Static factory with the same parameter order as the constructor, returning a fresh injector
   * each time.
   */
  public static MembersInjector<PhoneVerificationPagePresenter> create(
      Provider<Setting> settingProvider, Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new PhoneVerificationPagePresenter_MembersInjector(
        settingProvider,
         apiProvider,
         daoServiceFactoryProvider,
         glideProvider,
         mNavigationHandlerProvider);
}

  @Override
  public void injectMembers(PhoneVerificationPagePresenter instance) {
    // A null presenter fails at once, before any Provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Setting, Api, DaoServiceFactory and Glide go to BasePresenter's injector in this order.
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    // The navigation handler is passed to BaseNavigationPresenter's injector, unlike the four
    // values above.
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(instance, mNavigationHandlerProvider);
  }
}
