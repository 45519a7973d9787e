/*
 * One date page of results: the presenter loads result items, which a ResultSoonAdapter shows
 * under sticky league headers, and tapping an item asks the presenter to open its info. A screen
 * refresh reloads through presenter.firstLoad. Filters and the chosen date are forwarded to the
 * presenter, and setDate informs the presenter before the base class handles the date.
 */
package by.vallenex.maxline.fragment.screen.result;

import android.os.Bundle;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.ResultSoonAdapter;
import by.vallenex.maxline.adapter.model.LiveResultSoonItem;
import by.vallenex.maxline.fragment.presenter.result.ResultPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseItemDatePageFragment;
import by.vallenex.maxline.fragment.view.ResultLiveView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

public class ResultFragment extends BaseItemDatePageFragment<ResultLiveView, LiveResultSoonItem, ResultPresenter> implements ResultLiveView {

    public static ResultFragment newInstance(int page) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        // The int page is stored as a long under the "page" key, so the arguments must be read
        // back with getLong.
        args.putLong("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    @Override
    public void onUpdateScreen() {
        getNewData();
    }

    @Override
    protected void initAdapter() {
        adapter = new ResultSoonAdapter(getActivity(), presenter.getMapSport(), presenter.getMapLeagues(),
                presenter.getData(), item -> presenter.openInfo(item));
        // The adapter is cast for the decoration, so ResultSoonAdapter must implement
        // StickyRecyclerHeadersAdapter or this throws ClassCastException.
        rvMain.addItemDecoration(new StickyRecyclerHeadersDecoration((StickyRecyclerHeadersAdapter) adapter));
    }

    @Override
    protected void initHeaders() {
        ((ResultSoonAdapter) adapter).setLeagues(presenter.getMapLeagues());
    }

    @Override
    protected void clearData() {
        // The base class clears its data first, then the adapter's league headers are dropped as
        // well.
        super.clearData();
        ((ResultSoonAdapter) adapter).clearLeagues();
    }

    @Override
    public void onResumeFromBackStack() {
        presenter.initDefaultMenu();
    }

    @Override
    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER typeFilter) {
        // Only the OPEN action reacts, opening the filter with id 0L; any other filter action is
        // ignored.
        if (typeFilter.equals(BaseDrawerActivity.TYPE_FILTER.OPEN)) {
            presenter.openFilter(0L);
        }
    }

    public void setFilter(List<Long> list, int type) {
        // The list is applied only when type matches the presenter's type, so a filter meant for
        // another type is dropped; e.g. type 2 against a presenter of type 1 does nothing.
        if (presenter.getType() == type) {
            setFilter(list);
        }
    }

    @Override
    public void setFilter(List<Long> list) {
        presenter.setFilter(list);
    }

    @Override
    public void setDate(long date) {
        // The presenter receives the date first, so it already holds it when super.setDate runs.
        presenter.initDateSelected(date);
        super.setDate(date);
    }
}
