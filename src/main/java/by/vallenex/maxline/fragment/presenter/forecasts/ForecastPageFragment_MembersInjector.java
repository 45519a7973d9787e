/*
 * Dagger members injector for ForecastPageFragment. It keeps a provider for ForecastPagePresenter;
 * injectMembers rejects a null target, then sets the presenter through the base fragment injector.
 */
package by.vallenex.maxline.fragment.presenter.forecasts;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForecastPageFragment_MembersInjector implements MembersInjector<ForecastPageFragment> {
  private final Provider<ForecastPagePresenter> presenterProvider;

  public ForecastPageFragment_MembersInjector(Provider<ForecastPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForecastPageFragment> create(Provider<ForecastPagePresenter> presenterProvider) {
    return new ForecastPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForecastPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider rather than a presenter, and the base injector obtains the instance from
    // it.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
