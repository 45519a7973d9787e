/*
 * Loads sport results either live or by date and keeps them sorted by a sport and league label.
 * The constructor creates a ResultManager with this presenter as its load listener. firstLoad
 * passes the filter state to the manager and then, after a short delay, subscribes to live results
 * or to line results for dateSelected. One onLoad stores sports and leagues; the other replaces
 * the list and the filter ids. openInfo sends a chosen item to InfoFragment.
 */
package by.vallenex.maxline.fragment.presenter.result;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.model.LiveResultSoonItem;
import by.vallenex.maxline.fragment.presenter.base.BaseStickyPresenter;
import by.vallenex.maxline.fragment.screen.result.InfoFragment;
import by.vallenex.maxline.net.manager.local.BaseLocalManager;
import by.vallenex.maxline.net.manager.local.ResultData;
import by.vallenex.maxline.net.manager.result.ResultManager;
import by.vallenex.maxline.net.response.result.GetLineLiveResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ResultPresenter extends BaseStickyPresenter implements BaseLocalManager.LoadListener<GetLineLiveResult> {
    /**
     * Page value for live results; any other page value read from the bundle makes firstLoad
     * request line results.
     */
    private static final int LIVE = 0;
    private long type = LIVE;
    /**
     * Date string in yyyy-MM-dd form, passed to getLineResult.
     */
    private String dateSelected;

    public ResultPresenter(Context context) {
        super(context);

        // The manager receives this presenter as its listener, which is the route by which results
        // reach the onLoad methods.
        manager = new ResultManager(context, api, this);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            // A missing "page" entry means LIVE. Whenever a bundle is present, the selected date
            // is reset to the current day.
            type = bundle.getLong("page", LIVE);

            initDateSelected(Calendar.getInstance().getTimeInMillis());
        }

        super.initData(bundle);

        mNavigationHandler.stopLoading();
    }

    public void initDateSelected(long timeInMillis) {
        dateSelected = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(timeInMillis);
    }

    @Override
    public void firstLoad() {
        // With no network the method returns at once: no loading indicator, no base load and no
        // request.
        if (!isNetworkConnected())
            return;

        if (isViewAttached())
            getView().showLoading(true);

        super.firstLoad();

        mNavigationHandler.stopLoading();

        ((ResultManager) manager).updateFields(isFirstOpen, idsFilter);
        // The request is posted with a 100 ms delay on a Handler tied to the calling thread's
        // Looper. type and dateSelected are read when the callback fires, and the resulting
        // subscription goes into subscriptions.
        new Handler().postDelayed(() -> {
            subscriptions.add(type == LIVE ? ((ResultManager) manager).getLiveResult() : ((ResultManager) manager).getLineResult(dateSelected));
        }, 100);
    }

    @Override
    public List<LiveResultSoonItem> getData() {
        // Each call sorts data in place, so the shared list's order changes as a side effect.
        sortData();

        return data;
    }

    protected void sortData() {
        Collections.sort(data, new EventComparator());
    }

    @Override
    public void onLoad(ResultData loadResult) {
        // Once results arrive, later firstLoad calls pass false as isFirstOpen to updateFields.
        isFirstOpen = false;
        idsFilter = loadResult.getIdsFilter();
        // Clearing before loadedData makes every load replace the list rather than add to it.
        data.clear();
        loadedData(loadResult.getList());
        updateFilter();
    }

    @Override
    public void onLoad(GetLineLiveResult loadResult) {
        if (isViewAttached())
            getView().showLoading(true);

        saveSport(loadResult.getSports());
        initLeague(loadResult.getLeagues());
    }

    public void openInfo(LiveResultSoonItem item) {
        Bundle args = new Bundle();
        args.putSerializable(InfoPresenter.RESULT_ITEM, item);

        openFragment(InfoFragment.class, true, args);

        // Hides the date button while the info screen is open.
        mNavigationHandler.initBtnDate(false);
    }

    public long getType() {
        return type;
    }

    @Override
    protected void addTitle(Bundle args) {
        args.putString("title", mContext.getString(R.string.results_filter_title));
    }

    @Override
    public int getTitleScreen() {
        return R.string.results_title;
    }

    public class EventComparator implements Comparator<LiveResultSoonItem> {
        @Override
        public int compare(LiveResultSoonItem t1, LiveResultSoonItem t2) {
            // When no sports are known the label is the league name alone; otherwise it is
            // soon_adapter_title filled with the sport and league names. The labels are compared
            // in natural String order, so sport1 must not be null.
            String sport1 = mapSport.isEmpty() ? mapLeagues.get(t1.getLeagueId()) : mContext.getString(R.string.soon_adapter_title, mapSport.get(t1.getSportId()), mapLeagues.get(t1.getLeagueId()));
            String sport2 = mapSport.isEmpty() ? mapLeagues.get(t2.getLeagueId()) : mContext.getString(R.string.soon_adapter_title, mapSport.get(t2.getSportId()), mapLeagues.get(t2.getLeagueId()));

            return sport1.compareTo(sport2);
        }
    }
}
