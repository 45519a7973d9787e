/*
 * Fills a TvBetPageFragment's presenter from the provider it is built with, by handing both to the
 * base fragment injector.
 */
package by.vallenex.maxline.tvBet;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class TvBetPageFragment_MembersInjector implements MembersInjector<TvBetPageFragment> {
  private final Provider<TvBetPagePresenter> presenterProvider;

  public TvBetPageFragment_MembersInjector(Provider<TvBetPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<TvBetPageFragment> create(
      Provider<TvBetPagePresenter> presenterProvider) {
    return new TvBetPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TvBetPageFragment instance) {
    // A null instance is rejected explicitly before any injection, so the failure names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
