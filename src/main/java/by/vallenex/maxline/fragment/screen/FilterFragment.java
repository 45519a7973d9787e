/*
 * Lists filter items from the presenter's data. A tap opens the event screen for that single item,
 * and a long press toggles the item's checked mark in the adapter. The drawer's OK and Cancel
 * actions either open events for all checked ids or clear the checks. A progress overlay follows
 * the base class's loading state.
 */
package by.vallenex.maxline.fragment.screen;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.FilterAdapter;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.adapter.base.BaseSupportMapAdapter;
import by.vallenex.maxline.adapter.model.FilterItem;
import by.vallenex.maxline.fragment.presenter.FilterPresenter;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment;
import by.vallenex.maxline.fragment.view.FilterView;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends ListSupportBaseFragment<FilterView, FilterItem, FilterPresenter>
        implements FilterView {

    @BindView(R.id.pbLoadFilter)
    protected RelativeLayout pbLoadFilter;

    private final BaseSupportAdapter.OnItemClickListener listener = new BaseSupportAdapter.OnItemFullClickListener() {
        @Override
        public void onItemClick(int position) {
            // A plain tap ignores any checked items and sends a one-element list holding this
            // row's key.
            List<Long> ids = new ArrayList<>();
            ids.add(((FilterAdapter) adapter).getKey(position));
            presenter.openEventScreen(ids);
        }

        @Override
        public void onItemLongClick(int position) {
            ((BaseSupportMapAdapter) adapter).updChecked(position);
        }
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_flist;
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    @Override
    protected void initAdapter() {
        // The adapter wraps the presenter's data collection directly, so presenter loads reach the
        // list through it.
        adapter = new FilterAdapter(getActivity(), listener, presenter.getData());
    }

    @Override
    public void onUpdateScreen() {
    }

    @Override
    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER type) {
        List<Long> ids;
        switch (type) {
            case CANCEL:
                ((FilterAdapter) adapter).clearChecked();
                // The "cleared" message is shown through showError, the base class's message
                // display.
                showError(getString(R.string.event_filter_clear));
                adapter.notifyDataSetChanged();
                break;
            case OK:
                ids = presenter.getIdsChecked();
                // The adapter's checked ids win whenever they differ. For example, presenter [1,
                // 2] and adapter [2] open the event screen with [2], and equal lists give the same
                // result either way.
                if (!ids.equals(((BaseSupportMapAdapter) adapter).getIdsChecked()))
                    ids = ((BaseSupportMapAdapter) adapter).getIdsChecked();
                presenter.openEventScreen(ids);
                break;
        }
    }

    @Override
    public void initSelected(List<Long> ids) {
        ((BaseSupportMapAdapter) adapter).updMapChecked(ids);
    }

    @Override
    public void showHideProgress(boolean show) {
        super.showHideProgress(show);
        // The overlay is null before binding and after unbinding, so calls outside the view's
        // lifetime only update the base progress.
        if (pbLoadFilter == null)
            return;
        pbLoadFilter.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The presenter's upload animation starts before the base class tears the view down.
        presenter.startUploadAnim();
        super.onDestroyView();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
