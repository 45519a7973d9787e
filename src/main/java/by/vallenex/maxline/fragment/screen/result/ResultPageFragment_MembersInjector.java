/*
 * Dagger members injector for ResultPageFragment: it stores a ResultPagePresenter provider and, in
 * injectMembers, has the base fragment injector set the presenter on the given fragment.
 */
package by.vallenex.maxline.fragment.screen.result;

import by.vallenex.maxline.fragment.presenter.result.ResultPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultPageFragment_MembersInjector implements MembersInjector<ResultPageFragment> {
  private final Provider<ResultPagePresenter> presenterProvider;

  public ResultPageFragment_MembersInjector(Provider<ResultPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResultPageFragment> create(
      Provider<ResultPagePresenter> presenterProvider) {
    return new ResultPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResultPageFragment instance) {
    // A null fragment is rejected with NullPointerException before the presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
