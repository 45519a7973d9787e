/*
 * A results screen that lists sports for a date as checkboxes and shows the line results for the
 * checked ones. On creation a worker thread fetches the sports for today's date. It then posts
 * back to the main thread, which splits them into a preferred group and the rest and lays each
 * group out as a two-column checkbox table. Checking or unchecking a box edits a dash-joined id
 * query, fetches line results for it and shows them in a RecyclerView through ResultAdapter.
 * Picking a date refetches the sports and rebuilds both tables. The fetches share the fields
 * result, sports and lineResults, and the date and checkbox handlers block on syncObject until
 * their worker has stored its result.
 */
package by.vallenex.maxline.results;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.HttpConnecter;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.result.GetLineLiveResult;
import by.vallenex.maxline.util.DialogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class NewResultFragment extends Fragment {
    Spinner sport_spinner;
    Spinner league_spinner;
    TextView txtNoFind;

    /**
     * Set from the ARG_PAGE argument in onCreate.
     */
    private int mPage;

    TableLayout tableLayout;
    TableRow tableRow;
    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    RecyclerView.Adapter lineAdapter;

    View view;
    /**
     * Raw response text of the latest request; the sports, line and live fetches all write it, so
     * it holds whichever finished last.
     */
    String result;
    RelativeLayout relativeLayout;
    RelativeLayout pbLoad;
    RelativeLayout relativeShowLayout;
    ImageView showHideClick;
    ImageView datePicker;
    RelativeLayout pbLoadInfo;
    ProgressBar pbLoading;

    /**
     * otherSports and prefSports are rebuilt by getPrefSports from sports, which each
     * getSportsFromThread call replaces whole.
     */
    List<Sport> otherSports = new ArrayList<>();
    List<Sport> prefSports = new ArrayList<>();
    List<Sport> sports = new ArrayList<>();


    GetLineLiveResult getLineLiveResult;
    List<ResultEvent> resultEvents = new ArrayList<>();
    LiveResult resultLive;
    List<Sport> resultSports;

    /**
     * Replaced whole by each line fetch; the adapter is built over whatever list this holds when
     * results are shown.
     */
    List<LineResult> lineResults = new ArrayList<>();

    /**
     * Dash-joined ids of the checked sports, empty when none is checked.
     */
    String query = "";

    /**
     * Toggled by showHideClick; while false the next click shows the other-sports table, and while
     * true it hides it.
     */
    boolean flagHide;
    public static final String ARG_PAGE = "ARG_PAGE";

    /**
     * The page goes into the arguments bundle rather than a field, so it is still there when the
     * system re-creates the fragment; onCreate reads it back.
     */
    public static NewResultFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        NewResultFragment fragment = new NewResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected long dateCurrent = Calendar.getInstance().getTimeInMillis();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built without newInstance; mPage then
        // stays 0.
        if (getArguments() != null) {
            mPage = getArguments().getInt(ARG_PAGE);
        }
    }

    /**
     * new_events holds the events of the sport picked in the sport spinner, and the adapters built
     * by both spinner listeners read from it.
     */
    List<ResultEvent> new_events = new ArrayList<>();
    /**
     * Leagues from the latest live parse; the sport spinner filters them by sport id.
     */
    List<ResultLeague> resultLeague = new ArrayList<>();
    List<ResultEvent> current_events = new ArrayList<>();
    /**
     * Date of every request as yyyy-MM-dd; the worker started in onCreateView fills it with today
     * when it is still empty.
     */
    String resultDate = "";

    /**
     * Millis of the date shown by the date dialog; each pick stores its time here so the dialog
     * reopens on that date.
     */
    protected long currentdate = Calendar.getInstance().getTimeInMillis();
    ProgressDialog progress=null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Kept in a field because the posted runnable and the checkbox handler look up children
        // through it after this method has returned.
        view = inflater.inflate(R.layout.fragment_info_result, container, false);

        showHideClick = view.findViewById(R.id.showHideClick);
        pbLoadInfo = view.findViewById(R.id.pbLoadInfo);
        txtNoFind = view.findViewById(R.id.txt_no_find);
        pbLoading = view.findViewById(R.id.pbLoading);

        datePicker = view.findViewById(R.id.dateClick);
        datePicker.setOnClickListener(this::dateClick);
        showHideClick.setOnClickListener(this::showHideClick);
            // Runs on the main thread once the first sports fetch has finished. The table
            // containers are looked up here, so the date dialog's rebuild relies on this having
            // run first.
            final Runnable get = new Runnable() {
                @Override
                public void run() {


                    getPrefSports(sports);
                    relativeLayout = view.findViewById(R.id.layoutForTable);
                    relativeShowLayout = view.findViewById(R.id.layoutForOtherTable);
                    createTable(prefSports, relativeLayout);
                    createTable(otherSports, relativeShowLayout);
                }
            };
            // A Handler made without a Looper binds to the calling thread; onCreateView runs on
            // the main thread, so the posted runnable may touch views.
            final Handler handlerView = new Handler();
            // The request goes to a worker because Android refuses network calls on the main
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // No date yet, null or the field's empty start, is replaced by today's date in
                    // yyyy-MM-dd form.
                    if (resultDate == null || resultDate.isEmpty()) {
                        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        resultDate = sdf.format(Calendar.getInstance().getTime());
                    }
                    getSportsFromThread(resultDate);
                    // Posted only after the fetch returns, so the tables are built from the
                    // freshly parsed sports.
                    handlerView.post(get);
                }
            }).start();


        return view;
    }

    /**
     * Static, so one monitor is shared by every instance of this fragment; request workers notify
     * it once their results are stored.
     */
    static final Object syncObject = new Object();


    /**
     * Requests mode 0 with no ids for the given date, keeping the raw text in result and the
     * parsed list in sports. The call waits on the network, so callers run it on a worker thread.
     */
    final void getSportsFromThread(String resultDate) {
        result = HttpConnecter.getResults(resultDate, 0, "");
        sports = parserJSONtoSport(result);
    }

    /**
     * Mode 1 requests line results for the dash-joined sport ids. The worker holds syncObject
     * while fetching and parsing, so a thread waiting on it resumes only after lineResults has
     * been replaced, or the request has failed. Callers hold syncObject when they call this, so
     * the notify comes after their wait.
     */
    private void getLineResultInThread(final String resultDate, final String IDs) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (syncObject) {
                    try {
                        result = HttpConnecter.getResults(resultDate, 1, IDs);
                        lineResults = parserJSONtoLine(result);
                    } finally {
                        syncObject.notify();
                    }
                }
            }
        }).start();
    }

    /**
     * Expects a top-level JSON array of line results. The empty text of a failed request, or any
     * other text that is no such array, gives an empty list.
     */
    private List<LineResult> parserJSONtoLine(String result) {
        List<LineResult> resultList = new ArrayList<>();
        Gson gson = new Gson();
        try {
            resultList = gson.fromJson(result, new TypeToken<List<LineResult>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return resultList != null ? resultList : new ArrayList<>();
    }


    /**
     * Reads the top object's "data" member and maps it to a Sport list with Gson. Malformed text
     * raises ParseException, and a top object without data raises NullPointerException at
     * toString; both are caught and leave the empty list.
     */
    private List<Sport> parserJSONtoSport(String result) {
        List<Sport> sports = new ArrayList<>();
        JSONParser parser = new JSONParser();
        JSONObject jsonObject;
        try {
            jsonObject = (JSONObject) parser.parse(result);
            Object data = jsonObject.get("data");
            Gson gson = new Gson();
            sports = gson.fromJson(data.toString(), new TypeToken<List<Sport>>() {
            }.getType());
        } catch (NullPointerException n) {
            n.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sports;
    }


    /**
     * Splits newSports into prefSports and otherSports, starting both from fresh lists. Both keep
     * the order of newSports, not that of prefer. For ids 1, 6, 2, prefSports becomes [1, 2] and
     * otherSports becomes [6].
     */
    public void getPrefSports(List<Sport> newSports) {
        prefSports = new ArrayList<>();
        otherSports = new ArrayList<>();
        // Only membership counts here, and no id appears twice, so each sport lands in exactly one
        // of the two lists.
        List<Integer> prefer = new ArrayList<>(Arrays.asList(2, 5, 7, 10, 3, 1, 4));
        int flag = 0;
        int len = prefer.size();

        for (Sport sport : newSports) {
            for (int j = 0; j < len; j++) {
                if (sport.getId().equals((long) prefer.get(j))) {
                    flag = 1;
                    prefSports.add(sport);
                }

            }
            if (flag == 0) otherSports.add(sport);
            // Reset for each sport, so a match on one sport does not keep the next out of
            // otherSports.
            flag = 0;

        }
    }

    public void dateClick(View v) {
        if (v.getId() == R.id.dateClick) {
            DialogUtil.showDataBaseDialog(getActivity(), currentdate,

                    (valueTime, valueDate) -> {
                        currentdate = valueTime;
                        // Dots in the dialog's date text become dashes, the separator resultDate
                        // uses elsewhere.
                        resultDate = valueDate.replace(".", "-");
                        getPrefSports(sports);
                        // The lock is taken before the worker starts, so its notify cannot come
                        // before the wait. It notifies even when the request throws.
                        synchronized (syncObject) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getSportsFromThread(resultDate);
                                    } finally {
                                        synchronized (syncObject) {
                                            syncObject.notify();
                                        }
                                    }
                                }
                            }).start();

                            try {
                                // Blocks the main thread until the worker notifies; wait releases
                                // syncObject, which lets the worker enter its own synchronized
                                // block.
                                syncObject.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // An empty list, from no sports on that date or a failed request, shows
                        // the not-found text and leaves the old tables in place.
                        if (sports.size() == 0) txtNoFind.setVisibility(View.VISIBLE);
                        else {
                            txtNoFind.setVisibility(View.GONE);
                            getPrefSports(sports);
                            createTable(prefSports, relativeLayout);
                            createTable(otherSports, relativeShowLayout);
                        }

                    });
        }
    }


    /**
     * Clears the container and lays the list out two sports per row, stepping i by two through the
     * extra increment inside the loop. The second sport of a pair is added to the row first, so it
     * sits to the left: [A, B, C] gives rows "B A" and "C".
     */
    public void createTable(List<Sport> list, RelativeLayout relativeLayout) {
        relativeLayout.removeAllViewsInLayout();
        tableLayout = new TableLayout(getActivity());
        TableLayout.LayoutParams tableParam = new TableLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tableLayout.setLayoutParams(tableParam);

        for (int i = 0; i < list.size(); i++) {
            tableRow = new TableRow(getActivity());
            TableRow.LayoutParams rowParam = new TableRow.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tableRow.setLayoutParams(rowParam);
            Sport sport = list.get(i);
            // The checkbox carries the sport id, which the click handler reads back to build the
            // query.
            CustomCheckBox cb = new CustomCheckBox(getActivity());
            cb.setValueOfId(sport.getId());
            cb.setText(sport.getName());
            TableRow.LayoutParams cbParam = new TableRow.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            cb.setLayoutParams(cbParam);

            // Pairs the sport with the next one unless it is the last; an odd count leaves the
            // final row with a single box.
            if (i != list.size() - 1) {
                i += 1;
                Sport sport1 = list.get(i);
                CustomCheckBox cb1 = new CustomCheckBox(getActivity());
                cb1.setValueOfId(sport1.getId());
                cb1.setText(sport1.getName());
                TableRow.LayoutParams cb1Param = new TableRow.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                cb1.setLayoutParams(cb1Param);
                tableRow.addView(cb1);
                // A click listener, not a checked-change listener: CompoundButton toggles its
                // state before onClick fires, so the handler sees the new state.
                cb1.setOnClickListener(v -> {
                    customOnCheckedChanged(cb1);
                });

            }
            tableRow.addView(cb);
            tableLayout.addView(tableRow);
            cb.setOnClickListener(v -> {
                customOnCheckedChanged(cb);
            });
        }

        relativeLayout.addView(tableLayout);


    }

    /**
     * The query is sport ids joined by "-". Checking 7 and then 3 gives "7" and then "7-3".
     * Unchecking removes that id alone, with one of the dashes beside it.
     */
    public void customOnCheckedChanged(CustomCheckBox cb) {
        if (cb.isChecked()) {
            if (query.equals("")) {
                query = cb.getValueOfId().toString();
            } else query += "-" + cb.getValueOfId().toString();

            synchronized (syncObject) {
                getLineResultInThread(resultDate, query);
                try {
                    // Code after this point runs only once the worker has stored lineResults, or
                    // the request has failed.
                    syncObject.wait();
                    pbLoading.setVisibility(View.VISIBLE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (lineResults.size() == 0) txtNoFind.setVisibility(View.VISIBLE);
            else {
                // The adapter gets the list that ViewTyper.addFullNames returns, and lineResults
                // now points to it.
                lineResults = ViewTyper.addFullNames(lineResults);
                txtNoFind.setVisibility(View.GONE);
                // Each fetch installs a new layout manager and adapter rather than updating the
                // old adapter.
                recyclerView = view.findViewById(R.id.rvMainResult);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                lineAdapter = new ResultAdapter(lineResults, getActivity());
                pbLoading.setVisibility(View.GONE);
                recyclerView.setAdapter(lineAdapter);
            }
        } else {
            // Unchecking 3 in "7-3-10" splits into ["7", "3", "10"], removes the first "3" and
            // joins the rest as "7-10".
            List<String> ids = new ArrayList<>(Arrays.asList(query.split("-")));
            ids.remove(cb.getValueOfId().toString());
            query = TextUtils.join("-", ids);
            // With no ids left no request is made; the list is cleared in place and the removed
            // range is reported to the current adapter.
            if (query.equals("")) {
                int len = lineResults.size();
                lineResults.clear();
                // no adapter exists yet if nothing was ever found
                if (lineAdapter != null) {
                    lineAdapter.notifyItemRangeRemoved(0, len);
                }
            } else {
                synchronized (syncObject) {
                    getLineResultInThread(resultDate, query);
                    try {
                        syncObject.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (lineResults.size() == 0) txtNoFind.setVisibility(View.VISIBLE);
                else {
                    lineResults = ViewTyper.addFullNames(lineResults);
                    txtNoFind.setVisibility(View.GONE);

                    recyclerView = view.findViewById(R.id.rvMainResult);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    pbLoading.setVisibility(View.GONE);
                    lineAdapter = new ResultAdapter(lineResults, getActivity());
                    recyclerView.setAdapter(lineAdapter);
                }
            }
        }
    }

    /**
     * Shows or hides the other-sports table and swaps the arrow icon to match, flipping flagHide
     * each time.
     */
    public void showHideClick(View v) {
        if (v.getId() == R.id.showHideClick) {
            if (flagHide) {
                relativeShowLayout.setVisibility(View.GONE);
                showHideClick.setBackgroundResource(R.drawable.ic_arrow_down_green);
                flagHide = false;

            } else {
                relativeShowLayout.setVisibility(View.VISIBLE);
                showHideClick.setBackgroundResource(R.drawable.ic_arrow_up_green);
                flagHide = true;

            }
        }
    }

    /**
     * Fetches the live results and parses them into resultLive, waiting on the network like the
     * other fetches.
     */
    private void getLiveResultInThread() {
        result = HttpConnecter.getLiveResults();
        resultLive = parserJSONtoLive(result);


    }

    /**
     * Reads leagues, events and sports from the top object's "data" member. Leagues and sports are
     * also stored in resultLeague and resultSports, where the spinner listeners find them. On
     * ParseException the LiveResult comes back with nothing set.
     */
    private LiveResult parserJSONtoLive(String result) {
        LiveResult live = new LiveResult();
        JSONParser parser = new JSONParser();
        JSONObject jsonObject;
        try {
            jsonObject = (JSONObject) parser.parse(result);
            Object data = jsonObject.get("data");
            Gson gson = new Gson();

            resultLeague = gson.fromJson(((JSONObject) data).get("leagues").toString(), new TypeToken<List<ResultLeague>>(){}.getType());
            live.setLeagues(resultLeague);
            live.setEvents(gson.fromJson(((JSONObject) data).get("events").toString(), new TypeToken<List<ResultEvent>>(){}.getType()));
            resultSports = gson.fromJson(((JSONObject) data).get("sports").toString(), new TypeToken<List<Sport>>(){}.getType());
            live.setSports(resultSports);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return live;
    }

    /**
     * A null layout is ignored; false uses GONE, so the hidden layout takes no space.
     */
    public void showHideProgress(RelativeLayout load, boolean visibility) {
        if (load == null) return;
        load.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }


    /**
     * Installs the sport filter. A sport with id 0 lists every league and shows all of
     * resultEvents. Any other sport collects its events from current_events into new_events and
     * its leagues into a fresh list, with an id-0 entry placed first.
     */
    public void onItemSelectedSport(Spinner spinner) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected,
                                       int selectedItemPosition, long selectedId) {
                // new_events is cleared and refilled in place, so an adapter built over it earlier
                // also sees the new contents.
                new_events.clear();
                List<ResultLeague> temp_league = new ArrayList<>();
                Sport sport = (Sport) parent.getItemAtPosition(selectedItemPosition);
                if (sport.getId() == 0) {
                    ArrayAdapter<ResultLeague> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, resultLeague);
                    // Определяем разметку для использования при выборе элемента
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // Применяем адаптер к элементу spinner
                    league_spinner.setAdapter(adapter);
                    // Inserted after setAdapter; ArrayAdapter notifies on change by default, so
                    // the spinner shows the new first entry.
                    adapter.insert(new ResultLeague(0L, 0L, "Все"), 0);

                    NewResultFragment.this.adapter = new ResultLiveAdapter(resultEvents, getActivity());
                    recyclerView.setAdapter(NewResultFragment.this.adapter);
                    return;
                }
                // The league spinner is made visible only for a real sport, never for the id-0
                // choice.
                league_spinner.setVisibility(View.VISIBLE);
                // Determine what events has got this sport
                for (ResultEvent resultEvent : current_events) {
                    if (sport.getId().longValue() == resultEvent.getSportId()) {
                        new_events.add(resultEvent);
                    }
                }

                // Determine what leagues has got this sport
                for (ResultLeague resultLeague : resultLeague) {
                    if (sport.getId().equals(resultLeague.getSportId())) {
                        temp_league.add(resultLeague);
                    }
                }
                ArrayAdapter<ResultLeague> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, temp_league);
                // Определяем разметку для использования при выборе элемента
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Применяем адаптер к элементу spinner
                league_spinner.setAdapter(adapter);
                // Setup default spinner via league to all
                adapter.insert(new ResultLeague(0L, 0L, "Все"), 0);

                NewResultFragment.this.adapter = new ResultLiveAdapter(new_events, getActivity());
                recyclerView.setAdapter(NewResultFragment.this.adapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * Installs the league filter over the current sport's events: the id-0 entry shows all of
     * new_events, and any other league shows a fresh list of just its events.
     */
    public void onItemSelectedLeague(Spinner spinner) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected,
                                       int selectedItemPosition, long selectedId) {
                ResultLeague league = (ResultLeague) parent.getItemAtPosition(selectedItemPosition);
                if (league.getId() == 0) {
                    adapter = new ResultLiveAdapter(new_events, getActivity());
                    recyclerView.setAdapter(adapter);
                    return;
                }
                List<ResultEvent> temp_events = new ArrayList<>();
                // Determine what events belong to this league
                for (ResultEvent resultEvent : new_events) {
                    if (league.getId().longValue() == resultEvent.getLeagueId()) {
                        temp_events.add(resultEvent);
                    }
                }
                adapter = new ResultLiveAdapter(temp_events, getActivity());
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

}
