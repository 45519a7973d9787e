/*
 * Shows a search screen where the text in a field is checked against a pattern on every edit. When
 * the button is pressed and the text passes, it is sent through the app API with a type of event
 * or league, chosen by a switch. A non-empty reply replaces the searchEvents list and puts a new
 * SearchAdapter on the RecyclerView; a failed call shows an error line with an icon. Tapping a row
 * calls onNoteClick, which reads the same searchEvents list by position and opens EventActivity
 * with that one event marked live or line. A second path posts the query with OkHttp on its own
 * thread and parses the reply by hand.
 */
package by.vallenex.maxline.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.EventActivity;
import by.vallenex.maxline.adapter.SearchAdapter;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.SearchEvents;
import by.vallenex.maxline.net.URLWriter;
import by.vallenex.maxline.net.response.BaseResponse;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.simple.parser.ParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragment extends Fragment implements SearchAdapter.OnNoteListener{

    /**
     * Key under which newInstance stores the page index in the arguments bundle.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    EditText searchEdt;
       TextInputLayout textInputLayout;
    TextView txtError;
    RecyclerView recyclerView;

    Context context;
    /**
     * Holds this fragment so the anonymous Retrofit callback can pass it to SearchAdapter as the
     * row click listener.
     */
    SearchAdapter.OnNoteListener contextListener;

    RecyclerView.Adapter adapter;
    Animation anim;
    Switch swFindType;
    /**
     * Name of the form field that getEvents sends the query under.
     */
    private String queryParam = "search";

    final String FILENAME_URL = "url";
    /**
     * Base address read in onCreateView; getEvents appends "search" to it.
     */
    private String SEARCH_URL;

    /**
     * Results of the last non-empty search; onNoteClick and the open methods index into it by
     * adapter position, so it must match the list the adapter shows.
     */
    List<SearchEvents> searchEvents = new ArrayList<SearchEvents>();
    private String strEvents;
    /**
     * Lock that searchEvent holds while it fills searchEvents, and notifies on when done.
     */
    private final Object syncObject = new Object();


    /**
     * Accepts only characters from this class, three or more of them; for example "ab" fails on
     * length and "ab!" fails on the symbol.
     */
    String regEpx = "^[A-Za-z0-9а-яА-Я-Ёё ]{3,}+$";
    /**
     * Search type sent with each API query; starts as "event" to match the switch, which is set
     * checked.
     */
    String type = "event";


    /**
     * Creates a fragment with the page index stored under ARG_PAGE in its arguments.
     */
    public static SearchFragment newInstance(int page) {
        Bundle args = new Bundle();

        args.putInt(ARG_PAGE, page);

        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.activity_search, container, false);

        contextListener = this;
        context = getContext();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rsMain);

        txtError = rootView.findViewById(R.id.txtError);

        Button searchBtn = (Button) rootView.findViewById(R.id.searchBtn);
        URLWriter urlWriter = new URLWriter();
        // SEARCH_URL is read here, before any search can run, from the entry named by
        // FILENAME_URL.
        SEARCH_URL = urlWriter.readFileSD(FILENAME_URL);
        searchEdt = (EditText) rootView.findViewById(R.id.edtSearch);
        textInputLayout = rootView.findViewById(R.id.ilSearch);
        textInputLayout.setError("");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_button_press);

        swFindType=(Switch)rootView.findViewById(R.id.swFindType);
        // Checked means event search, which matches the starting value of type.
        swFindType.setChecked(true);

        // Each toggle changes both the type sent with the next query and the field hint, so the
        // hint shows which kind of search will run.
        swFindType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                type="event";
                textInputLayout.setHint(context.getString(R.string.searchHintEvent));
            } else {
                type="league";
                textInputLayout.setHint(context.getString(R.string.searchHintLeague));
            }
        });

        // подключаем TextWatcher
        searchEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Validates on every edit so the error under the field follows the typing; the
                // return value is not needed here.
                checkSearchInput();
            }
        });

        searchBtn.setOnClickListener(v -> {
            // The query is sent only when the text matches the pattern, so text that fails it
            // never reaches the API.
            if (checkSearchInput()){
                AppModule appModule = new AppModule(getContext());
                // The call runs asynchronously; Retrofit delivers onResponse or onFailure later.
                appModule.getApi().searchEvents(searchEdt.getText().toString(), type).enqueue(new Callback<BaseResponse<List<SearchEvents>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<List<SearchEvents>>> call, Response<BaseResponse<List<SearchEvents>>> response) {
                        // Only a non-null body with a non-empty data list changes the screen; an
                        // empty or missing result leaves the previous list, adapter and error line
                        // as they were.
                        if (response.body() != null && response.body().getData() != null
                                && response.body().getData().size() != 0) {
                            txtError.setVisibility(View.GONE);
                            // searchEvents is replaced together with the adapter so click
                            // positions resolve against the same list.
                            searchEvents = response.body().getData();
                            adapter = new SearchAdapter(response.body().getData(), getContext(), contextListener);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setBackgroundColor(Color.parseColor("#E4F9D0"));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<SearchEvents>>> call, Throwable t) {
                        // A network or conversion failure shows the no-data message with the error
                        // icon at the right edge.
                        txtError.setVisibility(View.VISIBLE);
                        txtError.setText(context.getString(R.string.search_no_data));
                        txtError.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.err_icon, 0);

                    }
                });
            }

        });
        return rootView;
    }

    /**
     * Runs getEvents off the main thread, stores its list in searchEvents while holding
     * syncObject, then notifies a thread waiting on that lock.
     */
    private void searchEvent() {

        // создаем отдельный поток для запроса
        Thread t = new Thread(new Runnable() {
            public void run() {
                synchronized (syncObject) {
                    // запрашиваем события
                    searchEvents = getEvents(searchEdt.getText().toString());
                    // выходим из синхронизации с уведомлением
                    syncObject.notify();
                }
            }
        });
        t.start();

    }

    /**
     * Posts the query as a multipart form field to SEARCH_URL plus "search", waits for the reply,
     * and parses its JSON body.
     */
    private List<SearchEvents> getEvents(String search) {

        List<SearchEvents> searchEvents = new ArrayList<SearchEvents>();
        try {
            final OkHttpClient httpClient = new OkHttpClient();

            final MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(queryParam, search)
                    .build();
            final Request request = new Request.Builder().url(SEARCH_URL + "search").post(body).build();

            // execute blocks the calling thread until the reply arrives, which is why searchEvent
            // runs this on its own thread.
            okhttp3.Response response = httpClient.newCall(request).execute();
            strEvents = response.body().string();
            org.json.simple.parser.JSONParser parser = new org.json.simple.parser.JSONParser();
            org.json.simple.JSONObject jsonObj = (org.json.simple.JSONObject) parser.parse(strEvents);
            Object code = jsonObj.get("code");
            // Only a reply whose code is 200 fills the list; any other code, or no code, returns
            // the empty list made above.
            if (code != null){
                if (Integer.parseInt(code.toString()) == 200) {
                    Object data = jsonObj.get("data");
                    Gson gson = new Gson();
                    // The data value is turned back into JSON text and read by Gson as a list of
                    // SearchEvents.
                    searchEvents = gson.fromJson(data.toString(), new TypeToken<List<SearchEvents>>() {
                    }.getType());
                }
            }
        } catch (IOException e) {
            // On an I/O failure, and on a missing value or body caught below, the empty list made
            // at the start is returned.
            e.printStackTrace();
        } catch (NullPointerException e) {

        } catch (ParseException e) {
            // A body that is not valid JSON also leaves the empty list.
            e.printStackTrace();
        }

        return searchEvents;

    }

    /**
     * Event type "1" opens the event as live; any other value opens it as line.
     */
    @Override
    public void onNoteClick(int position) {
        if(searchEvents.get(position).getEventType().equals("1")){
            openEventFullScreenLive(position);
        } else {
            openEventFullScreenLine(position);
        }

    }

    /**
     * Wraps the tapped result in an EventFull marked LIVE, titled from its sport and league names,
     * and starts EventActivity with a one-item list.
     */
    public void openEventFullScreenLive(int position) {
        Bundle args = new Bundle();
        ArrayList<EventFull> eventFullEvents = new ArrayList<>();
        SearchEvents eventFull = searchEvents.get(position);
        EventFull eF = new EventFull(eventFull);
        eF.setType(BasePresenter.Type.LIVE.toString());
        eF.setTitle(getString(R.string.soon_adapter_title, eventFull.getSportName(), eventFull.getLeagueName()));
        eventFullEvents.add(eF);
        args.putParcelableArrayList("dataItems", eventFullEvents);
        // page carries the tapped position in the result list, while dataItems holds just that one
        // event.
        args.putInt("page", position);
        Intent intent = new Intent(getContext(), EventActivity.class);
        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * Same steps as the live variant, but the event is marked LINE.
     */
    public void openEventFullScreenLine(int position) {
        Bundle args = new Bundle();
        ArrayList<EventFull> eventFullEvents = new ArrayList<>();
        SearchEvents eventFull = searchEvents.get(position);
        EventFull eF = new EventFull(eventFull);
        eF.setType(BasePresenter.Type.LINE.toString());
        eF.setTitle(getString(R.string.soon_adapter_title, eventFull.getSportName(), eventFull.getLeagueName()));
        eventFullEvents.add(eF);
        args.putParcelableArrayList("dataItems", eventFullEvents);
        args.putInt("page", position);
        Intent intent = new Intent(getContext(), EventActivity.class);
        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * Validates the field text, sets the matching error under the field, and returns whether the
     * text is valid.
     */
    private boolean checkSearchInput() {

        String searchInput = searchEdt.getText().toString();
        boolean isValid = isSearchValid(searchInput);


        if (!isValid) {
            // A short input gets the length message; text long enough that still fails must
            // contain a character outside the pattern, so it gets the symbol message.
            if (searchInput.length() < 3) {
                textInputLayout.setError(getString(R.string.search_size_error));
            } else {
                textInputLayout.setError(getString(R.string.symbol_error));
            }
        } else {
            // Passing null removes the error once the text is valid.
            textInputLayout.setError(null);
        }

        return isValid;
    }

    /**
     * Whole-string match against regEpx; the argument is the search text.
     */
    public boolean isSearchValid(String email) {
        return email.matches(regEpx);
    }

}
