/*
 * Dagger members injector for ResultFragment: it keeps a provider of ResultPresenter and, in
 * injectMembers, hands the fragment and the provider to the base fragment injector, which sets the
 * presenter field.
 */
package by.vallenex.maxline.fragment.screen.result;

import by.vallenex.maxline.fragment.presenter.result.ResultPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  private final Provider<ResultPresenter> presenterProvider;

  public ResultFragment_MembersInjector(Provider<ResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResultFragment> create(Provider<ResultPresenter> presenterProvider) {
    return new ResultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResultFragment instance) {
    // A null fragment is rejected with NullPointerException, so nothing is injected into a missing
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
