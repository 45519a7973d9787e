/*
 * Sets the inherited dependencies of a LineEventPagePresenter from providers of settings, the api,
 * the database service factory, the Glide request manager and the navigation handler.
 */
package by.vallenex.maxline.fragment.presenter.line;

import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter_MembersInjector;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter_MembersInjector;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineEventPagePresenter_MembersInjector
		implements MembersInjector<LineEventPagePresenter> {
	/**
	 * Only providers are held here; values are resolved through the base injectors each time
	 * injectMembers runs.
	 */
	private final Provider<Setting> settingProvider;

	private final Provider<Api> apiProvider;

	private final Provider<DaoServiceFactory> daoServiceFactoryProvider;

	private final Provider<RequestManager> glideProvider;

	private final Provider<NavigationHandler> mNavigationHandlerProvider;


	public LineEventPagePresenter_MembersInjector(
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
	 * Static factory that gives the same result as the constructor with the same five providers.
	 */
	public static MembersInjector<LineEventPagePresenter> create(
			Provider<Setting> settingProvider,
			Provider<Api> apiProvider,
			Provider<DaoServiceFactory> daoServiceFactoryProvider,
			Provider<RequestManager> glideProvider,
			Provider<NavigationHandler> mNavigationHandlerProvider) {
		return new LineEventPagePresenter_MembersInjector(
				settingProvider, apiProvider, daoServiceFactoryProvider, glideProvider, mNavigationHandlerProvider);
	}

	/**
	 * Rejects a null instance with NullPointerException before touching any field. It fills the
	 * BasePresenter fields in a fixed order, then the navigation handler from
	 * BaseNavigationPresenter's injector, which matches the base classes this presenter extends.
	 */
	@Override
	public void injectMembers(LineEventPagePresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BasePresenter_MembersInjector.injectSetting(instance, settingProvider);
		BasePresenter_MembersInjector.injectApi(instance, apiProvider);
		BasePresenter_MembersInjector.injectDaoServiceFactory(instance, daoServiceFactoryProvider);
		BasePresenter_MembersInjector.injectGlide(instance, glideProvider);
		BaseNavigationPresenter_MembersInjector.injectMNavigationHandler(instance, mNavigationHandlerProvider);
	}
}
