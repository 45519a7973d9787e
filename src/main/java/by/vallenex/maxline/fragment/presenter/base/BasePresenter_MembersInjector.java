/*
 * Fills the four injected fields of a BasePresenter (setting, api, daoServiceFactory and glide)
 * from Providers given at construction. injectMembers sets all four in one call; each static
 * injectX method sets a single field. The fields are written directly, so this class must share
 * BasePresenter's package, where those protected fields are visible.
 */
package by.vallenex.maxline.fragment.presenter.base;

import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;
import by.vallenex.mosby3.mvp.MvpView;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<V extends MvpView>
    implements MembersInjector<BasePresenter<V>> {
  /**
   * Each provider's get() is called once per injection, so whether instances are shared depends on
   * how the provider is bound.
   */
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  public BasePresenter_MembersInjector(
      Provider<Setting> settingProvider,
      Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider) {
    this.settingProvider = settingProvider;
    this.apiProvider = apiProvider;
    this.daoServiceFactoryProvider = daoServiceFactoryProvider;
    this.glideProvider = glideProvider;
  }

  public static <V extends MvpView> MembersInjector<BasePresenter<V>> create(
      Provider<Setting> settingProvider,
      Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider) {
    // Static factory with the same effect as the constructor; the caller fixes V.
    return new BasePresenter_MembersInjector<V>(
        settingProvider, apiProvider, daoServiceFactoryProvider, glideProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    // A null instance fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setting = settingProvider.get();
    instance.api = apiProvider.get();
    instance.daoServiceFactory = daoServiceFactoryProvider.get();
    instance.glide = glideProvider.get();
  }

  /**
   * Sets only this one field; the others keep their current values.
   */
  public static <V extends MvpView> void injectSetting(
      BasePresenter<V> instance, Provider<Setting> settingProvider) {
    instance.setting = settingProvider.get();
  }

  public static <V extends MvpView> void injectApi(
      BasePresenter<V> instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static <V extends MvpView> void injectDaoServiceFactory(
      BasePresenter<V> instance, Provider<DaoServiceFactory> daoServiceFactoryProvider) {
    instance.daoServiceFactory = daoServiceFactoryProvider.get();
  }

  public static <V extends MvpView> void injectGlide(
      BasePresenter<V> instance, Provider<RequestManager> glideProvider) {
    instance.glide = glideProvider.get();
  }
}
