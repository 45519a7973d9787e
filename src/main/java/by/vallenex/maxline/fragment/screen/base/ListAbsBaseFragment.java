/*
 * List screen base for a ListView with a BaseAbsAdapter. setData installs the adapter or refreshes
 * its items, and onUpdateScreen clears and reloads through the presenter while it is open.
 * showContent hides progress before updating the empty state and the list.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.os.Handler;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseAbsAdapter;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.presenter.live.LiveListPresenter;
import by.vallenex.mosby3.mvp.MvpPresenter;
import by.vallenex.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public abstract class ListAbsBaseFragment<V extends MvpLceView, T, P extends MvpPresenter<V>>
        extends BaseListFragment<V, P> {

    protected BaseAbsAdapter adapter;

    @Nullable
    @BindView(R.id.lvMain)
    protected ListView lvMain;

    public void setData(List<T> items) {
        // The first call only creates the adapter via initAdapter and attaches it; items reach
        // setItems on later calls.
        if (adapter == null) {
            initAdapter();
            lvMain.setAdapter(adapter);
        } else
            adapter.setItems(items);
    }

    @Override
    public void onUpdateScreen() {
        if (!((BaseListPresenter)presenter).isOpen())
            return;

        ((BaseListPresenter)presenter).clearData();

        getNewData();
    }

    public void showContent() {
        showHideProgress(false);

        // Posted to the current thread's looper, so the empty-state check and redraw run after the
        // current call returns.
        new Handler().post(() -> {
            showHideNoData();
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_list;
    }

    /**
     * The presenter must be a LiveListPresenter here, or the cast throws.
     */
    @Override
    protected void getNewData() {
        ((LiveListPresenter)presenter).firstLoad();
    }

}
