/*
 * Dagger members injector for LiveEventListFragment. It keeps the presenter provider given at
 * construction, and injectMembers rejects a null fragment and then hands the fragment and provider
 * to BaseFragment_MembersInjector.injectPresenter, which does the presenter injection.
 */
package by.vallenex.maxline.fragment.screen.live;

import by.vallenex.maxline.fragment.presenter.live.LiveEventListPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveEventListFragment_MembersInjector implements MembersInjector<LiveEventListFragment> {
  private final Provider<LiveEventListPresenter> presenterProvider;

  public LiveEventListFragment_MembersInjector(Provider<LiveEventListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveEventListFragment> create(
      Provider<LiveEventListPresenter> presenterProvider) {
    return new LiveEventListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveEventListFragment instance) {
    // Fails fast with a NullPointerException with its own message instead of passing null on to
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
