/*
 * Dagger members injector for LineLeagueListFragment. It holds a provider for
 * LineLeagueListPresenter and, through BaseFragment_MembersInjector, sets the fragment's presenter
 * from that provider on every injectMembers call.
 */
package by.vallenex.maxline.fragment.screen.line;

import by.vallenex.maxline.fragment.presenter.line.LineLeagueListPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineLeagueListFragment_MembersInjector implements MembersInjector<LineLeagueListFragment> {
    private final Provider<LineLeagueListPresenter> presenterProvider;

    public LineLeagueListFragment_MembersInjector(Provider<LineLeagueListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LineLeagueListFragment> create(
            Provider<LineLeagueListPresenter> presenterProvider) {
        return new LineLeagueListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LineLeagueListFragment instance) {
        // A null fragment fails at once with an explicit NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector writes the presenter field with a value from the provider.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
