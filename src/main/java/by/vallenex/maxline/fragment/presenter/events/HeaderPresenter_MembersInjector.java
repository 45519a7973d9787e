/*
 * Supplies a HeaderPresenter's injected members. Five Providers arrive through the constructor or
 * the static create factory and are kept in final fields. injectMembers then passes each one, with
 * the instance, to a static helper. Setting, Api, DaoServiceFactory and the Glide RequestManager
 * are handed to BasePresenter_MembersInjector, and the NavigationHandler to
 * BaseNavigationPresenter_MembersInjector. As a result, members declared on each base presenter
 * are set by that base's own helper.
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

public final class HeaderPresenter_MembersInjector
        implements MembersInjector<HeaderPresenter> {
    /**
     * Each field holds a provider, not a value, and the helper is given that provider at every
     * injectMembers call.
     */
    private final Provider<Setting> settingProvider;

    private final Provider<Api> apiProvider;

    private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

    private final Provider<RequestManager> glideProvider;

    private final Provider<NavigationHandler> mNavigationHandlerProvider;

    public HeaderPresenter_MembersInjector(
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
     * Static factory that builds the injector exactly as the constructor does, with the providers
     * in the same order.
     */
    public static MembersInjector<HeaderPresenter> create(
            Provider<Setting> settingProvider,
            Provider<Api> apiProvider,
            Provider<DaoServiceFactory> daoServiceFactoryProvider,
            Provider<RequestManager> glideProvider,
            Provider<NavigationHandler> mNavigationHandlerProvider) {
        return new HeaderPresenter_MembersInjector(
                settingProvider,
                apiProvider,
                daoServiceFactoryProvider,
                glideProvider,
                mNavigationHandlerProvider);
    }

    @Override
    public void injectMembers(HeaderPresenter instance) {
        // A null instance fails fast with NullPointerException, so none of the helpers is ever
        // called with null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
        BasePresenter_MembersInjector.injectApi(instance, apiProvider);
        BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
        BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
        // Runs after the four base-presenter injections, so the navigation handler is the last
        // member set.
        BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(
                instance, mNavigationHandlerProvider);
    }
}
