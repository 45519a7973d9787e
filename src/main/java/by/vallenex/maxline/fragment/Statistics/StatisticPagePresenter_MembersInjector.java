/*
 * Sets the fields a StatisticPagePresenter inherits from its base presenters. It keeps five
 * providers: settings, the network API, the DAO factory, a Glide request manager and the
 * navigation handler. injectMembers passes each provider to the injector of the base class that
 * declares the field. Because initDefaultMenu and initData both call mNavigationHandler, this
 * injection must happen before either is used.
 */
package by.vallenex.maxline.fragment.Statistics;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticPagePresenter_MembersInjector implements MembersInjector<StatisticPagePresenter> {
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  /**
   * Only stores the providers; nothing is obtained from them here.
   */
  public StatisticPagePresenter_MembersInjector(Provider<Setting> settingProvider,
      Provider<Api> apiProvider, Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    this.settingProvider = settingProvider;
    this.apiProvider = apiProvider;
    this.daoServiceFactoryProvider = daoServiceFactoryProvider;
    this.glideProvider = glideProvider;
    this.mNavigationHandlerProvider = mNavigationHandlerProvider;
  }

  public static MembersInjector<StatisticPagePresenter> create(Provider<Setting> settingProvider,
      Provider<Api> apiProvider, Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new StatisticPagePresenter_MembersInjector(settingProvider, apiProvider, daoServiceFactoryProvider, glideProvider, mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(StatisticPagePresenter instance) {
    // A null target throws NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Follows the class hierarchy: the four BasePresenter fields come first, then the navigation
    // handler declared by BaseNavigationPresenter.
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(instance, mNavigationHandlerProvider);
  }
}
