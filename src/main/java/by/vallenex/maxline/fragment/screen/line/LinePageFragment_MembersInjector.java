/*
 * Dagger members injector for LinePageFragment. It keeps a LinePagePresenter provider and, through
 * BaseFragment_MembersInjector, sets the fragment's presenter from that provider on each
 * injectMembers call.
 */
package by.vallenex.maxline.fragment.screen.line;

import by.vallenex.maxline.fragment.presenter.line.LinePagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinePageFragment_MembersInjector implements MembersInjector<LinePageFragment> {
    private final Provider<LinePagePresenter> presenterProvider;

    public LinePageFragment_MembersInjector(Provider<LinePagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LinePageFragment> create(
            Provider<LinePagePresenter> presenterProvider) {
        return new LinePageFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LinePageFragment instance) {
        // A null fragment fails at once with an explicit NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field is written by the shared base injector.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
