/*
 * Dagger members injector for BetGamesPagePresenter that keeps one provider per dependency and
 * fills the presenter's inherited fields in injectMembers. The setting, API, DAO factory and Glide
 * request manager are handed to BasePresenter_MembersInjector. The navigation handler goes to
 * BaseNavigationPresenter_MembersInjector. The constructor only stores the providers; no value is
 * requested from them there.
 */
package by.vallenex.maxline.betGames;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetGamesPagePresenter_MembersInjector implements MembersInjector<BetGamesPagePresenter> {
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public BetGamesPagePresenter_MembersInjector(Provider<Setting> settingProvider,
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
   * Static factory with the same five providers in the same order as the constructor, which it
   * simply calls.
   */
  public static MembersInjector<BetGamesPagePresenter> create(Provider<Setting> settingProvider,
      Provider<Api> apiProvider, Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new BetGamesPagePresenter_MembersInjector(settingProvider, apiProvider, daoServiceFactoryProvider, glideProvider, mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(BetGamesPagePresenter instance) {
    // The null check runs before any provider is touched, so a null target fails with a clear
    // NullPointerException instead of partially injecting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call passes one stored provider, so all five providers are used exactly once per
    // injection.
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(instance, mNavigationHandlerProvider);
  }
}
