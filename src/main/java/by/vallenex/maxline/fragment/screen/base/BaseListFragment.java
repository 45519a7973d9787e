/*
 * Base for list screens that binds optional empty-state text and image views and shows or hides
 * them against the progress indicator and the presenter's emptiness. Loading, error and load calls
 * all go through showHideProgress; showHideNoData then decides on the empty state, so it should
 * run after progress is hidden.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.mosby3.mvp.MvpPresenter;
import by.vallenex.mosby3.mvp.lce.MvpLceView;

public abstract class BaseListFragment<V extends MvpLceView, P extends MvpPresenter<V>>
        extends BaseFragment<V, P> {

    @Nullable
    @BindView(R.id.txtNoData)
    protected TextView txtNoData;
    @Nullable
    @BindView(R.id.imgNoData)
    protected ImageView imgNoData;


    @Override
    public void showHideProgress(boolean isShow) {
        // Starting progress hides the empty-state text so the two never show together.
        if (isShow && txtNoData != null)
            txtNoData.setVisibility(View.GONE);
        super.showHideProgress(isShow);
    }

    public void showHideNoData() {
        // Layouts without txtNoData skip the whole empty-state logic, including the image.
        if (txtNoData == null)
            return;

        //if have not data and not loading

        if (pbLoad != null && pbLoad.getVisibility() == View.VISIBLE)
            txtNoData.setVisibility(View.GONE);
        else {
            // The presenter must be a BaseListPresenter; when it is empty, both text and image
            // show, otherwise both are hidden.
            txtNoData.setVisibility(((BaseListPresenter) presenter).isEmpty() ?
                    View.VISIBLE : View.GONE);
            if (imgNoData != null)
                imgNoData.setVisibility(((BaseListPresenter) presenter).isEmpty() ?
                        View.VISIBLE : View.GONE);
        }
    }

    /**
     * Loading and reloads share one progress toggle, driven by pullToRefresh; errors hide it.
     */
    public void showLoading(boolean pullToRefresh) {
        showHideProgress(pullToRefresh);
    }

    public void showError(Throwable e, boolean pullToRefresh) {
        // Progress is hidden first so an error never leaves the spinner running.
        showHideProgress(false);
        onError(e);
    }

    public void loadData(boolean pullToRefresh) {
        showHideProgress(pullToRefresh);
    }

    protected abstract void initAdapter();
    protected abstract void getNewData();

}
