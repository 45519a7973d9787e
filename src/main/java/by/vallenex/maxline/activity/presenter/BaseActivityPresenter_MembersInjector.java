/*
 * Fills the four @Inject fields of BaseActivityPresenter from Dagger Providers. injectMembers
 * takes one value from each provider and assigns it straight to the field, and the static inject
 * methods each set a single field the same way. Whether a value is a fresh instance or a shared
 * one depends on the provider.
 */
package by.vallenex.maxline.activity.presenter;

import by.vallenex.maxline.adapter.drawer.DrawerItem;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class BaseActivityPresenter_MembersInjector implements MembersInjector<BaseActivityPresenter> {


    private final Provider<Setting> settingProvider;

    private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

    private final Provider<Api> apiProvider;

    private final Provider<List<DrawerItem>> menuRootListProvider;

    /**
     * Keeps the providers and calls none yet; values are fetched only when injection runs.
     */
    public BaseActivityPresenter_MembersInjector(Provider<Setting> settingProvider,
        Provider<DaoServiceFactory> daoServiceFactoryProvider, Provider<Api> apiProvider,
        Provider<List<DrawerItem>> menuRootListProvider) {
        this.settingProvider = settingProvider;
        this.daoServiceFactoryProvider = daoServiceFactoryProvider;
        this.apiProvider = apiProvider;
        this.menuRootListProvider = menuRootListProvider;
    }

    public static MembersInjector<BaseActivityPresenter> create(
        Provider<Setting> settingProvider,
        Provider<DaoServiceFactory> daoServiceFactoryProvider, Provider<Api> apiProvider,
        Provider<List<DrawerItem>> menuRootListProvider) {
        return new BaseActivityPresenter_MembersInjector(settingProvider, daoServiceFactoryProvider, apiProvider, menuRootListProvider);
    }

    @Override
    public void injectMembers(BaseActivityPresenter instance) {
        // Fails fast with a clear message instead of a bare NullPointerException on the first
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setting = settingProvider.get();
        instance.daoServiceFactory = daoServiceFactoryProvider.get();
        instance.api = apiProvider.get();
        // Replaces the presenter's own empty ArrayList initializer with the provided menu.
        instance.menuRootList = menuRootListProvider.get();
    }

    /**
     * Sets just this field, calling the provider once per call.
     */
    public static void injectSetting(BaseActivityPresenter instance, Provider<Setting> settingProvider) {
        instance.setting = settingProvider.get();
    }

    public static void injectDaoServiceFactory(BaseActivityPresenter instance,Provider<DaoServiceFactory> daoServiceFactoryProvider) {
        instance.daoServiceFactory = daoServiceFactoryProvider.get();

    }
    /**
     * Calls the provider again on every use, so repeated calls may assign different Api instances.
     */
    public static void injectApi(BaseActivityPresenter instance, Provider<Api> apiProvider) {
        instance.api = apiProvider.get();

    }
    /**
     * Overwrites whatever list the presenter held, including its default empty list.
     */
    public static void injectMenuRootList(BaseActivityPresenter instance, Provider<List<DrawerItem>> menuRootListProvider)
    {
        instance.menuRootList = menuRootListProvider.get();

    }


}
