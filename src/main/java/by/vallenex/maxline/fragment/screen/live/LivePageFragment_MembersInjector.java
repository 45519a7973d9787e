package by.vallenex.maxline.fragment.screen.live;

import by.vallenex.maxline.fragment.presenter.live.LivePagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LivePageFragment. It stores the presenter provider, throws on a null
 * fragment, and otherwise lets BaseFragment_MembersInjector.injectPresenter put the presenter into
 * the fragment.
 */
public final class LivePageFragment_MembersInjector implements MembersInjector<LivePageFragment> {
  private final Provider<LivePagePresenter> presenterProvider;

  public LivePageFragment_MembersInjector(Provider<LivePagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LivePageFragment> create(
      Provider<LivePagePresenter> presenterProvider) {
    return new LivePageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LivePageFragment instance) {
    // A null fragment stops here with a NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
