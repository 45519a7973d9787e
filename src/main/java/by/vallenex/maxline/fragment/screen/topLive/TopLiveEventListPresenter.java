/*
 * Loads the top live events for one list page and keeps maps from sport and league ids to names,
 * plus a snapshot of each shown event's earlier factors, which the view reads through getters.
 * firstLoad asks LiveManager for the events, and onLoad(GetLiveEvent) fills the maps and takes the
 * snapshot before passing the new list to the base onLoad. A tap on a bet either opens the bet
 * screen or, when fast betting is on, calls putBin after doBet stores the event id;
 * onLoad(boolean, int) then reads that id to place a single bet through doBetLive, and
 * onDoBetLiveLine saves the new balances. The dialog field links these steps, and the error paths
 * dismiss it.
 */
package by.vallenex.maxline.fragment.screen.topLive;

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
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopLiveEventListPresenter extends BaseListPresenter<EventListView, LiveEvent>
                                    implements BetManager.CouponListener, BetManager.DoBetListener,
                                                LiveManager.LoadEventsListener {
    /**
     * These initialisers run right after the superclass constructor returns, so they read
     * daoServiceFactory as it stands at that moment.
     */
    private SportDBService sportDBService = daoServiceFactory.getService(SportDBService.class);
    private BetDBService betDBService = daoServiceFactory.getService(BetDBService.class);
    protected int color;
    /**
     * Static, so every instance shares these lists; initData reads sports from here, which means
     * the list must be filled before initData is called with a bundle.
     */
    public static List<Sport> sports = new ArrayList<>();
    public static List<Integer> sportIds = new ArrayList<>();
    private Context context;
    private LiveManager manager;
    private BetManager betManager;
    private ProgressDialog dialog;
    /**
     * The event id from the last fast-bet doBet call; onLoad(boolean, int) builds the single-bet
     * key from it.
     */
    private Long id;
    private List<Integer> ids = new ArrayList<>();
    private Map<Long, String> sportMap = new HashMap<>();
    private Map<Long, String> leagueMap = new HashMap<>();
    /**
     * Keyed by event id; each value is the factor list the event had before the latest load
     * replaced it.
     */
    private Map<Long, List<FactorItem>> prevFactor = new HashMap<>();

    public TopLiveEventListPresenter(Context context) {
        super(context);
        this.context = context;
        // The manager gets this presenter as its LoadEventsListener, so loaded events come back
        // through the onLoad overloads here.
        manager = new LiveManager(api, this);
        initColors();

        betManager = new BetManager(api, this);
    }

    @Override
    public void initData(Bundle bundle) {
        // A null bundle loads nothing here, because firstLoad is reached only through initDataEnd.
        if(bundle != null){
            // Passes the static sports list, not data from the bundle, so sportMap starts from
            // whatever that list holds at this moment.
            initDataEnd(sports);
        }
    }

    private void initDataEnd(List<Sport> sports){
        for(Sport sport: sports){
            sportMap.put(sport.getId(), sport.getName());
        }
        firstLoad();
    }

    private void initColors(){
        color = DefaultUtil.getRandomColor();
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // super.firstLoad has already run, so base start-up work still happens when offline; only
        // the network request is skipped.
        if (!isNetworkConnected()) return;
        subsribing(manager.getTopEventsLive());
    }

    @Override
    public void onLoad(GetLiveEvent data) {
        // With no leagues the view gets an empty list, and sportMap, leagueMap and prevFactor are
        // left as they were.
        if(data.getLeagues() == null){
            onLoad(new ArrayList<>());
        } else {
            for(Sport sport: data.getSports()){
                sportMap.put(sport.getId(), sport.getName());
            }
            // remember the previous factors so changes can be highlighted
            for(LiveEvent event: this.data){
                // this.data still holds the previous list at this point, so this step must come
                // before onLoad(data.getEvents()). For example, if event 7 was shown with factors
                // A and the new load brings B, prevFactor maps 7 to A while the view gets B.
                // Entries for events that drop out are never removed.
                prevFactor.put(event.getId(), event.getFactors().getValues());
            }
            // League names build up across loads; an id seen once keeps its name even if later
            // responses leave it out.
            for(League league: data.getLeagues()){
                leagueMap.put(league.getId(), league.getName());
            }
            onLoad(data.getEvents());
        }
    }

    @Override
    public void onLoad(List<LiveEvent> list) {
        super.onLoad(list);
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

    public boolean isRollOut(){
        // The roll-up state lives in the navigation handler, so this getter and setRollOut only
        // pass calls through to it.
        return mNavigationHandler.isRollUp();
    }

    public void setRollOut(boolean isRollOut){
        mNavigationHandler.initRollUp(isRollOut);
    }

    /**
     * The type is always LIVE.
     */
    public void openBetScreen(long idEvent, String value, String title, Long idLeague, Long idSport, String rateName, float rate){
        // putLong unboxes idLeague and idSport, so both must be non-null or this throws a
        // NullPointerException.
        Bundle bundle = new Bundle();
        bundle.putLong("idData", idEvent);
        bundle.putString("idValue", value);
        bundle.putString("title", title);
        bundle.putLong("idLeague", idLeague);
        bundle.putLong("idSport", idSport);
        bundle.putString("rateName", rateName);
        bundle.putFloat("rate", rate);
        bundle.putString("type", BasePresenter.Type.LIVE.toString());
        Intent intent = new Intent(mContext, BetActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void doBet(long idEvent, String value, String title, Long idLeague, Long idSport, String rateName, float rate){
        // Without a token the not-authorised dialog is shown and no bet is attempted.
        if(setting.getToken() == null) {
            DialogUtil.showNotAuthDialog(context);
            return;
        }

        if(setting.isFastBet()) {
            if (!isNetworkConnected()) return;
            // The dialog is kept in a field so the later callbacks can dismiss it.
            dialog = DialogUtil.showDelayDialog(mContext);
            // The id is stored before the request is subscribed, because onLoad(boolean, int)
            // reads it once putBin completes.
            id = idEvent;
            subsribing(betManager.putBin(setting.getToken(), idEvent, value, true));
        } else {
            openBetScreen(idEvent, value, title, idLeague, idSport, rateName, rate);
        }
    }

    public void openEventFullScreen(long idData, String title, Long idLeague, Long idSport, String team1, String team2, long time, String count){
        Bundle bundle = new Bundle();
        bundle.putLong("idData", idData);
        bundle.putLong("idLeague", idLeague);
        bundle.putLong("idSport", idSport);
        bundle.putString("title", title);
        bundle.putString("type", BasePresenter.Type.LIVE.toString());
        bundle.putString("team1", team1);
        bundle.putString("team2", team2);
        bundle.putLong("time", time);
        // The count argument is stored under the "tracker" key, not under "count".
        bundle.putString("tracker", count);
        openFragment(EventFullFragment.class, true, bundle);
    }

    public void openEventFullScreen(int pageOpen){
        Bundle bundle = new Bundle();
        ArrayList<EventFull> items = new ArrayList<>();
        // Builds one EventFull for each currently loaded event, in list order, so pageOpen indexes
        // into this same order.
        for(LiveEvent item: getData()){
            EventFull eventFull = new EventFull(item);
            eventFull.setType(BasePresenter.Type.LIVE.toString());
            // The names come from the maps filled by onLoad; an id missing from a map gives null
            // as that format argument.
            eventFull.setTitle(context.getString(R.string.soon_adapter_title,
                    getSports().get(item.getSportId()),
                    getLeagues().get(item.getLeagueId())));
            items.add(eventFull);
        }
        bundle.putParcelableArrayList("dataItems", items);
        bundle.putInt("page", pageOpen);
        Intent intent = new Intent(mContext, EventActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void onLoad(Coupon coupon) {
        //not using in this screen
    }

    @Override
    public void onLoad(Coupon coupon, boolean png, int page) {
        //not using in this screen
    }

    @Override
    public void onDoBetLiveLine(GetDoBet getDoBet, List<BetCart> carts, boolean fastBet) {
        // Balances are saved and the header is refreshed before the local fast-bet cart entries
        // are deleted.
        dialog.dismiss();
        setting.setWallet(getDoBet.getMoney());
        setting.setBonus(getDoBet.getBonus());
        setting.setIn_game(getDoBet.getInGame());
        setting.saveAll();
        mNavigationHandler.updateHeader();
        Toast.makeText(context, R.string.do_bin, Toast.LENGTH_SHORT).show();
        betDBService.deleteByType(true,
                aVoid -> ((MainActivity)mContext).updateBin(0, true));
    }

    @Override
    public void onLoad(boolean isRegular, int count) {
        // When offline, any progress dialog is closed and no bet is sent.
        if(!isNetworkConnected()) {
            if (dialog != null) dialog.dismiss();
            return;
        }
        BetRequest request = new BetRequest();
        request.setAtoken(setting.getToken());
        Map<String, Float> singles = new HashMap<>();
        // The key embeds the stored event id, so id 12345 gives "single[12345]", mapped to the
        // user's minimum fast-bet stake.
        singles.put("single[" + id + "]", setting.getUserMinFastBet());
        request.setSingle(singles);
        subsribing(betManager.doBetLive(request));
    }

    @Override
    public void onDataNotFound() {
        // not used in this screen
    }

    @Override
    public void onDataError() {
        // Reads the field once into a local so the null check and the dismiss act on the same
        // object.
        ProgressDialog dialog = this.dialog;
        if(dialog != null) {
            dialog.dismiss();
        }
        // After a data error the whole first load runs again, including the connectivity check.
        firstLoad();
    }

    @Override
    public void onError(String errorMessage) {
        ProgressDialog dialog = this.dialog;
        if(dialog != null) {
            dialog.dismiss();
        }
        super.onError(errorMessage);
    }

    @Override
    public void onAuthError() {
        // The base handling runs first, and only then is any open progress dialog closed.
        super.onAuthError();
        ProgressDialog dialog = this.dialog;
        if(dialog != null) {
            dialog.dismiss();
        }
    }

    public void setSportMap(Map<Long, String> sportMap) {
        // Replaces the map object itself; later onLoad calls then add names into the new map that
        // was passed in.
        this.sportMap = sportMap;
    }

    /**
     * Sorts by league id ascending, then by order descending (o2 is compared before o1), then by
     * time ascending, then by the two team names joined together. For example, two events in
     * league 3 with orders 5 and 2 sort as order 5 first, whatever their times.
     */
    private class EventsComparator implements Comparator<LiveEvent>{
        @Override
        public int compare(LiveEvent o1, LiveEvent o2) {
            return ComparisonChain.start()
                    .compare(o1.getLeagueId(), o2.getLeagueId())
                    .compare(o2.getOrder(), o1.getOrder())
                    .compare(o1.getTime(), o2.getTime())
                    .compare(o1.getTeam1()+o1.getTeam2(), o2.getTeam1()+o2.getTeam2())
                    .result();
        }
    }
}
