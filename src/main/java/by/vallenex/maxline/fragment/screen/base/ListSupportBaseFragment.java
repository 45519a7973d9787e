/*
 * List screen base for a RecyclerView with a BaseSupportAdapter. initData first gives the recycler
 * a vertical linear layout manager. setData installs the adapter or updates its items and headers,
 * and onUpdateScreen reloads only while the presenter is open.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.mosby3.mvp.MvpPresenter;
import by.vallenex.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public abstract class ListSupportBaseFragment<V extends MvpLceView, T, P extends MvpPresenter<V>>
        extends BaseListFragment<V, P> {

    protected BaseSupportAdapter adapter;

    @Nullable
    @BindView(R.id.rvMain)
    protected RecyclerView rvMain;

    public void showContent() {
        showHideProgress(false);

        new Handler().post(() -> {
            // Runs on a later loop pass; the adapter check covers content arriving before setData
            // has built the adapter.
            showHideNoData();
            if (adapter != null)
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_rlist;
    }

    public void setData(List<T> items) {
        // The first call only builds and attaches the adapter; later calls pass items on and
        // rebuild headers through initHeaders.
        if (adapter == null) {
            initAdapter();
            rvMain.setAdapter(adapter);
        } else {
            adapter.setItems(items);
            initHeaders();
        }
    }

    protected void initHeaders() {}

    @Override
    public void onUpdateScreen() {
        // Unlike the ListView base, no clearData runs before reloading, and a null presenter is
        // tolerated.
        if (presenter != null && ((BaseListPresenter)presenter).isOpen())
            getNewData();
    }

    protected void clearData() {
        ((BaseListPresenter)presenter).clearData();
    }

    @Override
    protected void initData() {
        initRclView();

        super.initData();
    }

    protected void initRclView() {
        if (rvMain == null)
            return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(layoutManager);
    }

}
