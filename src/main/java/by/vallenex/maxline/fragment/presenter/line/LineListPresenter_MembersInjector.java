/*
 * Supplies a LineListPresenter with settings, API, DAO factory, Glide request manager and
 * navigation handler taken from five providers. The presenter builds its LineManager from api in
 * an instance initializer. The injector keeps the providers from construction and, on each
 * injectMembers call, forwards them to static helpers of the base presenter classes, base fields
 * first and navigation handler last.
 */
package by.vallenex.maxline.fragment.presenter.line;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineListPresenter_MembersInjector
    implements MembersInjector<LineListPresenter> {
  /**
   * The providers are fixed at construction, so the same injector can fill any number of
   * presenters.
   */
  private final Provider<Setting> settingProvider;
  private final Provider<Api> apiProvider;
  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;
  private final Provider<RequestManager> glideProvider;
  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public LineListPresenter_MembersInjector(Provider<Setting> settingProvider,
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
   * Factory method that simply wraps the constructor; each call yields a separate injector.
   */
  public static MembersInjector<LineListPresenter> create(
      Provider<Setting> settingProvider,
      Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new LineListPresenter_MembersInjector(settingProvider, apiProvider,
        daoServiceFactoryProvider, glideProvider, mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(LineListPresenter instance) {
    // A null target fails fast, so no helper is ever handed a null presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    // Handled by the navigation-presenter helper rather than the base-presenter one.
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(instance,
        mNavigationHandlerProvider);
  }
}
