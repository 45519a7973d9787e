/*
 * Dagger members injector for LineLeaguePageFragment. It stores a LineLeaguePagePresenter provider
 * and, on each injectMembers call, has BaseFragment_MembersInjector set the fragment's presenter
 * from that provider.
 */
package by.vallenex.maxline.fragment.screen.line;

import by.vallenex.maxline.fragment.presenter.line.LineLeaguePagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineLeaguePageFragment_MembersInjector implements MembersInjector<LineLeaguePageFragment> {
    private final Provider<LineLeaguePagePresenter> presenterProvider;

    public LineLeaguePageFragment_MembersInjector(Provider<LineLeaguePagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LineLeaguePageFragment> create(
            Provider<LineLeaguePagePresenter> presenterProvider) {
        return new LineLeaguePageFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LineLeaguePageFragment instance) {
        // Rejects a null fragment with an explicit NullPointerException before anything is
        // injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field is written by the shared base injector.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
