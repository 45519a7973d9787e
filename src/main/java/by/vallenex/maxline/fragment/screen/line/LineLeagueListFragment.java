/*
 * Lists the leagues of one sport under sticky headers. Taps and filter results go to
 * presenter.openEventScreen, and the OPEN filter action opens the filter. The sport map is passed
 * to the adapter. If the field is empty when the adapter is built, restoreSport rebuilds the map
 * from two parallel lists in the arguments: keys and values. newInstance must therefore write both
 * lists in matching order.
 */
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * League list for one sport. The sport map is held in a field and copied into the arguments.
 */
public class LineLeagueListFragment extends BaseItemUploadPageFragment<LeagueListView, League, LineLeagueListPresenter> implements LeagueListView {

    /**
     * Starts as an empty map, and restoreSport treats an empty map as missing.
     */
    private Map<Long, Sport> sport = new HashMap<>();

    public static LineLeagueListFragment newInstance(int pageNumber, long idData, Map<Long, Sport> sport) {
        LineLeagueListFragment fragment = new LineLeagueListFragment();
        Bundle args = new Bundle();

        args.putLong("idData", idData);
        // Page mapping: 0 stays 0, 1 becomes 6, and any other n becomes n-1. For example 2→1, 5→4
        // and 7→6. LineListFragment and LineLeaguePageFragment use the same formula.
        long page = pageNumber == 0 ? pageNumber : pageNumber == 1 ? 6 : pageNumber - 1;
        args.putLong("page", page);
        // "sportIds" holds the same value as "idData".
        args.putLong("sportIds", idData);
        // Stores null if idData is not a key in the map; a Bundle accepts null values.
        args.putParcelable("sportName", sport.get(idData));
        // Keys and values are collected in the same pass over entrySet, so index i in both lists
        // belongs to the same entry.
        ArrayList<Long> sportKeys = new ArrayList<>();
        ArrayList<Sport> sportValues = new ArrayList<>();
        for (Map.Entry<Long, Sport> entry : sport.entrySet()) {
            sportKeys.add(entry.getKey());
            sportValues.add(entry.getValue());
        }
        // The keys go in as Serializable because ArrayList<Long> is serializable. The values need
        // Sport to be Parcelable.
        args.putSerializable("sportKeys", sportKeys);
        args.putParcelableArrayList("sportValues", sportValues);
        fragment.setArguments(args);
        // The map is also in the Bundle. A fragment recreated from saved state rebuilds it
        // from the arguments in initAdapter.
        fragment.setSport(sport);
        return fragment;
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    @Override
    protected void initAdapter() {
        // Must run before the adapter is built, because the adapter receives the map reference
        // held in the field.
        restoreSport();
        // The adapter keeps the map it is given here; a later setSport replaces only the field.
        adapter = new LeagueAdapter(getActivity(), presenter.getData(), sport, position -> presenter.openEventScreen(position));
        rvMain.addItemDecoration(new StickyRecyclerHeadersDecoration((StickyRecyclerHeadersAdapter) adapter));
    }

    @Override
    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER typeFilter) {
        // Only OPEN has an effect; every other filter type is ignored here.
        if (typeFilter.equals(BaseDrawerActivity.TYPE_FILTER.OPEN)) {
            presenter.openFilter();
        }
    }

    @Override
    public void onFilterChanged(Bundle filterData) {
        presenter.openEventScreen(filterData);
    }

    /**
     * Called by LineLeaguePageFragment.initPageData with the already mapped position.
     */
    public void initFilterIcon(int position) {
        presenter.initFilterIcon(position);
    }

    public void setSport(Map<Long, Sport> sport) {
        this.sport = sport;
    }

    @SuppressWarnings("unchecked")
    private void restoreSport() {
        Bundle args = getArguments();
        // Skips the rebuild when the field has entries, when there are no arguments, or when
        // "sportKeys" is missing. In all these cases the field is left as it is.
        if ((sport != null && !sport.isEmpty()) || args == null || !args.containsKey("sportKeys")) {
            return;
        }
        ArrayList<Long> keys = (ArrayList<Long>) args.getSerializable("sportKeys");
        ArrayList<Sport> values = args.getParcelableArrayList("sportValues");
        Map<Long, Sport> restored = new HashMap<>();
        if (keys != null && values != null) {
            // Stops at the shorter of the two lists, so if their lengths differ the extra items
            // are dropped and nothing is thrown.
            for (int i = 0; i < keys.size() && i < values.size(); i++) {
                restored.put(keys.get(i), values.get(i));
            }
        }
        sport = restored;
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
