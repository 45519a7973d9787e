/*
 * A Dagger MembersInjector for EventFullPresenter. It fills the base presenter fields from five
 * providers, the navigation handler last, and then sets this class's own setting field. create
 * builds the same injector as the constructor. The static injectSetting sets only that one field
 * on a given instance.
 */
package by.vallenex.maxline.fragment.presenter.events;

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
 * Apart from the extra setting assignment, it follows the same steps as the other presenters'
 * injectors.
 */
public final class EventFullPresenter_MembersInjector implements MembersInjector<EventFullPresenter> {
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  /**
   * The providers are kept as they are, and values are drawn from them at each injection.
   */
  public EventFullPresenter_MembersInjector(Provider<Setting> settingProvider,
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
   * A static factory that returns the same injector the constructor builds.
   */
  public static MembersInjector<EventFullPresenter> create(
      Provider<Setting> settingProvider,
      Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new EventFullPresenter_MembersInjector(
        settingProvider,
        apiProvider,
        daoServiceFactoryProvider,
        glideProvider,
        mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(EventFullPresenter instance) {
    // A null target is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled through the shared static helpers, starting with the base
    // setting.
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    // The navigation handler is set by the injector of the navigation base class.
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(instance, mNavigationHandlerProvider);
    // EventFullPresenter declares its own setting field, which hides the base one, so it is
    // assigned separately. It comes from a separate get() call.
    instance.setting = settingProvider.get();
  }

  /**
   * Sets only the subclass's setting field. None of the base-class fields are touched.
   */
  public static void injectSetting(EventFullPresenter instance, Provider<Setting> settingProvider) {
    instance.setting = settingProvider.get();
  }
}
