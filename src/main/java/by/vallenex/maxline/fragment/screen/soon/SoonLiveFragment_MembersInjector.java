/*
 * Supplies SoonLiveFragment with its presenter from a Provider when the injector container calls
 * injectMembers. create is a static factory that does the same as the constructor. injectMembers
 * rejects a null fragment with a NullPointerException and then passes the fragment and provider to
 * BaseFragment_MembersInjector.injectPresenter.
 */
package by.vallenex.maxline.fragment.screen.soon;

import by.vallenex.maxline.fragment.presenter.soon.SoonLivePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoonLiveFragment_MembersInjector implements MembersInjector<SoonLiveFragment> {
  private final Provider<SoonLivePresenter> presenterProvider;

  public SoonLiveFragment_MembersInjector(Provider<SoonLivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SoonLiveFragment> create(
      Provider<SoonLivePresenter> presenterProvider) {
    return new SoonLiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SoonLiveFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
