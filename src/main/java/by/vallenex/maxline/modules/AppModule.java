/*
 * Supplies application-wide objects to a Dagger component, all derived from the one Context passed
 * to the constructor. Methods marked @Provides are bindings the component calls. The other methods
 * have no @Provides, so Dagger does not bind them; they return the same library or app singletons
 * only when code calls them on the module directly.
 */
package by.vallenex.maxline.modules;

import android.content.Context;

import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.RestClient;
import by.vallenex.maxline.util.Setting;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    /**
     * Set once by the constructor and read by every method below.
     */
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    /**
     * Unscoped, but it always returns the stored field; provideSetting receives its Context
     * parameter through this binding.
     */
    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    Setting provideSetting(Context context) {
        return Setting.getInstance(context);
    }

    /**
     * Returns the same Setting.getInstance result as provideSetting, but only when called directly
     * on the module.
     */
    @Singleton
    public Setting getSetting(Context context) {
        return Setting.getInstance(context);
    }


    @Provides
    @Singleton
    RequestManager providesGlide() {
        return Glide.with(context);
    }

    @Provides
    @Singleton
    DaoServiceFactory providesDaoServiceFactory() {
        DaoServiceFactory.getInstance().init(context);
        return DaoServiceFactory.getInstance();
    }

    @Provides
    @Singleton
    public Api providesApi() {
        return RestClient.getInstance(context).getApi();
    }

    @Singleton
    public Api getApi() {
        return RestClient.getInstance(context).getApi();
    }

    @Singleton
    public TagManager getTagManager() {
        return TagManager.getInstance(context);
    }

    @Singleton
    public FirebaseAnalytics getFirebaseAnalytics() {
        return FirebaseAnalytics.getInstance(context);
    }

    @Singleton
    public GoogleAnalytics getGoogleAnalytics() {
        return GoogleAnalytics.getInstance(context);
    }

}
