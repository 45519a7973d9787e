/*
 * Puts one Context into the graph and builds the Setting object from it through
 * Setting.getInstance.
 */
package by.vallenex.maxline.modules;

import android.content.Context;

import by.vallenex.maxline.util.Setting;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SettingModule {
    private Context context;

    public SettingModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    /**
     * The context parameter is supplied by the graph, for which provideContext offers the context
     * stored at construction.
     */
    @Provides
    @Singleton
    Setting provideSetting(Context context){
        return Setting.getInstance(context);
    }
}
