/*
 * Shows the line results of one sport for one date in a RecyclerView, as one page of the parent
 * pager. mPage picks the sport: pages 0 to 5 use a fixed list of ids, and page 6 uses the static
 * sport and loads nothing while it is null. A load runs when the view is created, when the parent
 * passes a new date through onDateChanged, and for page 6 on every resume. Each reply goes through
 * ViewTyper.addFullNames into a new ResultAdapter, and a null, empty or failed reply shows
 * txtNoData. Page 6 also calls the parent's onFinish on resumes after the first, tracked by the
 * static isFocus.
 */
package by.vallenex.maxline.resultsLine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
import by.vallenex.maxline.results.ActivityCallback;
import by.vallenex.maxline.results.LineResult;
import by.vallenex.maxline.results.ResultAdapter;
import by.vallenex.maxline.results.ResultEvent;
import by.vallenex.maxline.results.ResultLeague;
import by.vallenex.maxline.results.ViewTyper;
import by.vallenex.maxline.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultsLineTabFragment extends Fragment implements ActivityCallback {
    public static final String ARG_PAGE = "ARG_PAGE";

    RecyclerView rvResults;
    RecyclerView.Adapter adapter;
    ProgressBar pbLoading;
    TextView txtNoData;
    List<ResultEvent> current_events = new ArrayList<>();
    List<ResultEvent> resultEvents = new ArrayList<>();
    List<ResultLeague> outputLeague = new ArrayList<>();
    List<ResultEvent> outputEvents = new ArrayList<>();
    protected long currentdate = Calendar.getInstance().getTimeInMillis();
    private String[] tabTitles = {
            "Футбол", "Хоккей", "Баскетбол", "Волейбол", "Настольный теннис", "Теннис", "Больше",
    };
    /**
     * Index equals page number for pages 0 to 5, in the same order as tabTitles; there is no entry
     * for page 6, which uses sport instead.
     */
    List<Sport> sports = new ArrayList<>();
    /**
     * Static, so the page-6 fragment sees whatever value was last set for the class.
     */
    public static Sport sport;
    /**
     * Today as yyyy-MM-dd until onDateChanged replaces it; resumes of page 6 reload with this
     * value.
     */
    String date = DateUtil.getStringCurentDate(currentdate, "yyyy-MM-dd");
    LineResult resultLine;
    List<LineResult> lineResults = new ArrayList<>();
    /**
     * True between onAttach and onDetach; loads are only started while it holds.
     */
    private boolean isViewAttached;
    private int mPage;
    /**
     * Static and never reset here, so after the first resume of any page-6 instance every later
     * resume calls the parent's onFinish.
     */
    public static boolean isFocus;
    /**
     * Evaluated at construction, before the fragment is added, so getParentFragment() gives null
     * here; onResume fetches the parent again.
     */
    ActivityCallback callback = (ActivityCallback) getParentFragment();

    private Api api;

    public ActivityCallback getCallback() {
        return callback;
    }

    public static ResultsLineTabFragment newInstance(int page) {
        Bundle args = new Bundle();
        // Read back in onCreate as mPage.
        args.putInt(ARG_PAGE, page);
        ResultsLineTabFragment fragment = new ResultsLineTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sports.add(new Sport(1L, "Футбол"));
        sports.add(new Sport(4L, "Хоккей"));
        sports.add(new Sport(2L, "Баскетбол"));
        sports.add(new Sport(7L, "Волейбол"));
        sports.add(new Sport(15L, "Настольный теннис"));
        sports.add(new Sport(3L, "Теннис"));
        // Without arguments mPage stays 0, the first sport.
        if (getArguments() != null) {
            mPage = getArguments().getInt(ARG_PAGE);

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.result_tab_fragment, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rvResults = (RecyclerView) view.findViewById(R.id.rvResults);
        pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
        txtNoData = view.findViewById(R.id.txtNoData);
        pbLoading.setVisibility(View.GONE);
        rvResults.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getResults calls this api, so it has to be set before any load.
        api = new AppModule(getContext()).getApi();
        if (isViewAttached) {
            // Page 6 with no sport stays empty, with no adapter set.
            if (mPage == 6) {
                if (sport == null)
                    return;
                else getResults(date, sport.getId());
            } else getResults(date, sports.get(mPage).getId());
        }
    }


    /**
     * Each call sets a fresh adapter, so a reply replaces what the list showed before.
     */
    public void getResults(String resultDate, long id) {
        api.getLineResults(id, resultDate).enqueue(new Callback<List<LineResult>>() {
            @Override
            public void onResponse(Call<List<LineResult>> call, Response<List<LineResult>> response) {
                pbLoading.setVisibility(View.GONE);
                outputEvents.clear();
                outputLeague.clear();
                lineResults = response.body();
                if (lineResults == null) {
                    // A null body is handled as an empty list, which shows txtNoData.
                    lineResults = new ArrayList<>();
                }
                if (lineResults.size() == 0) {
                    txtNoData.setVisibility(View.VISIBLE);
                } else {
                    // Only a non-empty list is passed to addFullNames, and its returned list is
                    // what the adapter shows.
                    lineResults = ViewTyper.addFullNames(lineResults);
                    txtNoData.setVisibility(View.GONE);
                }
                adapter = new ResultAdapter(lineResults, getActivity());
                rvResults.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<List<LineResult>> call, Throwable t) {
                pbLoading.setVisibility(View.GONE);
                outputEvents.clear();
                outputLeague.clear();
                // A failure looks the same as an empty reply: an empty adapter and txtNoData.
                lineResults = new ArrayList<>();
                txtNoData.setVisibility(View.VISIBLE);
                adapter = new ResultAdapter(lineResults, getActivity());
                rvResults.setAdapter(adapter);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 6 reloads on every resume, so a sport set while it was away is loaded on return.
        if (mPage == 6) {
            if (sport != null)
                getResults(date, sport.getId());
        }
        if (mPage == 6) {
            // Example: the first resume finds isFocus false and only sets it; a later resume calls
            // the parent's onFinish, which shows the pager again and selects a tab.
            if (isFocus) {
                callback = (ActivityCallback) getParentFragment();
                if (callback != null) {
                    callback.onFinish();
                }
            }
            isFocus = true;
        }

    }

    @Override
    public void onStartScreen() {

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
        if (mPage == 6) {
            onDestroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDateChanged(String date) {
        // The date is kept even when no load starts, so a later page-6 resume uses it.
        this.date = date;
        // Skipped while detached; the stored date is used on the next load instead.
        if (isViewAttached) {
            if (mPage == 6) {
                if (sport == null)
                    return;
                getResults(date, sport.getId());
            } else {
                getResults(date, sports.get(mPage).getId());
            }
        }
    }

    @Override
    public void onFinish() {


    }
}
