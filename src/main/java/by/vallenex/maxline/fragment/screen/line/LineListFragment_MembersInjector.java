/*
 * Dagger members injector for LineListFragment. It holds a LineListPresenter provider and, through
 * BaseFragment_MembersInjector, sets the fragment's presenter from it whenever injectMembers is
 * called.
 */
package by.vallenex.maxline.fragment.screen.line;

import by.vallenex.maxline.fragment.presenter.line.LineListPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineListFragment_MembersInjector implements MembersInjector<LineListFragment> {
    private final Provider<LineListPresenter> presenterProvider;

    public LineListFragment_MembersInjector(Provider<LineListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LineListFragment> create(
            Provider<LineListPresenter> presenterProvider) {
        return new LineListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LineListFragment instance) {
        // A null fragment triggers an explicit NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The shared base injector writes the presenter field with a value from the provider.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
