/*
 * Dagger members injector that fills five dependencies of AccountDataPagePresenter from providers.
 * Setting, Api, DaoServiceFactory and the Glide RequestManager go through
 * BasePresenter_MembersInjector, and the NavigationHandler goes through
 * BaseNavigationPresenter_MembersInjector.
 */
package by.vallenex.maxline.fragment.screen.profile.accountData;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDataPagePresenter_MembersInjector implements MembersInjector<AccountDataPagePresenter> {
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public AccountDataPagePresenter_MembersInjector(Provider<Setting> settingProvider, Provider<Api> apiProvider, Provider<DaoServiceFactory> daoServiceFactoryProvider, Provider<RequestManager> glideProvider, Provider<NavigationHandler> mNavigationHandlerProvider) {
    this.settingProvider = settingProvider;
    this.apiProvider = apiProvider;
    this.daoServiceFactoryProvider = daoServiceFactoryProvider;
    this.glideProvider = glideProvider;
    this.mNavigationHandlerProvider = mNavigationHandlerProvider;
  }

  public static MembersInjector<AccountDataPagePresenter> create(Provider<Setting> settingProvider, Provider<Api> apiProvider, Provider<DaoServiceFactory> daoServiceFactoryProvider, Provider<RequestManager> glideProvider, Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new AccountDataPagePresenter_MembersInjector(settingProvider, apiProvider, daoServiceFactoryProvider, glideProvider, mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(AccountDataPagePresenter instance) {
    // A null target fails at once, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for its value only at injection time. Base presenter fields are set
    // first, then the navigation handler.
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(instance, mNavigationHandlerProvider);
  }
}
