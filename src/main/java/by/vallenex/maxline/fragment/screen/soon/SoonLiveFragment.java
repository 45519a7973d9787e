/*
 * Shows one page of upcoming live results as a list with sticky league headers, with its data,
 * maps and actions all coming from the injected presenter. Loading starts in getNewData, which
 * onUpdateScreen reuses, and the adapter reads the presenter's sport map, league map and data
 * list. Filters arrive from the parent page fragment through the two-argument setFilter.
 */
package by.vallenex.maxline.fragment.screen.soon;

import android.os.Bundle;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.ResultSoonAdapter;
import by.vallenex.maxline.adapter.model.LiveResultSoonItem;
import by.vallenex.maxline.fragment.presenter.soon.SoonLivePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseItemPageFragment;
import by.vallenex.maxline.fragment.view.ResultLiveView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SoonLiveFragment extends BaseItemPageFragment<ResultLiveView, LiveResultSoonItem, SoonLivePresenter> implements ResultLiveView {
    public static SoonLiveFragment newInstance(int id) {
        SoonLiveFragment fragment = new SoonLiveFragment();
        Bundle args = new Bundle();
        // The int id is stored as a long under "page", so whoever reads the arguments must read it
        // as a long.
        args.putLong("page", id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    @Override
    protected void initAdapter() {
        adapter = new ResultSoonAdapter(getActivity(), presenter.getMapSport(), presenter.getMapLeagues(), presenter.getData(),
                item -> {/*ignore*/ }, item -> presenter.openEventLine(item));
        // The cast requires ResultSoonAdapter to implement StickyRecyclerHeadersAdapter, or it
        // throws ClassCastException.
        rvMain.addItemDecoration(new StickyRecyclerHeadersDecoration((StickyRecyclerHeadersAdapter) adapter));
    }

    @Override
    protected void initHeaders() {
        ((ResultSoonAdapter) adapter).setLeagues(presenter.getMapLeagues());
    }

    @Override
    protected void clearData() {
        super.clearData();
        ((ResultSoonAdapter) adapter).clearLeagues();
    }

    @Override
    public void onUpdateScreen() {
        getNewData();
    }

    @Override
    public void onResumeFromBackStack() {
        presenter.initDefaultMenu();
    }

    @Override
    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER type) {
        if (type.equals(BaseDrawerActivity.TYPE_FILTER.OPEN)) {
            // Only the OPEN type does anything; the value passed is one minute, 60000 ms.
            presenter.openFilter(TimeUnit.MINUTES.toMillis(1));
        }
    }

    public void setFilter(List<Long> idList, int page) {
        // The parent passes its selected tab position, so among several sibling pages only the one
        // whose presenter type equals that position applies the filter.
        if (presenter.getType() == page) {
            setFilter(idList);
        }
    }

    @Override
    public void setFilter(List<Long> idList) {
        presenter.setFilter(idList);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
