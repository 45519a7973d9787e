/*
 * Implements Dagger's MembersInjector for PaymentHistoryPagePresenter. It keeps one provider per
 * injected field and, in injectMembers, hands each to the static helper of the base class that
 * declares that field. Setting, Api, DaoServiceFactory and Glide are set by the base presenter's
 * helpers and the navigation handler by the base navigation presenter's. The presenter's
 * hideFilter calls depend on this running first.
 */
package by.vallenex.maxline.fragment.paymentHistoryPage;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHistoryPagePresenter_MembersInjector
    implements MembersInjector<PaymentHistoryPagePresenter> {
  /**
   * Providers are kept as given and only read inside the base injectors, so nothing is obtained
   * until injectMembers.
   */
  private final Provider<Setting> settingProvider;

  private final Provider<Api> apiProvider;

  private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  /**
   * Routed through the base navigation presenter's helper because that class owns the field.
   */
  private final Provider<NavigationHandler> mNavigationHandlerProvider;

  public PaymentHistoryPagePresenter_MembersInjector(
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
   * Static factory that builds the injector from the same five providers in constructor order.
   */
  public static MembersInjector<PaymentHistoryPagePresenter> create(
      Provider<Setting> settingProvider,
      Provider<Api> apiProvider,
      Provider<DaoServiceFactory> daoServiceFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<NavigationHandler> mNavigationHandlerProvider) {
    return new PaymentHistoryPagePresenter_MembersInjector(
        settingProvider,
        apiProvider,
        daoServiceFactoryProvider,
        glideProvider,
        mNavigationHandlerProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryPagePresenter instance) {
    // A null presenter throws a NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Root base-class fields are injected first, then the navigation handler from the subclass
    // level.
    BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
    BasePresenter_MembersInjector.injectApi(instance, apiProvider);
    BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
    BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
    // After this, initData and initDefaultMenu can call hideFilter on a non-null handler.
    BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(
        instance, mNavigationHandlerProvider);
  }
}
