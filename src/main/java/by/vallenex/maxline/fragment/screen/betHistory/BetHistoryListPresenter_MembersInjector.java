/*
 * Sets the five dependencies of BetHistoryListPresenter from providers stored at construction.
 * Setting, Api, DaoServiceFactory and the Glide RequestManager go through static helpers of
 * BasePresenter_MembersInjector. The NavigationHandler goes through the helper in
 * BaseNavigationPresenter_MembersInjector.
 */
package by.vallenex.maxline.fragment.screen.betHistory;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BetHistoryListPresenter_MembersInjector
        implements MembersInjector<BetHistoryListPresenter> {
    /**
     * Providers are stored, not resolved, when this object is built; the helpers receive them
     * later, during injectMembers.
     */
    private final Provider<Setting> settingProvider;

    private final Provider<Api> apiProvider;

    private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

    private final Provider<RequestManager> glideProvider;

    private final Provider<NavigationHandler> mNavigationHandlerProvider;

    public BetHistoryListPresenter_MembersInjector(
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
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<BetHistoryListPresenter> create(
            Provider<Setting> settingProvider,
            Provider<Api> apiProvider,
            Provider<DaoServiceFactory> daoServiceFactoryProvider,
            Provider<RequestManager> glideProvider,
            Provider<NavigationHandler> mNavigationHandlerProvider) {
        return new BetHistoryListPresenter_MembersInjector(
                settingProvider,
                apiProvider,
                daoServiceFactoryProvider,
                glideProvider,
                mNavigationHandlerProvider);
    }

    @Override
    public void injectMembers(BetHistoryListPresenter instance) {
        // Rejects a null presenter before any helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base presenter members are set first and the navigation handler last, and each
        // helper receives the provider rather than a value already taken from it.
        BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
        BasePresenter_MembersInjector.injectApi(instance, apiProvider);
        BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
        BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
        BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(
                instance, mNavigationHandlerProvider);
    }
}
