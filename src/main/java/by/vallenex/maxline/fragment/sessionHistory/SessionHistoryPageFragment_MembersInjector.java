package by.vallenex.maxline.fragment.sessionHistory;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a SessionHistoryPageFragment its presenter. The provider passed to the constructor or to
 * create is kept, and each injectMembers call passes it to
 * BaseFragment_MembersInjector.injectPresenter for that fragment.
 */
public final class SessionHistoryPageFragment_MembersInjector
    implements MembersInjector<SessionHistoryPageFragment> {
  private final Provider<SessionHistoryPagePresenter> presenterProvider;

  public SessionHistoryPageFragment_MembersInjector(
      Provider<SessionHistoryPagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SessionHistoryPageFragment> create(
      Provider<SessionHistoryPagePresenter> presenterProvider) {
    return new SessionHistoryPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SessionHistoryPageFragment instance) {
    // A null target is rejected with NullPointerException before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
