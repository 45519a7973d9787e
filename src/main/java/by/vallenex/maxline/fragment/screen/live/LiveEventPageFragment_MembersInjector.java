package by.vallenex.maxline.fragment.screen.live;

import by.vallenex.maxline.fragment.presenter.live.LiveEventPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LiveEventPageFragment. The constructor stores the presenter
 * provider. On injection, a null fragment is rejected, and the fragment and provider are then
 * passed to BaseFragment_MembersInjector.injectPresenter to set the presenter.
 */
public final class LiveEventPageFragment_MembersInjector implements MembersInjector<LiveEventPageFragment> {
  private final Provider<LiveEventPagePresenter> presenterProvider;

  public LiveEventPageFragment_MembersInjector(
      Provider<LiveEventPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveEventPageFragment> create(
      Provider<LiveEventPagePresenter> presenterProvider) {
    return new LiveEventPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveEventPageFragment instance) {
    // A null target gets a NullPointerException here rather than reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
