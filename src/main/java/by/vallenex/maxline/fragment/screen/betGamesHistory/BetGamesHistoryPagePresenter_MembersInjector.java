/*
 * Dagger members injector for BetGamesHistoryPagePresenter. It stores five providers given to the
 * constructor or to create. injectMembers fills the fields the presenter inherits through the base
 * classes' static helpers. Setting, api, DAO factory and Glide request manager go through
 * BasePresenter_MembersInjector, then the navigation handler goes through
 * BaseNavigationPresenter_MembersInjector.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetGamesHistoryPagePresenter_MembersInjector
    implements MembersInjector<BetGamesHistoryPagePresenter> {
  /**
   * Providers are kept rather than instances, and each is forwarded unchanged to its matching
   * helper.
   */
  private final Provider<Setting> settingProvider;
  private final Provider<Api> apiProvider;
  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;
  private final Provider<RequestManager> glideProvider;
  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public BetGamesHistoryPagePresenter_MembersInjector(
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
   * Static factory that forwards the five providers, in the same order, to the constructor.
   */
  public static MembersInjector<BetGamesHistoryPagePresenter> create(
      Provider<Setting> settingProvider,
      Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new BetGamesHistoryPagePresenter_MembersInjector(
        settingProvider,
        apiProvider,
        daoServiceFactoryProvider,
        glideProvider,
        mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(BetGamesHistoryPagePresenter instance) {
    // Null instances fail fast with NullPointerException, so no helper receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BasePresenter helpers run first and the navigation handler last; each helper receives a
    // Provider, not an instance.
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(
        instance, mNavigationHandlerProvider);
  }
}
