/*
 * Dagger member injector for BetGamesHistoryListPresenter that fills the inherited fields for
 * settings, the Api, the DAO factory, Glide's RequestManager and the navigation handler. Each
 * value comes from its own Provider, and the assignments are delegated to the injectors of the
 * base presenter classes that declare those fields.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetGamesHistoryListPresenter_MembersInjector
        implements MembersInjector<BetGamesHistoryListPresenter> {
    /**
     * Each Provider supplies one value at injection time, and nothing is cached in this class.
     */
    private final Provider<Setting> settingProvider;

    private final Provider<Api> apiProvider;

    private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

    private final Provider<RequestManager> glideProvider;

    private final Provider<NavigationHandler> mNavigationHandlerProvider;

    public BetGamesHistoryListPresenter_MembersInjector(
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

    public static MembersInjector<BetGamesHistoryListPresenter> create(
            Provider<Setting> settingProvider,
            Provider<Api> apiProvider,
            Provider<DaoServiceFactory> daoServiceFactoryProvider,
            Provider<RequestManager> glideProvider,
            Provider<NavigationHandler> mNavigationHandlerProvider) {
        // Parameters follow the constructor's order, so the two lists must change together.
        return new BetGamesHistoryListPresenter_MembersInjector(
                settingProvider,
                apiProvider,
                daoServiceFactoryProvider,
                glideProvider,
                mNavigationHandlerProvider);
    }

    @Override
    public void injectMembers(BetGamesHistoryListPresenter instance) {
        // A null target is rejected with a NullPointerException before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The four BasePresenter fields are set first, then the navigation handler declared in
        // BaseNavigationPresenter.
        BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
        BasePresenter_MembersInjector.injectApi(instance, apiProvider);
        BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
        BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
        BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(
                instance, mNavigationHandlerProvider);
    }
}
