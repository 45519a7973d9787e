/*
 * Shows the user's bet history in a list that a period spinner filters, and keeps the extra data
 * on each bet up to date from several endpoints. Choosing a period or resuming loads the bets and
 * links each detail to its event and league. It then sends follow-up requests for live scores and
 * pay/return marks, which write into the same `bets` list. A timer started when the view is
 * created polls available cashouts every seven seconds while the static isStoped flag is false.
 * Lifecycle and screen callbacks flip that flag, and a successful payout reloads the list for the
 * remembered period.
 */
package by.vallenex.maxline.fragment.screen.betHistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionList;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.db.GetScore;
import by.vallenex.maxline.net.db.LiveScore;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.CashOuts;
import by.vallenex.maxline.net.response.PayReturnResponse;
import by.vallenex.maxline.net.response.profile.data.Bet;
import by.vallenex.maxline.net.response.profile.data.Detail;
import by.vallenex.maxline.net.response.profile.data.Event;
import by.vallenex.maxline.net.response.profile.data.GetBetHistory;
import by.vallenex.maxline.net.response.profile.data.League;
import by.vallenex.maxline.net.scores.LiveScores;
import by.vallenex.maxline.net.scores.ScorePeriods;
import by.vallenex.maxline.results.ActivityCallback;
import by.vallenex.maxline.results.PayReturnListener;
import by.vallenex.maxline.util.Setting;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("WeakerAccess")
public class BetHistoryFragment extends Fragment implements AdapterView.OnItemSelectedListener, ActivityCallback, PayReturnListener {

    Spinner forecast_spinner;
    RecyclerView forecast_recycle;
    RecyclerView.Adapter rvAdapter;
    Context context;
    BaseTwoParamsAdapter.OnListItemClick listener;
    /**
     * Upper bound on event ids packed into one score request; getScores splits longer lists into
     * batches of this size.
     */
    private final int MAX_SCORES_REQUEST_COUNT = 14;
    /**
     * Static, so every instance of this fragment shares it: one instance stopping or starting
     * polling affects all of them. The timer task checks it before each cashout request.
     */
    static boolean isStoped = false;
    ImageView imgNoData;
    RelativeLayout pgBar;
    TextView twNoData;
    /**
     * Values the pay/return endpoint returns for a bet and event pair; each one sets the matching
     * flag on the bet.
     */
    private final String ML_PAY = "pay";
    private final String ML_RETURN = "return";
    /**
     * Current bet list, shared by the adapter and every response callback. getBetHistory replaces
     * it, and the score, cashout and pay/return callbacks change its entries in place.
     */
    List<Bet> bets = new ArrayList<>();
    private Api api = new AppModule(getContext()).getApi();
    protected List<PredictionList> predictionsList;
    TimerTask timerTask;
    /**
     * Text shown when a request returns no bets. After it is shown once it is replaced with the
     * txt_no_find_bets string, and picking the last spinner entry sets a different text.
     */
    public String message = "У вас пока нет ставок";
    /**
     * One timer per fragment; each onCreateView schedules a new task on it. Once onDestroy cancels
     * it, the timer accepts no further tasks.
     */
    Timer timer = new Timer();

    /**
     * Context and listener are kept in fields, not in the argument bundle; only the page number
     * goes there, as a long under "page".
     */
    public static BetHistoryFragment newInstance(int page, Context context, BaseTwoParamsAdapter.OnListItemClick listener) {
        BetHistoryFragment pageFragment = new BetHistoryFragment();
        pageFragment.context = context;
        pageFragment.listener = listener;
        Bundle arguments = new Bundle();
        arguments.putLong("page", page);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the task is cancelled, not the timer, so a recreated view can schedule a new task
        // on the same timer.
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends all scheduled runs for this instance, and the shared flag makes any run that still
        // fires skip its request.
        timer.cancel();

        isStoped = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh instance bets is still empty, so this response updates nothing; the timer's
        // repeated calls do the real updating.
        getCashouts();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bet_history_with_filter, container, false);
        forecast_recycle = view.findViewById(R.id.rvMainHistory);
        forecast_spinner = view.findViewById(R.id.bet_history_spinner);
        imgNoData = view.findViewById(R.id.imgNoData);
        imgNoData.setBackgroundResource(R.drawable.ic_bet_history_no_data);
        pgBar = view.findViewById(R.id.pgLoader);
        twNoData = view.findViewById(R.id.twNoData);
        forecast_spinner.setOnItemSelectedListener(this);

        // Spinner entries come from the periods array, and onItemSelected maps their indices to
        // request values.
        ArrayAdapter<?> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, periods);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        forecast_spinner.setAdapter(adapter);
        forecast_recycle.setLayoutManager(new LinearLayoutManager(context));

        // Resetting the shared flag lets polling run again after an earlier stop.
        isStoped = false;

        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (!isStoped) {
                    getCashouts();
                }
            }
        };

        // First run is immediate, then one every 7000 ms on the timer's own thread, not the UI
        // thread.
        timer.schedule(timerTask, 0, 7000);

        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        pgBar.setVisibility(View.VISIBLE);
        // Indices 0 to 2 are sent unchanged, while index 3, the unsettled-bets entry, is sent as
        // 5. For example, the month entry sends 2 and the last entry sends 5. period remembers the
        // value so onResume and payouts reload the same filter.
        if (position != 3) {
            getBetHistory(position);
            period = position;
        } else {
            // Custom empty-state text for this filter; getBetHistory shows it once if the result
            // is empty.
            message = "По запросу \"Неразыгранные ставки\" ничего не найдено";
            getBetHistory(5);
            period = 5;
        }
    }

    /**
     * Spinner labels in display order; onItemSelected translates their positions.
     */
    String[] periods = new String[]{"За последние 3 суток", "За последнюю неделю", "За последний месяц", "Неразыгранные ставки"};
    /**
     * Last period value sent to the server, either 0 to 2 or 5, reused by onResume and
     * payoutPayReturn.
     */
    int period = 0;

    /**
     * The server returns a map keyed by bet id, and each loaded bet whose id is a key gets that
     * value as its available cashouts. The list redraws only if at least one bet matched. Failures
     * are ignored, and the next timer run asks again.
     */
    public void getCashouts() {
        api.getCashouts().enqueue(new Callback<BaseResponse<CashOuts>>() {
            @Override
            public void onResponse(Call<BaseResponse<CashOuts>> call, Response<BaseResponse<CashOuts>> response) {
                if (response.body() != null && response.body().getData().getAvailable_casouts() != null) {
                    boolean refresh = false;
                    for (Bet bet : bets) {
                        if (response.body().getData().getAvailable_casouts().containsKey(bet.getBet_id())) {
                            bet.setAvailable_cashouts(response.body().getData().getAvailable_casouts().get(bet.getBet_id()));
                            refresh = true;
                        }
                    }
                    if (rvAdapter != null && refresh)
                        rvAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CashOuts>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void getBetHistory(int position) {
        pgBar.setVisibility(View.VISIBLE);
        String token = Setting.getInstance(context).getToken();
        api.getBetHistory(token, position).enqueue(new Callback<BaseResponse<GetBetHistory>>() {
            @Override
            public void onResponse(Call<BaseResponse<GetBetHistory>> call, Response<BaseResponse<GetBetHistory>> response) {
                // An empty bets array is handled like a missing body and shows the empty state.
                if (response.body() != null && response.body().getData().getBets().size() != 0) {
                    twNoData.setVisibility(View.GONE);
                    imgNoData.setVisibility(View.GONE);
                    try {
                        // Events and leagues are indexed by id so each bet detail can be linked
                        // with one lookup instead of a scan.
                        Map<Long, Event> events = new HashMap<>();
                        for (Event event : response.body().getData().getEvents()) {
                            events.put(event.getId(), event);
                        }

                        Map<Long, League> leagues = new HashMap<>();
                        for (League league : response.body().getData().getLeagues()) {
                            leagues.put(league.getId(), league);
                        }

                        List<String> eventIdList = new ArrayList<>();
                        for (Bet bet : response.body().getData().getBets()) {
                            for (Detail details : bet.getDetails()) {
                                // A missing event or league leaves null on the detail.
                                Event event = events.get(details.getEventId());
                                details.setEvent(event);
                                details.setLeague(leagues.get(details.getLeagueId()));
                                if (event != null) {
                                    // Collects events that have no result yet (result 0) while the
                                    // bet's first detail has a start time at or before now. The
                                    // timestamp is in seconds, so 1000 becomes 1000000 ms before
                                    // the comparison. Only these events need live scores.
                                    if (event.getResult() == 0 && bet.getDetails().get(0).getEventTs() * 1000l <= System.currentTimeMillis()) {
                                        eventIdList.add(String.valueOf(event.getId()));
                                    }
                                }
                            }
                        }

                        // The shared list is replaced before the follow-up requests, so their
                        // callbacks update the bets that are shown.
                        bets = response.body().getData().getBets();

                        getScores(eventIdList);
                        getPayReturn();


                        // The server order is reversed for display. Bets with status 10 are then
                        // dropped through the iterator, so removing them during the walk does not
                        // throw ConcurrentModificationException.
                        Collections.reverse(bets);

                        Iterator<Bet> iterator = bets.iterator();
                        while (iterator.hasNext()) {
                            Bet top = iterator.next();
                            if (top.getStatus() == 10) {
                                iterator.remove();
                            }
                        }


                        // The adapter is built on the first successful load only; later loads hand
                        // it the new list.
                        if (rvAdapter == null) {
                            rvAdapter = new BetHistoryAdapter(context, listener, BetHistoryFragment.this, bets);
                            forecast_recycle.setAdapter(rvAdapter);
                        } else {
                            ((BetHistoryAdapter) rvAdapter).updateItems(bets);
                        }
                    } catch (NullPointerException npe) {
                    }
                    pgBar.setVisibility(View.GONE);
                } else {
                    twNoData.setVisibility(View.VISIBLE);
                    imgNoData.setVisibility(View.VISIBLE);
                    twNoData.setText(message);
                    // Later empty results show the resource text instead of any custom text set
                    // earlier.
                    message = context.getString(R.string.txt_no_find_bets);
                    pgBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<GetBetHistory>> call, Throwable t) {
                // A network failure only hides the loader; the list and the empty state stay as
                // they were.
                pgBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Joins ids with "-" and sends at most MAX_SCORES_REQUEST_COUNT ids per request. For 30 ids,
     * count reaches 14 at the 14th and 28th ids, giving two batches of 14. The 30th id sits at the
     * last index, so it sends the final batch of 2. An empty list sends nothing.
     */
    private void getScores(List<String> eventIdList) {
        int count = 0;
        StringBuilder strBuilder = new StringBuilder();
        for (String eventId : eventIdList) {
            if (count == 0) {
                strBuilder.append(eventId);
            } else {
                strBuilder.append("-").append(eventId);
            }
            count += 1;
            // Sends the batch when it is full or when the current id is the list's last element,
            // then resets the builder and counter.
            if (count == MAX_SCORES_REQUEST_COUNT || eventIdList.indexOf(eventId) == eventIdList.size() - 1) {
                getScore(strBuilder.toString());
                count = 0;
                strBuilder = new StringBuilder();
            }
        }
        // Send the remaining ids when the last one also occurs earlier in the list
        if (count != 0) {
            getScore(strBuilder.toString());
        }
    }

    /**
     * Requests live score entries for a "-"-joined id string. It writes a formatted score onto
     * each bet whose first detail's event matches an entry named "score".
     */
    public void getScore(String event_id) {
        api.getScoreBetHistory(event_id).enqueue(new Callback<BaseResponse<GetScore>>() {
            @Override
            public void onResponse(Call<BaseResponse<GetScore>> call, Response<BaseResponse<GetScore>> response) {
                if (response.body() != null && response.body().getData().getResults() != null) {
                    pgBar.setVisibility(View.GONE);
                    List<LiveScore> liveScoreList = response.body().getData().getResults();

                    LiveScores scores = new LiveScores();
                    for (Bet bet : bets) {
                        for (LiveScore liveScore : liveScoreList) {
                            if (liveScore.getName().equals("score"))
                                if (bet.getDetails().get(0).getEventId() == liveScore.getEvent()) {
                                    Gson gson = new Gson();
                                    // Reset for each matching entry so an earlier entry's parse is
                                    // not reused.
                                    scores = new LiveScores();
                                    // Content "[]" means no score data, and no score is set.
                                    if (!liveScore.getContent().equals("[]")) {
                                        scores = gson.fromJson(liveScore.getContent(), LiveScores.class);
                                    }

                                    // Builds text such as " 2:1 (1:0,1:1)". The overall score
                                    // comes first, then each period's score followed by a comma
                                    // inside brackets; the trailing comma is deleted before the
                                    // closing bracket. With no periods only " 2:1" is set.
                                    if (scores.getGeneral() != null) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        stringBuilder.append(" ").append(scores.getGeneral().getFirst())
                                                .append(":").append(scores.getGeneral().getSecond());

                                        if (scores.getPeriods().size() != 0) {
                                            stringBuilder.append(" (");
                                            for (ScorePeriods periods1 : scores.getPeriods()) {
                                                stringBuilder.append(periods1.getFirst())
                                                        .append(":").append(periods1.getSecond()).append(",");
                                            }
                                            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                                            stringBuilder.append(")");
                                        }
                                        bet.setScore(stringBuilder.toString());
                                    }
                                }
                        }
                    }
                    // Redraws after every score response, whether or not any bet matched.
                    rvAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<GetScore>> call, Throwable t) {
            }
        });
    }

    /**
     * Response data maps "betId.eventId" keys to "pay" or "return"; for example, bet 12 with a
     * detail on event 345 is looked up as "12.345". The list redraws only if some bet matched.
     */
    public void getPayReturn() {

        api.getPayReturn().enqueue(new Callback<PayReturnResponse>() {
            @Override
            public void onResponse(Call<PayReturnResponse> call, Response<PayReturnResponse> response) {
                if (response.body() != null && response.body().getData() != null) {
                    boolean refresh = false;
                    for (Bet bet : bets) {

                        for (Detail detail : bet.getDetails()) {
                            String id = bet.getBet_id() + "." + detail.getEventId();
                            if (response.body().getData().containsKey(id)) {
                                if (response.body().getData().get(id) != null) {
                                    if (response.body().getData().get(id).equals(ML_PAY)) {
                                        bet.setMlPay(true);
                                    }
                                    if (response.body().getData().get(id).equals(ML_RETURN)) {
                                        bet.setMlReturn(true);
                                    }
                                    refresh = true;
                                    // Stops at the first detail with a non-null value, so a bet
                                    // takes its flags from one detail only.
                                    break;
                                }
                            }
                        }

                    }

                    if (rvAdapter != null && refresh)
                        rvAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(Call<PayReturnResponse> call, Throwable t) {

            }
        });

    }

    /**
     * Shows the loader and requests a payout for the given id, which is a bet id when called from
     * onPayReturnItemClick. Only a 200 response with a body reloads the list for the current
     * period and reports the id to the adapter.
     */
    public void payoutPayReturn(final String eventId) {
        pgBar.setVisibility(View.VISIBLE);
        api.payoutPayReturn(eventId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    if (response.code() == 200) {
                        getBetHistory(period);
                        ((BetHistoryAdapter) rvAdapter).setOnPayReturnResult(eventId);
                    }
                }
                pgBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                pgBar.setVisibility(View.GONE);
            }
        });
    }

    public static class BetsComparator implements Comparator<Bet> {
        @Override
        public int compare(Bet bet1, Bet bet2) {
            // Orders bets by timestamp, oldest first.
            return Long.compare(bet1.getTs(), bet2.getTs());
        }
    }

    @Override
    public void onDateChanged(String date) {

    }

    @Override
    public void onFinish() {
        // Paired with onStartScreen to pause and resume cashout polling.
        isStoped = true;
    }

    @Override
    public void onStartScreen() {
        isStoped = false;
    }

    @Override
    public void onPayReturnItemClick(int position, List<Bet> historyBets) {
        // Looks up the bet by position in the adapter's list and passes on its bet id.
        payoutPayReturn(historyBets.get(position).getBet_id());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads with the remembered period and lets polling run again.
        getBetHistory(period);
        isStoped = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses polling while the fragment is stopped; the timer keeps running but its task skips
        // the requests.
        isStoped = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed to newInstance takes precedence over the one given on attach.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
