/*
 * Fills the presenter of a StatisticPageFragment for Dagger. It keeps a provider of
 * StatisticPagePresenter, and injectMembers hands that provider to
 * BaseFragment_MembersInjector.injectPresenter.
 */
package by.vallenex.maxline.fragment.Statistics;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticPageFragment_MembersInjector implements MembersInjector<StatisticPageFragment> {
  private final Provider<StatisticPagePresenter> presenterProvider;

  public StatisticPageFragment_MembersInjector(Provider<StatisticPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatisticPageFragment> create(
      Provider<StatisticPagePresenter> presenterProvider) {
    return new StatisticPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatisticPageFragment instance) {
    // A null target fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
