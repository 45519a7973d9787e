/*
 * Provides NewsPagePresenter to Dagger by calling the stored LoadPresenterModule once per get();
 * create() only constructs this factory.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.news.NewsPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesNewsPagePresenterFactory implements Factory<NewsPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesNewsPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewsPagePresenter get() {
    // No result is cached; a null from the module throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.providesNewsPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesNewsPagePresenterFactory(module);
  }
}
