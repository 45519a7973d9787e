/*
 * Fills the injectable members of a BonusHistoryPagePresenter from five providers, which come from
 * its constructor or from the static create factory. injectMembers throws on a null target. It
 * then gives the setting, api, DAO factory and Glide providers to the
 * BasePresenter_MembersInjector helpers, and the navigation handler provider to the
 * BaseNavigationPresenter_MembersInjector helper.
 */
package by.vallenex.maxline.fragment.bonusHistory;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusHistoryPagePresenter_MembersInjector
    implements MembersInjector<BonusHistoryPagePresenter> {
  /**
   * Providers are kept unresolved; injectMembers passes each provider object on to its helper.
   */
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public BonusHistoryPagePresenter_MembersInjector(Provider<Setting> settingProvider, Provider<Api> apiProvider, Provider<DaoServiceFactory> daoServiceFactoryProvider, Provider<RequestManager> glideProvider, Provider<NavigationHandler> mNavigationHandlerProvider) {  
    this.settingProvider = settingProvider;
    this.apiProvider = apiProvider;
    this.daoServiceFactoryProvider = daoServiceFactoryProvider;
    this.glideProvider = glideProvider;
    this.mNavigationHandlerProvider = mNavigationHandlerProvider;
  }

  public static MembersInjector<BonusHistoryPagePresenter> create(Provider<Setting> settingProvider, Provider<Api> apiProvider, Provider<DaoServiceFactory> daoServiceFactoryProvider, Provider<RequestManager> glideProvider, Provider<NavigationHandler> mNavigationHandlerProvider) {  
      return new BonusHistoryPagePresenter_MembersInjector(settingProvider, apiProvider, daoServiceFactoryProvider, glideProvider, mNavigationHandlerProvider);
  }

  /**
   * A null instance throws NullPointerException before any helper is called.
   */
  @Override
  public void injectMembers(BonusHistoryPagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four base presenter members are set first, and the navigation handler is set last.
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(instance, mNavigationHandlerProvider);
  }
}
