/*
 * Supplies a PhoneRegistrationPagePresenter with five dependencies through Dagger providers. The
 * constructor and the equivalent static create keep one provider each for Setting, Api,
 * DaoServiceFactory, the Glide RequestManager and the NavigationHandler. injectMembers passes each
 * provider to a static helper: four go to BasePresenter_MembersInjector, and the navigation
 * handler goes to BaseNavigationPresenter_MembersInjector.
 */
package by.vallenex.maxline.fragment.phoneRegistration;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneRegistrationPagePresenter_MembersInjector implements MembersInjector<PhoneRegistrationPagePresenter> {
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public PhoneRegistrationPagePresenter_MembersInjector(Provider<Setting> settingProvider,
      Provider<Api> apiProvider, Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    this.settingProvider = settingProvider;
    this.apiProvider = apiProvider;
    this.daoServiceFactoryProvider = daoServiceFactoryProvider;
    this.glideProvider = glideProvider;
    this.mNavigationHandlerProvider = mNavigationHandlerProvider;
  }

  public static MembersInjector<PhoneRegistrationPagePresenter> create(
      Provider<Setting> settingProvider, Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider, Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new PhoneRegistrationPagePresenter_MembersInjector(settingProvider, apiProvider, daoServiceFactoryProvider, glideProvider, mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(PhoneRegistrationPagePresenter instance) {
    // A null instance fails here, before any provider is read, so no dependency is set on a failed
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    // This provider feeds mNavigationHandler, which the presenter's initData and initDefaultMenu
    // call to hide the filter and to set up the basket.
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(instance, mNavigationHandlerProvider);
  }
}
