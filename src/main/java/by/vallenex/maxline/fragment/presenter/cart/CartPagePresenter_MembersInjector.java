/*
 * A Dagger members injector that fills an already constructed CartPagePresenter from five
 * providers. create only wraps the providers. injectMembers rejects null and then delegates to the
 * base classes' injectors, so every value lands in an inherited field. The order is the settings,
 * the API client, the DAO service factory and the Glide request manager from BasePresenter, then
 * the navigation handler from BaseNavigationPresenter.
 */
package by.vallenex.maxline.fragment.presenter.cart;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartPagePresenter_MembersInjector implements MembersInjector<CartPagePresenter> {
  /**
   * Each provider is held and queried only inside injectMembers, so each injection asks the
   * provider again rather than reusing a value.
   */
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public CartPagePresenter_MembersInjector(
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
   * A static factory that returns a new injector over the same five providers, in the
   * constructor's order.
   */
  public static MembersInjector<CartPagePresenter> create(
      Provider<Setting> settingProvider,
      Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new CartPagePresenter_MembersInjector(
        settingProvider,
        apiProvider,
        daoServiceFactoryProvider,
        glideProvider,
        mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(CartPagePresenter instance) {
    // Injecting into null is refused up front, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BasePresenter fields are set first, followed by the BaseNavigationPresenter field below.
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    // The navigation handler is the last field injected; CartPagePresenter uses it to hide the
    // filter in initData and initDefaultMenu.
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(
        instance, mNavigationHandlerProvider);
  }
}
