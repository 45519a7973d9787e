/*
 * Fills a BaseListPresenter's dependencies through Dagger's MembersInjector. Each of the five
 * injected fields has its own Provider. injectMembers calls get on each provider and stores the
 * value in the matching presenter field: settings, api, DAO factory, Glide request manager and
 * navigation handler. The type parameters V and T are only carried through so the injector matches
 * the presenter's generic type.
 */
package by.vallenex.maxline.fragment.presenter.base;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.view.BaseListView;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListPresenter_MembersInjector<V extends BaseListView, T> implements MembersInjector<BaseListPresenter<V, T>> {
  /**
   * Providers are fixed at construction and reused for every presenter this injector fills. Each
   * call to injectMembers calls get on them again.
   */
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public BaseListPresenter_MembersInjector(Provider<Setting> settingProvider,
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
   * Static factory equal to calling the constructor. It lets callers infer V and T.
   */
  public static <V extends BaseListView, T> MembersInjector<BaseListPresenter<V, T>> create(
      Provider<Setting> settingProvider, Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new BaseListPresenter_MembersInjector<V, T>(
        settingProvider,
        apiProvider,
        daoServiceFactoryProvider,
        glideProvider,
        mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(BaseListPresenter<V, T> instance) {
    // Rejects a null target with a NullPointerException before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in a fixed order without rollback. A provider that throws leaves the earlier
    // fields already set.
    instance.setting = settingProvider.get();
    instance.api = apiProvider.get();
    instance.daoServiceFactory = daoServiceFactoryProvider.get();
    instance.glide = glideProvider.get();
    instance.mNavigationHandler = mNavigationHandlerProvider.get();
  }
}
