/*
 * Gives a SessionHistoryFragment its presenter. The provider passed to the constructor or to
 * create is kept, and each injectMembers call passes it to
 * BaseFragment_MembersInjector.injectPresenter together with the target fragment.
 */
package by.vallenex.maxline.fragment.sessionHistory;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionHistoryFragment_MembersInjector
    implements MembersInjector<SessionHistoryFragment> {
  private final Provider<SessionHistoryPresenter> presenterProvider;

  public SessionHistoryFragment_MembersInjector(
      Provider<SessionHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SessionHistoryFragment> create(
      Provider<SessionHistoryPresenter> presenterProvider) {
    return new SessionHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SessionHistoryFragment instance) {
    // A null target is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
