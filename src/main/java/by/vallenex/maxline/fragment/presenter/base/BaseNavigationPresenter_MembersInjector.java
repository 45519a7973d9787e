/*
 * Fills a BaseNavigationPresenter's dependencies through Dagger's MembersInjector. The injector
 * keeps one Provider each for the settings, api, DAO factory, Glide request manager and navigation
 * handler fields. injectMembers reads every provider and assigns the values in turn. The static
 * injectMNavigationHandler sets only the navigation handler, so that field can be filled without
 * touching the others.
 */
package by.vallenex.maxline.fragment.presenter.base;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;
import by.vallenex.mosby3.mvp.MvpView;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNavigationPresenter_MembersInjector<V extends MvpView> implements MembersInjector<BaseNavigationPresenter<V>> {
  /**
   * Final provider references set once by the constructor. All must be non-null, since each is
   * dereferenced in injectMembers.
   */
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public BaseNavigationPresenter_MembersInjector(Provider<Setting> settingProvider,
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
   * Static factory that matches the constructor and fixes the view type V.
   */
  public static <V extends MvpView> MembersInjector<BaseNavigationPresenter<V>> create(
      Provider<Setting> settingProvider, Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new BaseNavigationPresenter_MembersInjector<V>(
        settingProvider,
        apiProvider,
        daoServiceFactoryProvider,
        glideProvider,
        mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(BaseNavigationPresenter<V> instance) {
    // A null target throws NullPointerException immediately, and no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get result goes straight into the presenter. A provider that throws partway leaves the
    // earlier fields assigned.
    instance.setting = settingProvider.get();
    instance.api = apiProvider.get();
    instance.daoServiceFactory = daoServiceFactoryProvider.get();
    instance.glide = glideProvider.get();
    instance.mNavigationHandler = mNavigationHandlerProvider.get();
  }

  /**
   * Sets only mNavigationHandler from the given provider. A null instance here fails when the
   * field is written.
   */
  public static <V extends MvpView> void injectMNavigationHandler(
      BaseNavigationPresenter<V> instance,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    instance.mNavigationHandler = mNavigationHandlerProvider.get();
  }
}
