/*
 * Implements AppComponent by wiring Dagger factories from AppModule and MenuModule into providers
 * and handing them to the BaseActivityPresenter members injector. Callers must go through
 * builder(), set an AppModule, then call build(); initialize runs once in the constructor, and
 * injects only delegates. Each built instance holds its own cached providers, so two components
 * never share their scoped objects.
 */
package by.vallenex.maxline.component;

import android.content.Context;

import by.vallenex.maxline.activity.presenter.BaseActivityPresenter;
import by.vallenex.maxline.activity.presenter.BaseActivityPresenter_MembersInjector;
import by.vallenex.maxline.adapter.drawer.DrawerItem;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.modules.AppModule_ProvideContextFactory;
import by.vallenex.maxline.modules.AppModule_ProvideSettingFactory;
import by.vallenex.maxline.modules.AppModule_ProvidesApiFactory;
import by.vallenex.maxline.modules.AppModule_ProvidesDaoServiceFactoryFactory;
import by.vallenex.maxline.modules.MenuModule;
import by.vallenex.maxline.modules.MenuModule_ProvideMenuFactory;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.util.Setting;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Unscoped, so every get asks the module again; in this class only the Setting factory reads it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Setting> provideSettingProvider;

  private Provider<DaoServiceFactory> providesDaoServiceFactoryProvider;

  private Provider<Api> providesApiProvider;

  private Provider<List<DrawerItem>> provideMenuProvider;

  private MembersInjector<BaseActivityPresenter> baseActivityPresenterMembersInjector;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideContextProvider =
        AppModule_ProvideContextFactory.create(builder.appModule);

    // Must come after provideContextProvider is assigned, because the factory receives that
    // field's current value; DoubleCheck then creates Setting once per component and reuses it.
    this.provideSettingProvider =
        DoubleCheck.provider(
            AppModule_ProvideSettingFactory.create(builder.appModule, provideContextProvider));

    this.providesDaoServiceFactoryProvider =
        DoubleCheck.provider(
            AppModule_ProvidesDaoServiceFactoryFactory.create(builder.appModule));

    this.providesApiProvider =
        DoubleCheck.provider(AppModule_ProvidesApiFactory.create(builder.appModule));

    this.provideMenuProvider =
        DoubleCheck.provider(MenuModule_ProvideMenuFactory.create(builder.menuModule));

    // Built last because it takes the finished providers; their order must match the parameters of
    // BaseActivityPresenter_MembersInjector.create.
    this.baseActivityPresenterMembersInjector =
        BaseActivityPresenter_MembersInjector.create(
            provideSettingProvider,
            providesDaoServiceFactoryProvider,
            providesApiProvider,
            provideMenuProvider);
  }

  @Override
  public void injects(BaseActivityPresenter activity) {
    baseActivityPresenterMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppModule appModule;

    private MenuModule menuModule;

    private Builder() {}

    /**
     * A missing AppModule fails here with IllegalStateException, while a missing MenuModule is
     * replaced by a new default instance.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (menuModule == null) {
        this.menuModule = new MenuModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException from checkNotNull.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder menuModule(MenuModule menuModule) {
      this.menuModule = Preconditions.checkNotNull(menuModule);
      return this;
    }
  }
}
