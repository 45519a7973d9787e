/*
 * Shows the leagues of one sport for a line page type and opens the event screen for a tapped
 * league or a filtered set of leagues. initData reads the page type, sport id and sport name, and
 * firstLoad requests the leagues through LineManager. The filter screen is started for a result.
 * setFilter stores the chosen ids and opens events for them at once, while onFilter keeps the
 * filter items that openFilter sends next time. Every path to the event screen builds a bundle
 * with the "leagues", "sportName" and "page" keys.
 */
package by.vallenex.maxline.fragment.presenter.line;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.FilterActivity;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.model.FilterItem;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.screen.line.LineEventPageFragment;
import by.vallenex.maxline.fragment.view.LeagueListView;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.manager.live.LineManager;
import by.vallenex.maxline.net.response.base.League;

import java.util.ArrayList;
import java.util.List;

public class LineLeagueListPresenter extends BaseListPresenter<LeagueListView, League> implements LineManager.LoadLeaguesListener {

    /**
     * Bundle key for the sport. initData expects a Sport parcelable under it, while the bundles
     * this class builds put the plain name string under the same key.
     */
    public static final String TAG_SPORT_NAME = "sportName";
    private long idSport;
    private List<Long> idsFilter = new ArrayList<>();
    private List<FilterItem> filterList = new ArrayList<>();
    private String sport;
    private LineManager manager = new LineManager(api, LineLeagueListPresenter.this);
    private long type;

    public LineLeagueListPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getLong("page", 0);
            idSport = bundle.getLong("sportIds", 0);
            // The Sport parcelable must be present whenever a bundle is given; only its name is
            // kept.
            sport = ((Sport)bundle.getParcelable(TAG_SPORT_NAME)).getName();
        }

        firstLoad();
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        if (!isNetworkConnected()) return;
        subsribing(manager.getLeaguesLine(idSport, type));
        // Reached only when online, since the offline check returns earlier.
        stopUploadAnim();
    }

    @Override
    public void setFilter(List<Long> idsFilter) {
        this.idsFilter = idsFilter;
        openEventScreen();
    }

    public void openFilter(){
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("filter", new ArrayList<>(filterList));
        // The current selection goes as "filterFull" and an empty list as "filterSelected". Copies
        // are passed so the bundle does not hold the presenter's own lists.
        bundle.putSerializable("filterFull", new ArrayList<>(idsFilter));
        bundle.putSerializable("filterSelected", new ArrayList<>());
        bundle.putLong("page", type);
        bundle.putString("sportName", sport);
        bundle.putString("title", mContext.getString(R.string.line_event_filter_title));
        bundle.putBoolean("mode", false);
        Intent i = new Intent(mContext, FilterActivity.class);
        i.putExtras(bundle);
        ((Activity)mContext).startActivityForResult(i, BaseDrawerActivity.CODE_FILTER);
    }

    public void initFilterIcon(int page){
        // Only the presenter whose type matches the given page updates the icon, passing true when
        // its list is not empty.
        if(type != page) return;
        mNavigationHandler.initTitleFilter(!isEmpty());
    }

    @Override
    public void onFilter(List<FilterItem> filters) {
        this.filterList = filters;
    }


    /**
     * The local list shadows the field; this.idsFilter is the stored selection. Only loaded
     * leagues whose id was selected are kept, in loaded order, and ids with no loaded league are
     * dropped. Example: loaded leagues 1, 2, 3 with selection [3, 1, 9] give leagues 1 and 3.
     */
    public void openEventScreen() {
        List<FilterItem> idsFilter = new ArrayList<>();
        for(League league: getData()){
            if(this.idsFilter.contains(league.getId())){
                idsFilter.add(new FilterItem(league.getId(), league.getName()));
            }
        }
        openEventScreen(idsFilter);
    }

    public void openEventScreen(int position) {
        List<FilterItem> idsFilter = new ArrayList<>();
        // position must index the loaded data.
        League league = getData().get(position);
        idsFilter.add(new FilterItem(league.getId(), league.getName()));
        openEventScreen(idsFilter);
    }

    public void openEventScreen(List<FilterItem> idsFilter) {
        Bundle bundle = new Bundle();
        // page stays a long here. LineEventPagePresenter narrows it to int, and
        // LineEventListPresenter reads it back as a long.
        bundle.putParcelableArrayList("leagues", new ArrayList<>(idsFilter));
        bundle.putString("sportName", sport);
        bundle.putLong("page", type);
        openEventScreen(bundle);
    }

    public void openEventScreen(Bundle bundle){
        openFragment(LineEventPageFragment.class, true, bundle);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
