/*
 * Loads and shows the sports that have live events, or only those with TV broadcasts, sorted by
 * name. idsFilter mirrors the displayed order, so a tapped row maps to a sport id. Tapping a
 * sport, or confirming a choice in FilterActivity through setFilter, opens LiveEventPageFragment.
 * Its bundle carries the chosen ids and the whole sport list, which LiveEventPagePresenter then
 * unpacks.
 */
package by.vallenex.maxline.fragment.presenter.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.FilterActivity;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.model.FilterItem;
import by.vallenex.maxline.comparator.SportFilterComparator;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.screen.live.LiveEventPageFragment;
import by.vallenex.maxline.fragment.view.LiveListView;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.manager.live.LiveManager;
import by.vallenex.maxline.net.response.live.GetSport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LiveListPresenter extends BaseListPresenter<LiveListView, Sport>
        implements LiveManager.LoadSportsListener {
    private LiveManager manager = new LiveManager(api, this);

    /**
     * Sport ids in displayed order, rebuilt on every load, so entry i is the id of row i.
     */
    private List<Long> idsFilter = new ArrayList<>();
    private List<Sport> sports = new ArrayList<>();
    /**
     * Chooses which sport request firstLoad sends; it is changed only through setFilterTvEvents.
     */
    private boolean filterTvEvents;

    public LiveListPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        firstLoad();
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        if (!isNetworkConnected()) return;

        subsribing(filterTvEvents ? manager.getSportsLiveTv() : manager.getSportsLive());
    }

    /**
     * Sorts the given list in place by name and returns that same list.
     */
    public List<Sport> sortSports(List<Sport> data) {
        Collections.sort(data, new Comparator<Sport>() {
            @Override
            public int compare(Sport o1, Sport o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });

        return data;
    }

    /**
     * Changing the TV filter reloads the sport list, with only the sports that have TV events when
     * it is on.
     */
    public void setFilterTvEvents(boolean filter) {
        filterTvEvents = filter;
        firstLoad();
    }

    @Override
    public void onLoad(List<Sport> events) {
        super.onLoad(sortSports(events));
        // Rebuilt after super.onLoad so it follows the order of getData().
        idsFilter.clear();
        for (Sport sport: getData())
            idsFilter.add(sport.getId());

        sports = events;
    }

    public void openEventScreen(int pos) {
        List<Long> ids = new ArrayList<>();
        // pos must be a valid row; an index past the list throws IndexOutOfBoundsException.
        ids.add(idsFilter.get(pos));
        openEventsScreen(ids);
    }

    /**
     * The ids are narrowed to int for putIntegerArrayList, so 3L becomes 3. The full sport list
     * travels along so the event screens can turn sport ids into names.
     */
    public void openEventsScreen(List<Long> ids) {
        List<Integer> list = new ArrayList<>();
        for (Long id : ids)
            list.add(id.intValue());
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList(LiveEventPagePresenter.TAG_SPORT_IDS, new ArrayList<>(list));
        GetSport getSport = new GetSport();
        getSport.setSports(getData());
        bundle.putParcelable(LiveEventPagePresenter.TAG_SPORT, getSport);
        openFragment(LiveEventPageFragment.class, true, bundle);
    }

    public void openEventScreen(Bundle bundle) {
        openFragment(LiveEventPageFragment.class, true, bundle);
    }

    @Override
    public void setFilter(List<Long> ids) {
        openEventsScreen(ids);
    }

    public void openFilter() {
        List<FilterItem> filter = new ArrayList<>();
        // Sorts the loaded list in place, then makes one FilterItem of id and name per sport.
        Collections.sort(getData(), new SportFilterComparator());
        for (Sport sport: getData())
            filter.add(new FilterItem(sport.getId(), sport.getName()));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("filter", new ArrayList<>(filter));
        // The full list and the selection both start empty, with mode false.
        bundle.putSerializable("filterFull", new ArrayList<FilterItem>());
        bundle.putBoolean("mode", false);
        bundle.putSerializable("filterSelected", new ArrayList<String>());
        bundle.putString("title", mContext.getString(R.string.live_filter_title));

        Intent intent = new Intent(mContext, FilterActivity.class);
        intent.putExtras(bundle);
        // request code of the filter screen result
        ((Activity) mContext).startActivityForResult(intent, BaseDrawerActivity.CODE_FILTER);
    }
}
