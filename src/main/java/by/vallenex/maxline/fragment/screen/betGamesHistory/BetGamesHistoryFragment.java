/*
 * Shows the BetGames bet history in a RecyclerView, filtered by a period chosen in a spinner.
 * onCreate starts the first request, and each spinner selection starts another through
 * getBetHistory, whose Retrofit callback hides the loader and then either shows the no-data views
 * or installs a new TvBetHistoryAdapter over the returned list. The context and click listener
 * come from newInstance, and onAttach supplies the context only when none was given. A static
 * isStoped flag is set by the ActivityCallback methods and cleared again in onDestroy.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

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
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryAdapter;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.base.BaseBetHistoryResponse;
import by.vallenex.maxline.net.response.profile.data.Bet;
import by.vallenex.maxline.results.ActivityCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BetGamesHistoryFragment
        extends Fragment
        implements AdapterView.OnItemSelectedListener, ActivityCallback
{

    RecyclerView forecast_recycle;
    /**
     * Created once when the fragment object is built, then reused by every getBetHistory call from
     * this instance.
     */
    private Api api = new AppModule(getContext()).getApi();

    Spinner forecast_spinner;
    Context context;
    BaseTwoParamsAdapter.OnListItemClick listener;

    RelativeLayout pgBar;
    TextView twNoData;
    ImageView imgNoData;
    /**
     * Passed as the format argument of txt_no_operations for the no-data text.
     */
    private static final   String BETGANES_NAME = "BetGames";

    List<Bet> bets = new ArrayList<>();

    public String message = "У вас пока нет ставок";
    Timer timer = new Timer();
    TimerTask timerTask;

    RecyclerView.Adapter rvAdapter;

    /**
     * Static, so one flag is shared by all instances: onFinish sets it true, while onStartScreen
     * and onDestroy set it false.
     */
    static boolean isStoped;

    /**
     * Spinner labels in order, so positions 0, 1 and 2 map to request codes "", "1" and "2" in
     * onItemSelected.
     */
    String [] periods = {"За последние 3 суток","За последнюю неделю","За последний месяц"};
    /**
     * Holds the code of the most recent spinner selection, and starts empty like the first
     * request.
     */
    String period = "";

    protected List<PredictionList> predictionsList;

    /**
     * Only the page number goes into the arguments Bundle, as a long under "page". The context and
     * listener are set straight on the fields and later reach each TvBetHistoryAdapter.
     */
    public static BetGamesHistoryFragment newInstance(int pageNumber, Context context, BaseTwoParamsAdapter.OnListItemClick listener) {

        BetGamesHistoryFragment pageFragment = new BetGamesHistoryFragment();
        pageFragment.context = context;
        pageFragment.listener = listener;
        Bundle arguments = new Bundle();
        arguments.putLong("page", pageNumber);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context handed over by newInstance takes priority, and the attach context fills in
        // only when none was given.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static flag whenever any instance is destroyed.
        isStoped = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first request is sent from onCreate with the empty code, which is also the code the
        // spinner's position 0 sends, before any views exist.
        getBetHistory("");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bet_history_with_filter, container, false);

        forecast_recycle = view.findViewById(R.id.rvMainHistory);
        forecast_spinner = view.findViewById(R.id.bet_history_spinner);
        pgBar = view.findViewById(R.id.pgLoader);
        twNoData = view.findViewById(R.id.twNoData);

        // Selections arrive as positions and go to onItemSelected, which turns them into request
        // codes.
        forecast_spinner.setOnItemSelectedListener(this);
        imgNoData = (ImageView) view.findViewById(R.id.imgNoData);

        // Uses this.context, which newInstance or onAttach has set by now, to build the spinner's
        // simple item views from periods.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this.context, android.R.layout.simple_spinner_item,periods);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        forecast_spinner.setAdapter(arrayAdapter);

        forecast_recycle.setLayoutManager(new LinearLayoutManager(context));

        // Only the text is set here, and the callbacks in getBetHistory toggle its visibility.
        twNoData.setText(getString(R.string.txt_no_operations,BETGANES_NAME));



        return view;

    }
    @Override
    public void onItemSelected (AdapterView < ? > parent, View view,int position, long id){

        // The loader is shown before each request, and both onResponse and onFailure hide it
        // again.
        pgBar.setVisibility(View.VISIBLE);

        // Position 0 and any unlisted position fall to the empty code. For example, picking the
        // second label (position 1) requests "1" and stores period "1".
        switch (position) {
            case 0:
            default:
                getBetHistory("");
                period = "";
                break;
            case 1:
                getBetHistory("1");
                period = "1";
                break;
            case 2:
                getBetHistory("2");
                period = "2";
                break;
            case 3:
                getBetHistory("8");
                period = "8";
                break;
        }
    }

        @Override
    public void onNothingSelected (AdapterView < ? > parent) {
    }

    /**
     * The request is queued and runs asynchronously, and every answer replaces the list's adapter.
     * When selections overlap, whichever response arrives last decides what is shown.
     */
    public void getBetHistory(String period){

        api.getBetGamesBetHistory(period).enqueue(new Callback<BaseResponse<List<BaseBetHistoryResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<BaseBetHistoryResponse>>> call, Response<BaseResponse<List<BaseBetHistoryResponse>>> response) {
                try{
                    // The loader is hidden first, so it goes even when the body lookup below
                    // throws and the catch runs.
                    pgBar.setVisibility(View.GONE);

                    // Retrofit returns a null body for unsuccessful responses, and the
                    // NullPointerException that follows is caught below.
                    List<BaseBetHistoryResponse> betHistoryList = response.body().getData();
                    // A null data list and an empty one both count as no data.
                    if (betHistoryList == null || betHistoryList.isEmpty())
                    {
                        twNoData.setVisibility(View.VISIBLE);
                        imgNoData.setBackgroundResource(R.drawable.ic_bet_games_no_data);
                        imgNoData.setVisibility(View.VISIBLE);
                        // Clears the adapter installed by an earlier success, which getBetHistory
                        // always creates as a TvBetHistoryAdapter, so old rows do not linger under
                        // the no-data views.
                        TvBetHistoryAdapter adapter = (TvBetHistoryAdapter) forecast_recycle.getAdapter();
                        adapter.clear();
                        forecast_recycle.setVisibility(View.GONE);
                        return;
                    }

                    twNoData.setVisibility(View.GONE);
                    imgNoData.setVisibility(View.GONE);
                    // Each success builds a fresh adapter over the returned list instead of
                    // updating the old one, and rvAdapter keeps a reference to it.
                    rvAdapter = new TvBetHistoryAdapter(context, listener, betHistoryList);
                    forecast_recycle.setAdapter(rvAdapter);
                    forecast_recycle.setVisibility(View.VISIBLE);
                }catch (NullPointerException e){
                    twNoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<List<BaseBetHistoryResponse>>> call, Throwable t) {
                // As with a reply that has no body, the loader goes and the no-data text shows.
                pgBar.setVisibility(View.GONE);
                twNoData.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onFinish()
    {
        // Implements ActivityCallback by setting the shared static flag.
        isStoped = true;
    }

    @Override
    public void onStartScreen()
    {
        // Implements ActivityCallback by clearing the shared static flag.
        isStoped = false;
    }

    @Override
    public void onDateChanged(String newDate)
    {

    }

}
