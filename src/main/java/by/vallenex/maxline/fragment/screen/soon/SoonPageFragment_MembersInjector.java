/*
 * Supplies SoonPageFragment with its presenter from a Provider when the injector container calls
 * injectMembers. create is a static factory that does the same as the constructor. injectMembers
 * rejects a null fragment with a NullPointerException and then passes the fragment and provider to
 * BaseFragment_MembersInjector.injectPresenter.
 */
package by.vallenex.maxline.fragment.screen.soon;

import by.vallenex.maxline.fragment.presenter.soon.SoonPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoonPageFragment_MembersInjector implements MembersInjector<SoonPageFragment> {
  private final Provider<SoonPagePresenter> presenterProvider;

  public SoonPageFragment_MembersInjector(Provider<SoonPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SoonPageFragment> create(
      Provider<SoonPagePresenter> presenterProvider) {
    return new SoonPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SoonPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
