/*
 * Fills the injected fields of a NewProfilePagePresenter from five providers. The presenter
 * declares none of these fields itself. injectMembers therefore hands each provider to the static
 * helper of the base class that owns the field: four go to BasePresenter's injector and the
 * navigation handler goes to BaseNavigationPresenter's.
 */
package by.vallenex.maxline.fragment.screen.newProfilemenu;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

    public final class NewProfilePagePresenter_MembersInjector implements MembersInjector<NewProfilePagePresenter> {
    private final Provider<Setting> settingProvider;

    private final Provider<Api> apiProvider;

    private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

    private final Provider<RequestManager> glideProvider;

    private final Provider<NavigationHandler> mNavigationHandlerProvider;

    /**
     * Keeps the five providers in final fields; none is read until injectMembers runs.
     */
    public NewProfilePagePresenter_MembersInjector(Provider<Setting> settingProvider, Provider<Api> apiProvider,
                                                   Provider<DaoServiceFactory> daoServiceFactoryProvider, Provider<RequestManager> glideProvider,
                                                   Provider<NavigationHandler> mNavigationHandlerProvider) {
        this.settingProvider = settingProvider;
        this.apiProvider = apiProvider;
        this.daoServiceFactoryProvider = daoServiceFactoryProvider;
        this.glideProvider = glideProvider;
        this.mNavigationHandlerProvider = mNavigationHandlerProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the arguments in the same order.
     */
    public static MembersInjector<NewProfilePagePresenter> create(Provider<Setting> settingProvider,
                                                                  Provider<Api> apiProvider, Provider<DaoServiceFactory> daoServiceFactoryProvider, Provider<RequestManager> glideProvider,
                                                                  Provider<NavigationHandler> mNavigationHandlerProvider) {
        return new NewProfilePagePresenter_MembersInjector(
                settingProvider,
                apiProvider,
                daoServiceFactoryProvider,
                glideProvider,
                mNavigationHandlerProvider);
    }

    @Override
    public void injectMembers(NewProfilePagePresenter instance) {
        // A null instance is rejected before any provider is touched, so nothing is left partly
        // injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The BasePresenter fields are set first and the navigation handler last. Each helper
        // receives the provider itself, so reading the value is left to that helper.
        BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
        BasePresenter_MembersInjector.injectApi(instance, apiProvider);
        BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
        BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
        BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(instance, mNavigationHandlerProvider);
    }
}
