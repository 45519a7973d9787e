/*
 * Fills a FramePresenter's injected members from five Providers. The constructor, or the static
 * create factory, stores the providers, and injectMembers hands each one, together with the
 * instance, to a static helper on a base presenter's injector. The Setting, Api, DaoServiceFactory
 * and Glide RequestManager providers go through BasePresenter_MembersInjector. The
 * NavigationHandler provider goes through BaseNavigationPresenter_MembersInjector, so each base
 * class's helper sets the members it declares.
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

public final class FramePresenter_MembersInjector
        implements MembersInjector<FramePresenter> {
    /**
     * Providers are stored rather than values, and the helpers receive the provider itself on each
     * injectMembers call.
     */
    private final Provider<Setting> settingProvider;

    private final Provider<Api> apiProvider;

    private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

    private final Provider<RequestManager> glideProvider;

    private final Provider<NavigationHandler> mNavigationHandlerProvider;

    public FramePresenter_MembersInjector(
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
     * Static factory equivalent to calling the constructor with the same five providers in the
     * same order.
     */
    public static MembersInjector<FramePresenter> create(
            Provider<Setting> settingProvider,
            Provider<Api> apiProvider,
            Provider<DaoServiceFactory> daoServiceFactoryProvider,
            Provider<RequestManager> glideProvider,
            Provider<NavigationHandler> mNavigationHandlerProvider) {
        return new FramePresenter_MembersInjector(
                settingProvider,
                apiProvider,
                daoServiceFactoryProvider,
                glideProvider,
                mNavigationHandlerProvider);
    }

    @Override
    public void injectMembers(FramePresenter instance) {
        // A null instance is rejected with NullPointerException before any provider is passed on,
        // so no helper ever runs on null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
        BasePresenter_MembersInjector.injectApi(instance, apiProvider);
        BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
        BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
        // The navigation handler is injected last, after the four base-presenter members.
        BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(
                instance, mNavigationHandlerProvider);
    }
}
