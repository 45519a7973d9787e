/*
 * Supplies TvBetPagePresenter instances to Dagger through the stored LoadPresenterModule; create
 * and the constructor are interchangeable.
 */
package by.vallenex.maxline.modules;

import by.vallenex.maxline.tvBet.TvBetPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadPresenterModule_ProvidesTvBetPagePresenterFactory implements Factory<TvBetPagePresenter> {
  private final LoadPresenterModule module;

  public LoadPresenterModule_ProvidesTvBetPagePresenterFactory(LoadPresenterModule module) {
    this.module = module;
  }

  @Override
  public TvBetPagePresenter get() {
    // The module is consulted on every get, and a null result throws NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.providesTvBetPagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TvBetPagePresenter> create(LoadPresenterModule module) {
    return new LoadPresenterModule_ProvidesTvBetPagePresenterFactory(module);
  }
}
