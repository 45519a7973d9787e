/*
 * Injects a TvBetPagePresenter's fields from five providers: settings, API, database factory,
 * image loading and navigation handler. injectMembers delegates to the base presenter injectors,
 * so the values land on inherited members, and the create factory simply wraps the constructor.
 */
package by.vallenex.maxline.tvBet;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class TvBetPagePresenter_MembersInjector implements MembersInjector<TvBetPagePresenter> {

  private final Provider<NavigationHandler> mNavigationHandlerProvider;
  private final Provider<Setting> settingProvider;
  private final Provider<Api> apiProvider;
  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;
  private final Provider<RequestManager> glideProvider;

  /**
   * The constructor takes the navigation handler last, unlike the field order, so callers must
   * pass providers in this parameter order.
   */
  public TvBetPagePresenter_MembersInjector(
      Provider<Setting> settingProvider,
      Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    this.settingProvider = settingProvider;
    this.apiProvider = apiProvider;
    this.daoServiceFactoryProvider = daoServiceFactoryProvider;
    this.glideProvider = glideProvider;
    this.mNavigationHandlerProvider = navigationHandlerProvider;
  }

  public static MembersInjector<TvBetPagePresenter> create(
      Provider<Setting> settingProvider,
      Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    return new TvBetPagePresenter_MembersInjector(
            settingProvider,
            apiProvider,
            daoServiceFactoryProvider,
            glideProvider,
            navigationHandlerProvider);
  }
  @Override
  public void injectMembers(TvBetPagePresenter instance) {
    // A null instance fails fast with a descriptive NullPointerException before any provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter fields are set first, then the navigation handler at the navigation presenter
    // level. Each call receives the provider itself, so getting the value is left to that helper.
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(instance, mNavigationHandlerProvider);
  }
}
