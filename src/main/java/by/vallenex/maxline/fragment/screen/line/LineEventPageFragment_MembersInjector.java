/*
 * Dagger members injector for LineEventPageFragment. It keeps a provider for
 * LineEventPagePresenter and, through BaseFragment_MembersInjector, sets the fragment's presenter
 * from that provider each time injectMembers is called.
 */
package by.vallenex.maxline.fragment.screen.line;

import by.vallenex.maxline.fragment.presenter.line.LineEventPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineEventPageFragment_MembersInjector implements MembersInjector<LineEventPageFragment> {
    private final Provider<LineEventPagePresenter> presenterProvider;

    public LineEventPageFragment_MembersInjector(Provider<LineEventPagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LineEventPageFragment> create(
            Provider<LineEventPagePresenter> presenterProvider) {
        return new LineEventPageFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LineEventPageFragment instance) {
        // Rejects a null fragment with an explicit NullPointerException before it touches the
        // provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field is written by the shared base injector.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
