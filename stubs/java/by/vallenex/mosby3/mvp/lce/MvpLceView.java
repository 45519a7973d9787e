/*
 * Stands in for the MVP library's loading-content-error view, whose content is of type M.
 */
package by.vallenex.mosby3.mvp.lce;

import by.vallenex.mosby3.mvp.MvpView;

public interface MvpLceView<M> extends MvpView {

    void showLoading(boolean pullToRefresh);

    void showContent();

    void showError(Throwable e, boolean pullToRefresh);

    void setData(M data);

    void loadData(boolean pullToRefresh);
}
