package by.vallenex.maxline.fragment.screen.line;

import android.os.Bundle;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.LeagueAdapter;
import by.vallenex.maxline.fragment.presenter.line.LineLeagueListPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseItemUploadPageFragment;
import by.vallenex.maxline.fragment.view.LeagueListView;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.base.League;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * League list for one sport. The sport map is held in a field, not in the arguments.
 */
public class LineLeagueListFragment extends BaseItemUploadPageFragment<LeagueListView, League, LineLeagueListPresenter> implements LeagueListView {

    private Map<Long, Sport> sport = new HashMap<>();

    public static LineLeagueListFragment newInstance(int pageNumber, long idData, Map<Long, Sport> sport) {
        LineLeagueListFragment fragment = new LineLeagueListFragment();
        Bundle args = new Bundle();

        args.putLong("idData", idData);
        // Page mapping: 0 stays 0, 1 becomes 6, and n ≥ 2 becomes n − 1 (3 → 2). LineListFragment
        // and LineLeaguePageFragment.initPageData must use the same mapping.
        long page = pageNumber == 0 ? pageNumber : pageNumber == 1 ? 6 : pageNumber - 1;
        args.putLong("page", page);
        // The same id is stored under both "idData" and "sportIds".
        args.putLong("sportIds", idData);
        // If the map has no entry for idData, null is stored.
        args.putParcelable("sportName", sport.get(idData));
        fragment.setArguments(args);
        // The map is not in the Bundle. A fragment recreated from saved state starts with the
        // empty map from the field initializer.
        fragment.setSport(sport);
        return fragment;
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    @Override
    protected void initAdapter() {
        adapter = new LeagueAdapter(getActivity(), presenter.getData(), sport, position -> presenter.openEventScreen(position));
        rvMain.addItemDecoration(new StickyRecyclerHeadersDecoration((StickyRecyclerHeadersAdapter) adapter));
    }

    @Override
    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER typeFilter) {
        // Only OPEN does anything. A null typeFilter throws NullPointerException here.
        if (typeFilter.equals(BaseDrawerActivity.TYPE_FILTER.OPEN)) {
            presenter.openFilter();
        }
    }

    @Override
    public void onFilterChanged(Bundle filterData) {
        presenter.openEventScreen(filterData);
    }

    public void initFilterIcon(int position) {
        presenter.initFilterIcon(position);
    }

    public void setSport(Map<Long, Sport> sport) {
        this.sport = sport;
    }

    @Override
    public void setFilter(List<Long> filterItems) {
        presenter.setFilter(filterItems);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
