/*
 * Adds a date setter for paged list screens; here it ignores the value and only triggers
 * onUpdateScreen, leaving any use of the date to overrides.
 */
package by.vallenex.maxline.fragment.screen.base;

import by.vallenex.mosby3.mvp.MvpPresenter;
import by.vallenex.mosby3.mvp.lce.MvpLceView;

public abstract class BaseItemDatePageFragment<V extends MvpLceView, T, P extends MvpPresenter<V>>
        extends BaseItemPageFragment<V, T, P> {
    public void setDate(long date) {
        onUpdateScreen();
    }
}
