/*
 * Shows live results for one page of a tabbed results screen as a list, reloading them from the
 * server. newInstance stores the page name. onViewCreated binds the views, builds the Api and, on
 * every page except "Больше", starts a timer that calls getResults every 6000 ms from time zero.
 * getResults fetches the live results, keeps the events and leagues whose sport id matches the
 * chosen sport, builds rows through ViewTyper and installs a fresh adapter. On the "Больше" page
 * the sport comes from the static field sport and is used for one load only; other pages match the
 * sport whose name equals the page name.
 */
package by.vallenex.maxline.fragment.screen.result;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.results.LiveResult;
import by.vallenex.maxline.results.ResultEvent;
import by.vallenex.maxline.results.ResultLeague;
import by.vallenex.maxline.results.ResultLiveAdapter;
import by.vallenex.maxline.results.ViewTyper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultsTabFragment extends Fragment {
    /**
     * Shared by all instances; ActivitySearchFilter sets it when a sport is picked, and the
     * "Больше" branch of getResults reads it and sets it back to null.
     */
    public static Sport sport = null;

    RecyclerView.Adapter adapter;
    /**
     * Page name from ARG_PAGE, either "Больше" or a name compared with Sport.getName; it must come
     * through newInstance, since onViewCreated, onResume and onStop call equals on it.
     */
    private String mPage;
    /**
     * True between onAttach and onDetach; onViewCreated does its immediate first load only while
     * it is set.
     */
    private boolean isViewAttached;

    public static final String ARG_PAGE = "ARG_PAGE";
    LiveResult resultLive;
    List<ResultEvent> current_events = new ArrayList<>();
    List<ResultEvent> resultEvents = new ArrayList<>();
    List<ResultLeague> outputLeague = new ArrayList<>();
    List<ResultEvent> outputEvents = new ArrayList<>();
    protected long currentdate = Calendar.getInstance().getTimeInMillis();
    /**
     * Shared by all instances: false until the first resume of a "Больше" page, and from then on
     * each resume of such a page calls onFinish on the parent fragment.
     */
    public static boolean isFocus;

    /**
     * Puts the page name into the arguments, where it survives recreation, and onCreate reads it
     * back.
     */
    public static ResultsTabFragment newInstance(String page) {
        Bundle args = new Bundle();
        args.putString(ARG_PAGE, page);
        ResultsTabFragment fragment = new ResultsTabFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Implemented by the parent fragment; onResume casts getParentFragment to it, so a non-null
     * parent without it throws ClassCastException.
     */
    public interface ActivityCallback {
        void onFinish();
    }

    ActivityCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPage = getArguments().getString(ARG_PAGE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.result_tab_fragment, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rvResults = (RecyclerView) view.findViewById(R.id.rvResults);
        llDate = (LinearLayout) view.findViewById(R.id.llDate);
        btnLeft = (RelativeLayout) view.findViewById(R.id.date_back);
        btnRight = (RelativeLayout) view.findViewById(R.id.date_up);
        txtDate = (TextView) view.findViewById(R.id.txtDate);
        txtNoData = (TextView) view.findViewById(R.id.txtNoData);
        rvResults.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The Api is built here, so getResults cannot run before the view is created.
        api = new AppModule(this.getContext()).getApi();
        if (isViewAttached) {
            getResults();
        }
        // The "Больше" page does not poll; it loads in onResume once a sport has been chosen.
        if (!mPage.equals("Больше")) {

            // Refresh the results every 6 seconds
            timer = new Timer();
            // Runs on the Timer's own thread, starting at delay 0, so on these pages the first
            // load can happen twice; onDestroyView cancels it.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    getResults();
                }
            }, 0, 6000);
        }
    }

    private Api api;

    private Timer timer;

    RecyclerView rvResults;

    LinearLayout llDate;

    RelativeLayout btnLeft;

    RelativeLayout btnRight;

    TextView txtDate;

    TextView txtNoData;

    /**
     * Enqueues an asynchronous request. When a body arrives, outputEvents and outputLeague are
     * cleared first, so repeated polls do not pile up rows; a null body or a failure leaves the
     * shown list unchanged.
     */
    public void getResults() {
        api.getLiveResults().enqueue(new Callback<BaseResponse<LiveResult>>() {
            @Override
            public void onResponse(Call<BaseResponse<LiveResult>> call, Response<BaseResponse<LiveResult>> response) {
                if (response.body() == null) {
                    return;
                }
                outputEvents.clear();
                outputLeague.clear();

                resultLive = response.body().getData();
                current_events = new ArrayList<>(response.body().getData().getEvents());
                if (sport != null && mPage.equals("Больше")) {

                    for (ResultEvent events : resultLive.getEvents()) {
                        if (sport.getId() == events.getSportId()) {
                            outputEvents.add(events);
                        }
                    }
                    for (ResultLeague leagues : resultLive.getLeagues()) {
                        if (sport.getId().equals(leagues.getSportId())) {
                            outputLeague.add(leagues);
                        }
                    }
                    // Cleared so one pick from the search screen drives exactly one load.
                    sport = null;
                    LiveResult liveResult = new LiveResult();
                    liveResult.setEvents(outputEvents);
                    liveResult.setLeagues(outputLeague);
                    liveResult.setSports(resultLive.getSports());
                    // The filtered events and leagues go in with the full sports list, and the
                    // returned rows become the adapter's data.
                    resultEvents = ViewTyper.addHeaderNames(liveResult);
                    // The empty-state text is handled only in this branch: a chosen sport with no
                    // events gives 0 rows and shows txtNoData.
                    txtNoData.setVisibility(resultEvents.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter = new ResultLiveAdapter(resultEvents, getActivity());
                    rvResults.setAdapter(adapter);
                    return;
                }

                // Each sport whose name equals mPage adds its events and leagues; if no name
                // matches, both lists stay empty.
                for (Sport sports : resultLive.getSports()) {
                    if (sports.getName().equals(mPage)) {
                        for (ResultEvent events : resultLive.getEvents()) {
                            if (sports.getId() == events.getSportId()) {
                                outputEvents.add(events);
                            }
                        }
                        for (ResultLeague league : resultLive.getLeagues()) {
                            if (sports.getId().equals(league.getSportId())) {
                                outputLeague.add(league);
                            }
                        }
                    }

                }
                LiveResult liveResult = new LiveResult();
                liveResult.setEvents(outputEvents);
                liveResult.setLeagues(outputLeague);
                liveResult.setSports(resultLive.getSports());
                resultEvents = ViewTyper.addHeaderNames(liveResult);
                adapter = new ResultLiveAdapter(resultEvents, getActivity());
                rvResults.setAdapter(adapter);

            }

            @Override
            public void onFailure(Call<BaseResponse<LiveResult>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads on resume only when a sport has been picked in the search screen.
        if (mPage.equals("Больше")) {
            if (sport != null) {

                getResults();
            }
        }

        // The first resume only sets isFocus; each later resume asks the parent to finish through
        // ActivityCallback.
        if (mPage.equals("Больше")) {
            if (isFocus == true) {
                callback = (ActivityCallback) getParentFragment();
                if (callback != null) {
                    callback.onFinish();
                }
            }
            isFocus = true;
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isViewAttached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isViewAttached = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPage.equals("Больше")) {
            ResultsTabFragment.this.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops polling with the view, since getResults touches rvResults; onViewCreated creates a
        // new timer for the next view.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
