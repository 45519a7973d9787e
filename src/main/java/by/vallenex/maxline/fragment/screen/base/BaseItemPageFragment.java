/*
 * Paged list base that re-declares clickOkCancelFilter as abstract. Every concrete subclass must
 * therefore handle filter confirm and cancel itself instead of inheriting the empty body from
 * BaseFragment.
 */
package by.vallenex.maxline.fragment.screen.base;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.mosby3.mvp.MvpPresenter;
import by.vallenex.mosby3.mvp.lce.MvpLceView;

public abstract class BaseItemPageFragment<V extends MvpLceView, T, P extends MvpPresenter<V>>
        extends ListSupportBaseFragment<V, T, P> {
    @Override
    public abstract void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER typeFilter);
}
