/*
 * Fills the injected fields of a BetFullPresenter. Five providers are stored when the injector is
 * built, and injectMembers passes them to the static injectors of BasePresenter and
 * BaseNavigationPresenter. The presenter's own fields, such as its manager and handler, are not
 * touched here.
 */
package by.vallenex.maxline.fragment.presenter.profile;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Final, and keeps no state apart from the five providers.
 */
public final class BetFullPresenter_MembersInjector implements MembersInjector<BetFullPresenter> {
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public BetFullPresenter_MembersInjector(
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
   * Same result as the constructor; the argument order must match the constructor's.
   */
  public static MembersInjector<BetFullPresenter> create(
      Provider<Setting> settingProvider,
      Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new BetFullPresenter_MembersInjector(
        settingProvider,
        apiProvider,
        daoServiceFactoryProvider,
        glideProvider,
        mNavigationHandlerProvider);
  }

  /**
   * Throws NullPointerException for a null presenter. Otherwise it sets the four BasePresenter
   * fields and then the navigation handler.
   */
  @Override
  public void injectMembers(BetFullPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(
        instance, mNavigationHandlerProvider);
  }
}
