/*
 * Provides SearchPagePresenter instances to Dagger through the stored LoadPresenterModule; create
 * is a static shortcut for the constructor.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.search.SearchPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesSearchPagePresenterFactory implements Factory<SearchPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesSearchPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchPagePresenter get() {
    // The module is asked on each get, and a null result throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.providesSearchPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesSearchPagePresenterFactory(module);
  }
}
