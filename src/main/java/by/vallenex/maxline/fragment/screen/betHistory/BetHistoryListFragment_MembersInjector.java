/*
 * Gives BetHistoryListFragment its presenter by passing the stored provider to the base fragment's
 * injection helper.
 */
package by.vallenex.maxline.fragment.screen.betHistory;

import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BetHistoryListFragment_MembersInjector
        implements MembersInjector<BetHistoryListFragment> {
    private final Provider<BetHistoryListPresenter> presenterProvider;

    public BetHistoryListFragment_MembersInjector(
            Provider<BetHistoryListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BetHistoryListFragment> create(
            Provider<BetHistoryListPresenter> presenterProvider) {
        return new BetHistoryListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BetHistoryListFragment instance) {
        // Rejects a null target before any member is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is the only member this injector sets, and the helper receives the
        // provider itself.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
