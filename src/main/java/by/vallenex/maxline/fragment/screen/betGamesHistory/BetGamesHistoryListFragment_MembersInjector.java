/*
 * Dagger member injector for BetGamesHistoryListFragment that sets its presenter from a Provider,
 * delegating the assignment to BaseFragment_MembersInjector.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetGamesHistoryListFragment_MembersInjector
        implements MembersInjector<BetGamesHistoryListFragment> {
    private final Provider<BetGamesHistoryListPresenter> presenterProvider;

    public BetGamesHistoryListFragment_MembersInjector(
            Provider<BetGamesHistoryListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BetGamesHistoryListFragment> create(
            Provider<BetGamesHistoryListPresenter> presenterProvider) {
        return new BetGamesHistoryListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BetGamesHistoryListFragment instance) {
        // A null target is rejected with a NullPointerException before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field is declared in the base fragment, so its injector performs the
        // assignment.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
