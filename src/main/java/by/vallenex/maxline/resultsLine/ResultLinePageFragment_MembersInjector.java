/*
 * Dagger members injector for ResultLinePageFragment. It keeps a provider of ResultPagePresenter
 * and, in injectMembers, delegates to the base fragment's injector to supply the presenter the
 * fragment uses. A null instance is rejected with NullPointerException before anything is
 * injected. create is a static factory equivalent to the constructor.
 */
package by.vallenex.maxline.resultsLine;

import by.vallenex.maxline.fragment.presenter.result.ResultPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultLinePageFragment_MembersInjector implements MembersInjector<ResultLinePageFragment> {
  private final Provider<ResultPagePresenter> presenterProvider;

  public ResultLinePageFragment_MembersInjector(Provider<ResultPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResultLinePageFragment> create(
      Provider<ResultPagePresenter> presenterProvider) {
    return new ResultLinePageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResultLinePageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
