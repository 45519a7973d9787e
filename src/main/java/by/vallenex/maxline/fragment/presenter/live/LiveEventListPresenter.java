/*
 * Presents the live events of the sports whose ids are in the static sportIds. Events are loaded
 * through LiveManager, sorted, and then handed to the list base class. Sport names come from the
 * static sports list, and league names come from each response. The odds shown before each reload
 * are kept in prevFactor. The static fields are written by LiveEventPagePresenter.initData and
 * read here, so they must be set before initData and firstLoad run. Tapping an odd either opens
 * the bet screen or, with fast bet on, runs two calls in a row: putBin, then onLoad(boolean,int)
 * places the bet, and onDoBetLiveLine handles the result.
 */
package by.vallenex.maxline.fragment.presenter.live;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.BetActivity;
import by.vallenex.maxline.activity.EventActivity;
import by.vallenex.maxline.activity.MainActivity;
import by.vallenex.maxline.db.BetDBService;
import by.vallenex.maxline.db.SportDBService;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.fragment.screen.events.EventFullFragment;
import by.vallenex.maxline.fragment.view.EventListView;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.manager.bet.BetManager;
import by.vallenex.maxline.net.manager.live.LiveManager;
import by.vallenex.maxline.net.request.bet.BetRequest;
import by.vallenex.maxline.net.response.base.League;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.net.response.bet.GetDoBet;
import by.vallenex.maxline.net.response.live.GetLiveEvent;
import by.vallenex.maxline.net.response.live.LiveEvent;
import by.vallenex.maxline.net.response.result.line.FactorItem;
import by.vallenex.maxline.util.DefaultUtil;
import by.vallenex.maxline.util.DialogUtil;

import com.google.common.collect.ComparisonChain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveEventListPresenter extends BaseListPresenter<EventListView, LiveEvent>
        implements BetManager.CouponListener, BetManager.DoBetListener, LiveManager.LoadEventsListener {
    private Context context;
    private SportDBService sportDBService = daoServiceFactory.getService(SportDBService.class);
    private BetDBService betDBService = daoServiceFactory.getService(BetDBService.class);
    private BetManager betManager;
    /**
     * Loaded events come back through LoadEventsListener to onLoad(GetLiveEvent).
     */
    private LiveManager manager = new LiveManager(api, this);
    /**
     * Delay dialog shown while a fast bet is in flight; it is dismissed on success, on errors and
     * on the offline path.
     */
    private ProgressDialog dialog;

    private List<Integer> ids = new ArrayList<>();
    /**
     * Sport id to name, filled from the static sports list in initDataEnd.
     */
    private Map<Long, String> sportMap = new HashMap<>();
    /**
     * League id to name, added to on every load that has leagues; this class never removes
     * entries, so names from earlier loads stay.
     */
    private Map<Long, String> leagueMap = new HashMap<>();

    /**
     * Factor values per event id as they were just before the latest load replaced the list,
     * exposed through getFactors.
     */
    private Map<Long, List<FactorItem>> prevFactor = new HashMap<>();

    /**
     * Event id of the pending fast bet, set in doBet and read by onLoad(boolean,int) when building
     * the request.
     */
    private Long id;
    /**
     * Shared by every instance; LiveEventPagePresenter.initData writes these three statics from
     * its saved bundle.
     */
    public static List<Sport> sports = new ArrayList<>();
    public static List<Integer> sportIds = new ArrayList<>();
    /**
     * When true, each load keeps only events that have a non-empty TV link.
     */
    public static boolean isTvLive;

    protected int color;

    public LiveEventListPresenter(Context mContext) {
        super(mContext);
        this.context = mContext;
        initColors();
        betManager = new BetManager(api, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a saved bundle no load is started here.
        if (savedInstanceState != null) {
            ids = savedInstanceState.getIntegerArrayList(LiveEventPagePresenter.TAG_SPORT_IDS);
            initDataEnd(sports);
        }
    }

    private void initDataEnd(List<Sport> events) {
        for (Sport sport : events) {
            sportMap.put(sport.getId(), sport.getName());
        }
        // load events
        firstLoad();
    }

    private void initColors() {
        color = DefaultUtil.getRandomColor();
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        if (!isNetworkConnected()) return;

        // The base firstLoad runs first; with no network the request is skipped.
        subsribing(manager.getEventsLine(sportIds));
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void onLoad(GetLiveEvent data) {
        // The TV filter runs before the leagues check, so filtered and unfiltered responses take
        // the same path.
        if (isTvLive) data.setEvents(getTvEvents(data.getEvents()));
        // A response with no leagues shows as an empty list, and prevFactor and leagueMap are left
        // as they were.
        if (data.getLeagues() == null) {
            onLoad(new ArrayList<>());
            return;
        }
        // Snapshot taken from the current list before super.onLoad replaces getData(), so the
        // previous odds are still available afterwards.
        for (LiveEvent event: getData())
            prevFactor.put(event.getId(), event.getFactors().getValues());
        for (League league : data.getLeagues())
            leagueMap.put(league.getId(), league.getName());

        onLoad(data.getEvents());
    }

    /**
     * Keeps, in their original order, the events whose TV link is neither null nor empty; for
     * three events with a real link, a null link and an empty link, only the first is kept.
     */
    private List<LiveEvent> getTvEvents(List<LiveEvent> events) {
        List<LiveEvent> newEvents = new ArrayList<>();
        for (LiveEvent event: events)
            if (event.getDescription().getTvLink() != null && !event.getDescription().getTvLink().isEmpty())
                newEvents.add(event);

        return newEvents;
    }

    @Override
    public void onLoad(List<LiveEvent> data) {
        // The sort is in place, so the caller's list is reordered as well.
        Collections.sort(data, new EventsComparator());
        super.onLoad(data);
    }

    /**
     * Orders by league id ascending, then by order descending (the arguments are swapped), then by
     * time, then by the two team names joined; two events in league 5 with order 2 and 7 put the
     * one with 7 first.
     */
    private class EventsComparator implements Comparator<LiveEvent> {
        @Override
        public int compare(LiveEvent o1, LiveEvent o2) {
            return ComparisonChain.start()
                    .compare(o1.getLeagueId(), o2.getLeagueId())
                    .compare(o2.getOrder(), o1.getOrder())
                    .compare(o1.getTime(), o2.getTime())
                    .compare(o1.getTeam1() + o1.getTeam2(), o2.getTeam1() + o2.getTeam2())
                    .result();
        }
    }

    public Map<Long, String> getSports() {
        return sportMap;
    }

    public Map<Long, String> getLeagues() {
        return leagueMap;
    }

    public int getColor() {
        return color;
    }

    public Map<Long, List<FactorItem>> getFactors() {
        return prevFactor;
    }

    public boolean isRollOut() {
        return mNavigationHandler.isRollUp();
    }

    public void setRollOut(boolean rollOut) {
        mNavigationHandler.initRollUp(rollOut);
    }

    /**
     * Passes the bet details under fixed bundle keys to BetActivity, with type set to LIVE.
     */
    public void openBetScreen(long idData, String idValue, String factor, Long leagueId, Long sportId, String group, float rate) {
        Bundle bundle = new Bundle();
        bundle.putLong("idData", idData);
        bundle.putString("idValue", idValue);
        bundle.putString("title", factor);
        bundle.putLong("idLeague", leagueId);
        bundle.putLong("idSport", sportId);
        bundle.putString("rateName", group);
        bundle.putFloat("rate", rate);
        bundle.putString("type", BasePresenter.Type.LIVE.toString());

        Intent intent = new Intent(mContext, BetActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void doBet(long idData, String idValue, String factor, Long leagueId, Long sportId, String group, float rate) {
        // No token means no session: a dialog is shown and nothing else happens.
        if (setting.getToken() == null) {
            DialogUtil.showNotAuthDialog(context);
            return;
        }

        if (!setting.isFastBet()) {
            openBetScreen(idData, idValue, factor, leagueId, sportId, group, rate);
        } else {
            // The offline check comes before the dialog is created, so no dialog is left showing.
            if (!isNetworkConnected()) return;

            dialog = DialogUtil.showDelayDialog(mContext);
            this.id = idData;
            // Step one of a fast bet: the event is put into the bet cart, and the callback
            // onLoad(boolean,int) places the bet.
            subsribing(betManager.putBin(setting.getToken(), idData, idValue, true));
        }
    }

    public void openEventFullScreen(long id, String name, Long leagueId, Long sportId, String team1, String team2, long time, String tracker) {
        Bundle bundle = new Bundle();
        bundle.putLong("idData", id);
        bundle.putLong("idLeague", leagueId);
        bundle.putLong("idSport", sportId);
        bundle.putString("title", name);
        bundle.putString("type", BasePresenter.Type.LIVE.toString());
        bundle.putString("team1", team1);
        bundle.putString("team2", team2);
        bundle.putLong("time", time);
        bundle.putString("tracker", tracker);

        openFragment(EventFullFragment.class, true, bundle);
    }

    /**
     * Wraps every loaded event in an EventFull titled with its sport and league names, then opens
     * EventActivity at the given page index.
     */
    public void openEventFullScreen(int page) {
        Bundle bundle = new Bundle();

        List<EventFull> events = new ArrayList<>();
        for (LiveEvent event: getData()) {
            EventFull eventFull = new EventFull(event);
            eventFull.setType(BasePresenter.Type.LIVE.toString());
            eventFull.setTitle(context.getString(R.string.soon_adapter_title, getSports().get(event.getSportId()), getLeagues().get(event.getLeagueId())));
            events.add(eventFull);
        }

        bundle.putParcelableArrayList("dataItems", new ArrayList<>(events));
        bundle.putInt("page", page);

        Intent intent = new Intent(mContext, EventActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void onDoBetLiveLine(GetDoBet doBet, List<BetCart> betItems, boolean address) {
        dialog.dismiss();
        setting.setWallet(doBet.getMoney());
        setting.setBonus(doBet.getBonus());
        setting.setIn_game(doBet.getInGame());
        setting.saveAll();
        mNavigationHandler.updateHeader();
        Toast.makeText(context, R.string.do_bin, Toast.LENGTH_SHORT).show();
        betDBService.deleteByType(true, o -> ((MainActivity) mContext).updateBin(0, true));
    }

    @Override
    public void onLoad(Coupon coupon, boolean isSet, int state) {

    }

    @Override
    public void onLoad(Coupon coupon) {

    }

    /**
     * Step two of a fast bet: builds a single-bet map keyed "single[" + id + "]" (for event 1234
     * that is single[1234]), uses the user's minimum fast-bet stake, and sends it as a live bet.
     */
    @Override
    public void onLoad(boolean isInsert, int state) {
        if (!isNetworkConnected()) {
            if (dialog != null) dialog.dismiss();
            return;
        }

        BetRequest request = new BetRequest();
        request.setAtoken(setting.getToken());

        Map<String, Float> map = new HashMap<>();
        map.put("single[" + id + "]", setting.getUserMinFastBet());
        request.setSingle(map);

        subsribing(betManager.doBetLive(request));
    }

    /**
     * Closes the dialog if one exists, then reloads the list from the start.
     */
    @Override
    public void onDataError() {
        if (dialog != null) dialog.dismiss();
        firstLoad();
    }

    @Override
    public void onDataNotFound() {

    }

    @Override
    public void onError(String str) {
        if (dialog != null) dialog.dismiss();
        super.onError(str);
    }

    @Override
    public void onAuthError() {
        super.onAuthError();
        if (dialog != null) dialog.dismiss();
    }
}
