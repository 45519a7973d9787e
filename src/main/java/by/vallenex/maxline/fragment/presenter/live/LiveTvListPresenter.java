/*
 * Presents the sports that have live TV broadcasts and routes the user from that list to the live
 * event page or to a filter screen. The constructor creates a LiveManager with this presenter as
 * its LoadSportsListener. firstLoad starts the sports request only when the network is up, and the
 * result comes back through onLoad. onLoad sorts the sports by name, hands them to the base list
 * and rebuilds idsFilter in that order. Row taps, filter results and openFilter all read the base
 * list data, so they expect onLoad to have run.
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

public class LiveTvListPresenter extends BaseListPresenter<LiveListView, Sport>  implements LiveManager.LoadSportsListener {

    /**
     * Bundle key that marks the event page as opened from this TV list; openEventsScreen always
     * stores true under it.
     */
    public static final String TV_LIVE = "tv_live";
    private LiveManager manager;

    /**
     * Sport ids in the same order as getData() after the last onLoad, indexed by row position in
     * openEventScreen(int).
     */
    private List<Long> idsFilter = new ArrayList<>();
    private List<Sport> sports = new ArrayList<>();

    public LiveTvListPresenter(Context context) {
        super(context);
        // The manager calls back into this presenter through LoadSportsListener, so onLoad is
        // where its results arrive.
        manager = new LiveManager(api, this);
    }

    @Override
    public void initData(Bundle args) {
        firstLoad();
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // With no connection no request is made, so onLoad is not reached from this call.
        if (!isNetworkConnected())
            return;

        subsribing(manager.getSportsLiveTv());
    }

    /**
     * Sorts the list in place by String.compareTo on the names and returns the same list object.
     * The comparison is case-sensitive, so "Tennis" comes before "football" because uppercase
     * letters sort first. A null name throws NullPointerException.
     */
    public List<Sport> sortSports(List<Sport> data) {
        Collections.sort(data, new Comparator<Sport>() {
            @Override
            public int compare(Sport leftItem, Sport rightItem) {
                return ( leftItem).getName().compareTo( rightItem.getName());
            }
        });
        return data;
    }

    @Override
    public void onLoad(List<Sport> data) {
        // The sorted list is passed to the base class first, so getData() already holds this order
        // when the ids are rebuilt from it.
        super.onLoad(sortSports(data));
        // Clearing first keeps ids from earlier loads from piling up; after a load of three sports
        // idsFilter holds exactly three ids.
        idsFilter.clear();
        for (Sport id : getData())
            idsFilter.add(id.getId());
        sports = data;
    }

    /**
     * pos must be a valid index into idsFilter, otherwise get throws IndexOutOfBoundsException.
     */
    public void openEventScreen(int pos) {
        List<Long> ids = new ArrayList<>();
        ids.add(idsFilter.get(pos));
        openEventsScreen(ids);
    }

    public  void openEventsScreen(List<Long> sports) {
        // Bundle stores Integer lists, so each Long id is narrowed with intValue; an id past
        // Integer.MAX_VALUE wraps, so 2147483648 becomes -2147483648.
        List<Integer> list = new ArrayList<>();
        for (Long sport : sports) {
            list.add(Integer.valueOf(sport.intValue()));
        }

        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("sportsId", new ArrayList<>(list));
        bundle.putBoolean(TV_LIVE, true);
        // The whole current sport list is wrapped in a GetSport and sent as a Parcelable together
        // with the selected ids.
        GetSport sportsRes = new GetSport();
        sportsRes.setSports(getData());
        bundle.putParcelable("sports", sportsRes);
        openFragment(LiveEventPageFragment.class, true, bundle);
    }

    /**
     * Opens the event page with a bundle the caller built, without the id conversion or the TV
     * flag that openEventsScreen adds.
     */
    public void openEventScreen(Bundle bundle) {
        openFragment(LiveEventPageFragment.class, true, bundle);
    }

    @Override
    public void setFilter(List<Long> sports) {
        openEventsScreen(sports);
    }

    public void openFilter() {
        // Sorts the shared base list in place with SportFilterComparator, builds one FilterItem
        // per sport from it, and starts FilterActivity for a result.
        List<FilterItem> list = new ArrayList<>();
        Collections.sort(getData(), new SportFilterComparator());
        for (Sport sport : getData()) {
            list.add(new FilterItem(sport.getId(), sport.getName()));
        }

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("filter", new ArrayList<>(list));
        // The full and selected lists are sent empty and mode is false, so the filter screen opens
        // with no sport preselected.
        bundle.putSerializable("filterFull", new ArrayList<>());
        bundle.putBoolean("mode", false);
        bundle.putSerializable("filterSelected", new ArrayList<>());
        bundle.putString("title", mContext.getString(R.string.tv_broadcasts));

        // mContext must be an Activity, because the cast below is needed for
        // startActivityForResult; any other Context throws ClassCastException.
        Intent intent = new Intent(mContext, FilterActivity.class);
        intent.putExtras(bundle);
        ((Activity) mContext).startActivityForResult(intent, BaseDrawerActivity.CODE_FILTER);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

}
