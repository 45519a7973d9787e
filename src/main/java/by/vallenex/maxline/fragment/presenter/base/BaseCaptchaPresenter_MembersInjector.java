/*
 * Fills a BaseCaptchaPresenter's dependencies through Dagger's MembersInjector. It keeps one
 * javax.inject Provider for each field it sets. injectMembers asks every provider for a value and
 * writes the results into the presenter's settings, api, DAO factory, Glide request manager and
 * navigation handler fields. Whether each get returns a shared or a new object depends on the
 * binding behind that provider.
 */
package by.vallenex.maxline.fragment.presenter.base;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.view.ForgotView;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCaptchaPresenter_MembersInjector<V extends ForgotView> implements MembersInjector<BaseCaptchaPresenter<V>> {
  /**
   * Each provider field is final and is set once in the constructor. All five must be non-null,
   * because injectMembers calls get on each of them.
   */
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public BaseCaptchaPresenter_MembersInjector(Provider<Setting> settingProvider,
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
   * Static factory that behaves the same as the constructor. It fixes the view type V for the
   * returned injector.
   */
  public static <V extends ForgotView> MembersInjector<BaseCaptchaPresenter<V>> create(
      Provider<Setting> settingProvider, Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new BaseCaptchaPresenter_MembersInjector<V>(
        settingProvider,
        apiProvider,
        daoServiceFactoryProvider,
        glideProvider,
        mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(BaseCaptchaPresenter<V> instance) {
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one after another with no rollback. If one provider throws, the fields
    // assigned before it stay set.
    instance.setting = settingProvider.get();
    instance.api = apiProvider.get();
    instance.daoServiceFactory = daoServiceFactoryProvider.get();
    instance.glide = glideProvider.get();
    instance.mNavigationHandler = mNavigationHandlerProvider.get();
  }
}
