/*
 * Declares the Dagger graph built from AppModule and MenuModule; its one method fills the injected
 * members of a BaseActivityPresenter, and DaggerAppComponent implements it.
 */
package by.vallenex.maxline.component;

import by.vallenex.maxline.activity.presenter.BaseActivityPresenter;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.modules.MenuModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton // Constraints this component to one-per-application or unscoped bindings.
@Component(modules = {AppModule.class, MenuModule.class})
public interface AppComponent {

    void injects(BaseActivityPresenter activity);

}
