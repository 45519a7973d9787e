package by.vallenex.maxline.component;

import by.vallenex.maxline.activity.presenter.SplashPresenter;
import by.vallenex.maxline.modules.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton // Constraints this component to one-per-application or unscoped bindings.
@Component(modules = AppModule.class)
public interface PresenterBaseComponent {

    /**
     * Only SplashPresenter can be injected. All of its members come from AppModule, so that module
     * must be given to the builder.
     */
    void injects(SplashPresenter presenter);

}
