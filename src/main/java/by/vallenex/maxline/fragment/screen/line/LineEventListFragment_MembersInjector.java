/*
 * Dagger members injector for LineEventListFragment. It holds a provider for
 * LineEventListPresenter and, on each injectMembers call, has BaseFragment_MembersInjector set the
 * fragment's presenter from that provider.
 */
package by.vallenex.maxline.fragment.screen.line;

import by.vallenex.maxline.fragment.presenter.line.LineEventListPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineEventListFragment_MembersInjector implements MembersInjector<LineEventListFragment> {
    private final Provider<LineEventListPresenter> presenterProvider;

    public LineEventListFragment_MembersInjector(Provider<LineEventListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LineEventListFragment> create(
            Provider<LineEventListPresenter> presenterProvider) {
        return new LineEventListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LineEventListFragment instance) {
        // A null fragment fails at once with an explicit NullPointerException, before any field is
        // written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is injected through the base fragment's injector, so each call takes a
        // value from the provider.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
