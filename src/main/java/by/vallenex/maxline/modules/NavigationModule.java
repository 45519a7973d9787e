/*
 * Exposes the Context given at construction as the graph's NavigationHandler by casting it, so the
 * Context passed in must implement NavigationHandler.
 */
package by.vallenex.maxline.modules;

import android.content.Context;

import by.vallenex.maxline.activity.view.NavigationHandler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NavigationModule {

    private Context context;

    public NavigationModule(Context context) {
        this.context = context;
    }

    /**
     * The cast is checked only when this runs, so a context that does not implement
     * NavigationHandler throws ClassCastException at the first request, not at construction.
     */
    @Provides
    @Singleton
    public NavigationHandler providesNavigationHandler(){
        return (NavigationHandler) context;
    }
}
