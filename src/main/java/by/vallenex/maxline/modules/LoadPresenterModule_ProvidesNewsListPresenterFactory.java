/*
 * Gives Dagger a NewsListPresenter by delegating each get() to the LoadPresenterModule held in the
 * field; create() is a static wrapper around the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.fragment.presenter.news.NewsListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesNewsListPresenterFactory implements Factory<NewsListPresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesNewsListPresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewsListPresenter get() {
    // Every call reaches the module afresh; a null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.providesNewsListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsListPresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesNewsListPresenterFactory(module);
  }
}
