/*
 * Implements PresenterBaseComponent: initialize turns AppModule factories into providers and
 * builds the SplashPresenter members injector from them, and injects delegates to that injector.
 * Only an AppModule is needed, and it must be set before build(). Context stays unscoped and feeds
 * only the Setting factory. Setting, Api, DaoServiceFactory and the Glide RequestManager are each
 * created once per component instance through DoubleCheck.
 */
package by.vallenex.maxline.component;

import android.content.Context;

import by.vallenex.maxline.activity.presenter.SplashPresenter;
import by.vallenex.maxline.activity.presenter.SplashPresenter_MembersInjector;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.modules.AppModule_ProvideContextFactory;
import by.vallenex.maxline.modules.AppModule_ProvideSettingFactory;
import by.vallenex.maxline.modules.AppModule_ProvidesApiFactory;
import by.vallenex.maxline.modules.AppModule_ProvidesDaoServiceFactoryFactory;
import by.vallenex.maxline.modules.AppModule_ProvidesGlideFactory;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPresenterBaseComponent implements PresenterBaseComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Setting> provideSettingProvider;

  private Provider<Api> providesApiProvider;

  private Provider<DaoServiceFactory> providesDaoServiceFactoryProvider;

  private Provider<RequestManager> providesGlideProvider;

  private MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private DaggerPresenterBaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideContextProvider =
        AppModule_ProvideContextFactory.create(builder.appModule);

    // Placed after the Context provider so the factory receives an assigned provider rather than
    // null.
    this.provideSettingProvider =
        DoubleCheck.provider(
            AppModule_ProvideSettingFactory.create(builder.appModule, provideContextProvider));

    this.providesApiProvider =
        DoubleCheck.provider(AppModule_ProvidesApiFactory.create(builder.appModule));

    this.providesDaoServiceFactoryProvider =
        DoubleCheck.provider(
            AppModule_ProvidesDaoServiceFactoryFactory.create(builder.appModule));

    this.providesGlideProvider =
        DoubleCheck.provider(AppModule_ProvidesGlideFactory.create(builder.appModule));

    // The four providers are passed in the parameter order of
    // SplashPresenter_MembersInjector.create, which differs from the order used for the
    // BaseActivityPresenter injector.
    this.splashPresenterMembersInjector =
        SplashPresenter_MembersInjector.create(
            provideSettingProvider,
            providesApiProvider,
            providesDaoServiceFactoryProvider,
            providesGlideProvider);
  }

  @Override
  public void injects(SplashPresenter splashPresenter) {
    // Fills only the members that SplashPresenter_MembersInjector covers, that is, those declared
    // on SplashPresenter and its supertypes.
    splashPresenterMembersInjector.injectMembers(splashPresenter);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when appModule was never set; there is no other module to
     * supply a default for.
     */
    public PresenterBaseComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPresenterBaseComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException from checkNotNull.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
