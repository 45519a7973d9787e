/*
 * Presents the line events of the leagues chosen on the previous screen and handles betting on
 * them. initData reads the page type, sport name and selected leagues from the bundle and gives
 * each league a random color. It then asks LineManager for the events, and onLoad sorts them
 * before the base list stores them. A bet either opens the bet screen, after checking that the
 * event is still listed, or in fast-bet mode goes through BetManager: putBin first, then
 * onLoad(isClear, size) places a single bet of the user's minimum fast-bet stake on the stored
 * event id, and onDoBetLiveLine applies the result. The delay dialog is shared by these steps and
 * closed by the four error callbacks when it exists.
 */
package by.vallenex.maxline.fragment.presenter.line;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.BetActivity;
import by.vallenex.maxline.activity.EventActivity;
import by.vallenex.maxline.activity.MainActivity;
import by.vallenex.maxline.adapter.model.FilterItem;
import by.vallenex.maxline.db.BetDBService;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.fragment.screen.events.EventFullFragment;
import by.vallenex.maxline.fragment.view.LineEventListView;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.manager.bet.BetManager;
import by.vallenex.maxline.net.manager.live.LineManager;
import by.vallenex.maxline.net.request.bet.BetRequest;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.net.response.bet.GetDoBet;
import by.vallenex.maxline.net.response.event.GetLineEvent;
import by.vallenex.maxline.net.response.event.LineEvent;
import by.vallenex.maxline.net.response.result.line.Event;
import by.vallenex.maxline.util.DefaultUtil;
import by.vallenex.maxline.util.DialogUtil;

import com.google.common.collect.ComparisonChain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LineEventListPresenter
        extends BaseListPresenter<LineEventListView, Event>
        implements BetManager.CouponListener, BetManager.DoBetListener, LineManager.LoadEventsListener {

    /**
     * Maps a league id to its display color. initData fills it with a new random color for each
     * selected league, so colors change whenever initData runs with a bundle.
     */
    protected Map<Long, Integer> colors = new HashMap<>();
    private Context context;
    /**
     * Page type from the bundle's "page" key. It is 0 when the key is absent or no bundle was
     * passed, and it is sent with every event request.
     */
    private long type ;
    private String sport;
    /**
     * Event id of the fast bet in progress. doBet sets it, and onLoad(isClear, size) and
     * createBetCart read it.
     */
    private Long id;
    /**
     * Delay dialog for a fast bet. It stays null until the first fast bet starts, which is why the
     * error callbacks check it before dismissing.
     */
    private ProgressDialog dialog;
    private BetDBService betDBService = daoServiceFactory.getService(BetDBService.class);
    /**
     * Selected leagues as received. The ids list below holds their ids in the same order and is
     * what the event request sends.
     */
    private List<FilterItem> idsFilter = new ArrayList<>();
    private List<Long> ids = new ArrayList<>();
    private BetManager betManager;
    /**
     * This presenter is passed to LineManager as its LoadEventsListener.
     */
    private LineManager manager = new LineManager(api, this);

    public LineEventListPresenter(Context context) {
        super(context);
        this.context = context;
        betManager = new BetManager(api, LineEventListPresenter.this);
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.line_event_title);
    }

    @Override
    public void initData(Bundle bundle) {
        mNavigationHandler.initTitleFilter(false);
        // Without a bundle nothing is read: ids stays empty and type stays 0, yet the load below
        // still runs.
        if (bundle != null) {
            type = bundle.getLong("page", 0);
            sport = bundle.getString(LineLeagueListPresenter.TAG_SPORT_NAME);
            idsFilter = bundle.getParcelableArrayList("leagues");
            // Each league adds its id to ids and gets a fresh color. A league repeated in the list
            // is added to ids twice but keeps only its last color.
            for (FilterItem filterItem : idsFilter) {
                ids.add(filterItem.getId());
                colors.put(filterItem.getId(), DefaultUtil.getRandomColor());
            }

        }
        // The settings control and the animation stop run after the load call whether or not a
        // request was made.
        firstLoad();
        showSettingBet();
        stopUploadAnim();
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // Offline, only the base first-load step runs and no events are requested.
        if (!isNetworkConnected()) return;
        subsribing(manager.getEventsLine(ids, type));
    }

    public void initRollUp(boolean isRoll) {
        mNavigationHandler.initRollUp(isRoll);
    }

    public void showSettingBet() {
        mNavigationHandler.showSettingBet(true);
    }

    public Map<Long, Integer> getColors() {
        return colors;
    }

    public String getSport() {
        return sport;
    }


    public List<FilterItem> getLeagues() {
        return idsFilter;
    }


    /**
     * Roll state lives in the navigation handler, not here. setRollOut and initRollUp both write
     * it.
     */
    public boolean isRollOut() {
        return mNavigationHandler.isRollUp();
    }

    public void setRollOut(boolean isRoll) {
        mNavigationHandler.initRollUp(isRoll);
    }

    /**
     * Without a token, only the not-authorised dialog appears. With fast bet on and a network, the
     * delay dialog shows, the event id is kept in id for the follow-up bet, and the bet is put
     * into the bin. With fast bet on but no network, nothing happens. With fast bet off, the full
     * bet screen opens.
     */
    public void doBet(long idEvent, String value, String title, Long idLeague, Long idSport, String rateName, float rate) {
        if (setting.getToken() == null) {
            DialogUtil.showNotAuthDialog(context);
        } else {
            if(setting.isFastBet()){
                if (!isNetworkConnected()) return;
                dialog = DialogUtil.showDelayDialog(mContext);
                id = idEvent;
                subsribing(betManager.putBin(setting.getToken(), idEvent, value, true));

            } else {
                openBetScreen(idEvent, value, title, idLeague, idSport, rateName, rate);
            }
        }
    }

    /**
     * Fetches the league's line events again before opening BetActivity, so a bet starts only on
     * an event still listed. A null body or a missing event ends the call silently, an empty list
     * shows a toast, and a failed request does nothing.
     */
    public void openBetScreen(long idEvent, String value, String title, Long idLeague, Long idSport, String rateName, float rate) {
        api.getLineEvents(idLeague).enqueue(new Callback<BaseResponse<GetLineEvent>>() {
            @Override
            public void onResponse(Call<BaseResponse<GetLineEvent>> call, Response<BaseResponse<GetLineEvent>> response) {
                if (response.body() == null) return;
                if (response.body().getData().getEvents().size() == 0) {
                    Toast.makeText(mContext, "Событие началось", Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean isOk = false;
                for (LineEvent event : response.body().getData().getEvents()) {
                    if (event.getId() == idEvent) isOk = true;
                }
                if (!isOk) return;
                Bundle bundle = new Bundle();
                bundle.putLong("idData", idEvent);
                bundle.putString("idValue", value);
                bundle.putString("title", title);
                bundle.putLong("idLeague", idLeague);
                bundle.putLong("idSport", idSport);
                bundle.putString("rateName", rateName);
                bundle.putFloat("rate", rate);
                bundle.putString("type", BasePresenter.Type.LINE.toString());
                Intent i = new Intent(mContext, BetActivity.class);
                i.putExtras(bundle);
                mContext.startActivity(i);
            }

            @Override
            public void onFailure(Call<BaseResponse<GetLineEvent>> call, Throwable t) {

            }
        });
    }

    /**
     * Uses the same recheck as openBetScreen, but tests the token after the empty-list toast, so a
     * logged-out user still sees that toast first. On success it opens the full event fragment
     * with the team names and start time.
     */
    public void openEventFullScreen(long idEvent, String title, Long idLeague, Long idSport, String team1, String team2, long time, String role) {
        api.getLineEvents(idLeague).enqueue(new Callback<BaseResponse<GetLineEvent>>() {
            @Override
            public void onResponse(Call<BaseResponse<GetLineEvent>> call, Response<BaseResponse<GetLineEvent>> response) {
                if (response.body() == null) return;
                if (response.body().getData().getEvents().size() == 0) {
                    Toast.makeText(mContext, "Событие началось", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(setting.getToken()==null){
                    DialogUtil.showNotAuthDialog(context);
                    return;
                }
                boolean isOk = false;
                for (LineEvent event : response.body().getData().getEvents()) {
                    if (event.getId() == idEvent) isOk = true;
                }
                if (!isOk) return;
                Bundle bundle = new Bundle();
                bundle.putLong("idData", idEvent);
                bundle.putString("title", title);
                bundle.putLong("idLeague", idLeague);
                bundle.putLong("idSport", idSport);
                bundle.putString("type", Type.LINE.toString());
                bundle.putString("team1", team1);
                bundle.putString("team2", team2);
                bundle.putLong("time", time);
                openFragment(EventFullFragment.class, true, bundle);
            }

            @Override
            public void onFailure(Call<BaseResponse<GetLineEvent>> call, Throwable t) {

            }
        });
    }

    /**
     * Passes every loaded event to EventActivity, not just the tapped one. Each is wrapped as an
     * EventFull with the LINE type and a title built from the sport and league name. position
     * picks the first page to show: 2 opens on the third event of the sorted list.
     */
    public void openEventFullScreen(int position) {
        Bundle bundle = new Bundle();
        ArrayList<EventFull> data = new ArrayList<>();
        for (Event event : getData()) {
            EventFull eventFull = new EventFull(event);
            eventFull.setType(Type.LINE.toString());
            eventFull.setTitle(context.getString(R.string.soon_adapter_title, sport, getLeagueById(event.getLeagueId())));
            data.add(eventFull);
        }
        bundle.putParcelableArrayList("dataItems", data);
        bundle.putInt("page", position);
        Intent i = new Intent(mContext, EventActivity.class);
        i.putExtras(bundle);
        mContext.startActivity(i);
    }

    /**
     * Searches the selected leagues linearly by id. If the id is not among them it returns an
     * empty string, which then appears inside the event title.
     */
    protected String getLeagueById(long leagueId){
        for (FilterItem filterItem: getLeagues()){
            if(filterItem.getId() == leagueId) return filterItem.getName();
        }
        return "";
    }

    @Override
    public void onLoad(List<Event> data) {
        // Sorts in place before the base class stores the data, so the positions used by
        // openEventFullScreen(int) refer to the sorted order.
        Collections.sort(data, new EventsComparator());
        super.onLoad(data);
    }

    /**
     * Orders by league id ascending, then by order descending (the arguments are swapped), then by
     * time ascending, then by the two team names joined. Example: two events in league 4 with
     * orders 5 and 2 put the order-5 event first, whatever their times.
     */
    private class EventsComparator implements Comparator<Event> {

        @Override
        public int compare(Event event, Event event2) {
            return ComparisonChain.start()
                    .compare(event.getLeagueId(), event2.getLeagueId())
                    .compare(event2.getOrder(), event.getOrder())
                    .compare(event.getTime(), event2.getTime())
                    .compare(event.getTeam1()+event.getTeam2(), event2.getTeam1()+event2.getTeam2())
                    .result();
        }
    }


    /**
     * Listener callbacks with nothing to do on this screen.
     */
    @Override
    public void onLoad(Coupon coupon) {

    }

    @Override
    public void onLoad(Coupon coupon, boolean isClear, int size) {

    }

    /**
     * Final fast-bet step. It closes the delay dialog, copies wallet, bonus and in-game amounts
     * from the response into settings, saves them and refreshes the header. It then deletes stored
     * bets of type false and, when that finishes, resets the bin counter to 0. The cast requires
     * mContext to be a MainActivity.
     */
    @Override
    public void onDoBetLiveLine(GetDoBet getDoBet, List<BetCart> betCarts, boolean isOne) {
        dialog.dismiss();
        setting.setWallet(getDoBet.getMoney());
        setting.setBonus(getDoBet.getBonus());
        setting.setIn_game(getDoBet.getInGame());
        setting.saveAll();
        mNavigationHandler.updateHeader();
        Toast.makeText(context, R.string.do_bin, Toast.LENGTH_SHORT) .show();
        betDBService.deleteByType(false, integer -> {
                ((MainActivity)mContext).updateBin(0, false);
        });
    }

    /**
     * Builds a BetCart that carries only the fast-bet event id. Every other field is zero or
     * empty, and live is false.
     */
    protected BetCart createBetCart() {
        BetCart betCart = new BetCart();
        betCart.setIdSport(0);
        betCart.setIdLeague(0L);
        betCart.setIdEvent(id);
        betCart.setValue("");
        betCart.setTitle("");
        betCart.setSubtitle("");
        betCart.setRate(0.0);
        betCart.setRateName("");
        betCart.setTotalValue(0.0);
        betCart.setMin(0.0);
        betCart.setMax(0.0);
        betCart.setRateName("");
        betCart.setIsLive(false);
        return betCart;
    }

    /**
     * Second fast-bet step; it relies on the id kept by doBet. Offline, it only closes the dialog.
     * Otherwise it sends one line bet keyed "single[" + id + "]" with the user's minimum fast-bet
     * amount, so id 812 gives the key "single[812]".
     */
    @Override
    public void onLoad(boolean isClear, int size) {
        if (!isNetworkConnected()) {
            if (dialog != null) dialog.dismiss();
            return;
        }
        BetRequest request = new BetRequest();
        request.setAtoken(setting.getToken());
        Map<String, Float> single = new HashMap<>();
        single.put("single["+id+"]",setting.getUserMinFastBet());
        request.setSingle(single);
        subsribing(betManager.doBetLine(request, 0));
    }

    @Override
    public void onDataError() {
        if (dialog != null) dialog.dismiss();
        // After a data error, the event list is requested again.
        firstLoad();
    }


    @Override
    public void onDataNotFound() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onError(String error) {
        if (dialog != null) dialog.dismiss();
        super.onError(error);
    }

    @Override
    public void onAuthError() {
        super.onAuthError();
        if (dialog != null) dialog.dismiss();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
