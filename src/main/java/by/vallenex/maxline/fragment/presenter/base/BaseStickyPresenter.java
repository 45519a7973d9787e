/*
 * Base for lists of LiveResultSoonItem that can be narrowed by sport. initData sets the filter
 * menu and title, then calls firstLoad(). Loaded sports and leagues are cached as id-to-name maps
 * and a sport list. setFilter stores the chosen sport ids, and updateFilter rebuilds dataFilter
 * from getData(), pushes it to an attached view and calls onLoaded(). openFilter packs all sports,
 * known ids and the current selection into a Bundle and starts FilterActivity for a result.
 */
package by.vallenex.maxline.fragment.presenter.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.FilterActivity;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.model.FilterItem;
import by.vallenex.maxline.adapter.model.LiveResultSoonItem;
import by.vallenex.maxline.comparator.SportFilterComparator;
import by.vallenex.maxline.fragment.view.ResultLiveView;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.manager.base.BaseNetPostManager;
import by.vallenex.maxline.net.response.base.League;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseStickyPresenter extends BaseListPresenter<ResultLiveView, LiveResultSoonItem> {

    protected BaseNetPostManager manager;

    /**
     * Filled by initLeague and saveSport; entries are added or overwritten by id, never removed
     * here.
     */
    protected Map<Long, String> mapLeagues = new HashMap<>();
    protected Map<Long, String> mapSport = new HashMap<>();
    protected List<Sport> sports = new ArrayList<>();
    /**
     * idsFilter is the full id list sent to the filter screen; idsFilterSelected is the current
     * choice, where an empty list means no filtering.
     */
    protected List<Long> idsFilter = new ArrayList<>();
    protected List<Long> idsFilterSelected = new ArrayList<>();
    protected List<LiveResultSoonItem> dataFilter = new ArrayList<>();

    protected boolean isFirstOpen = true;

    public BaseStickyPresenter(Context context) {
        super(context);
        this.isFirstOpen = true;
    }

    public void initDefaultMenu() {
        mNavigationHandler.initTitleFilter(true);
    }

    @Override
    public void initData(Bundle arguments) {
        initDefaultMenu();
        mNavigationHandler.setTitle(mContext.getString(getTitleScreen()));
        firstLoad();
    }

    public abstract int getTitleScreen();

    public Map<Long, String> getMapLeagues() {
        return mapLeagues;
    }

    public Map<Long, String> getMapSport() {
        return mapSport;
    }

    protected void saveSport(List<Sport> sports) {
        // Keeps the caller's list itself, so openFilter later sorts that same list in place.
        this.sports = sports;

        for (Sport sport : sports) {
            mapSport.put(sport.getId(), sport.getName());
        }
    }

    protected void initLeague(List<League> leagues) {
        for (League league : leagues) {
            mapLeagues.put(league.getId(), league.getName());
        }
    }

    @Override
    public void setFilter(List<Long> idsFilter) {
        this.idsFilterSelected = idsFilter;
        updateFilter();
    }

    /**
     * With selection [1] and items whose sport ids are 1, 2 and 1, dataFilter gets the two sport-1
     * items. An empty selection uses getData()'s list as is.
     */
    protected void updateFilter() {
        if (!idsFilterSelected.isEmpty()) {
            List<LiveResultSoonItem> list = new ArrayList<>();
            for (LiveResultSoonItem item : getData()) {
                 if (idsFilterSelected.contains(item.getSportId())){
                     list.add(item);
                 }
            }
            dataFilter = list;
        } else {
            dataFilter = getData();
        }
        // Filtering runs even with no view attached, so isEmpty() stays current.
        if (isViewAttached()) {
            getView().setData(dataFilter);
        }
        onLoaded();
    }

    @Override
    public boolean isEmpty() {
        // Checks the filtered list, so data with no match for the selection counts as empty.
        return dataFilter.isEmpty();
    }

    public void openFilter(long sportId) {
        List<Parcelable> listFilter = new ArrayList<>();
        Collections.sort(sports, new SportFilterComparator());
        for (Sport sport : sports) {
            listFilter.add(new FilterItem(sport.getId(), sport.getName()));
        }

        // Passes idsFilter through a HashSet to drop repeats; for example, [3, 3, 5] becomes 3 and
        // 5, in the set's iteration order.
        Set<Long> toRemoveDuplicates = new HashSet<>();
        toRemoveDuplicates.addAll(idsFilter);
        idsFilter.clear();
        idsFilter.addAll(toRemoveDuplicates);

        Bundle bundle = new Bundle();
        // These keys must match the ones the filter screen reads; copied lists keep later changes
        // here out of the extras.
        bundle.putParcelableArrayList("filter", new ArrayList<>(listFilter));
        bundle.putSerializable("filterFull", new ArrayList<>(idsFilter));
        bundle.putSerializable("filterSelected", new ArrayList<>(idsFilterSelected));
        bundle.putBoolean("mode", true);
        addTitle(bundle);
        // The cast below requires mContext to be an Activity; the result comes back under
        // BaseDrawerActivity.CODE_FILTER.
        Intent intent = new Intent(mContext, FilterActivity.class);
        intent.putExtras(bundle);
        ((Activity)mContext).startActivityForResult(intent, BaseDrawerActivity.CODE_FILTER);
    }

    protected void addTitle(Bundle bundle) {
        bundle.putString("title", mContext.getString(R.string.results_filter_title));
    }

}
