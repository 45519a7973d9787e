/*
 * Loads the current forecast from the API, lists its events with ForecastAdapter, and collects one
 * outcome per event until ten are picked, then submits them. The fragment is its own row listener:
 * each accepted tap stores an outcome under a key built from the event id, updates the counter
 * text, and at ten entries changes the submit button's background. enterForecast sends only when
 * outcomes holds exactly ten entries, using the forecast id from the load response and the user
 * token. Results and failures are shown through DialogUtil dialogs.
 */
package by.vallenex.maxline.fragment.presenter.forecasts;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.profile.data.Event;
import by.vallenex.maxline.util.DialogUtil;
import by.vallenex.maxline.util.Setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForecastFragment extends Fragment implements BaseTwoParamsAdapter.OnItemClickListenerTwoParams {
    
    protected Setting setting;
    private Api api;
    /**
     * Set from the load response and sent with the submitted outcomes; it stays null until that
     * response arrives.
     */
    Long forecastId;
    Button btnEnterForecast;
    TextView forecastCount;
    TextView bonus_rules;
    RecyclerView forecastListView;
    RecyclerView.Adapter adapter;
    BaseTwoParamsAdapter.OnItemClickListenerTwoParams listener;
    /**
     * Keys have the form outcomes[<event id>] and values are the adapter's outcome codes (1 first
     * win, 0 draw, 2 second win). There is one key per event, so a new pick for the same event
     * replaces the old one.
     */
    @SuppressLint("UseSparseArrays")
    Map<String, Integer> outcomes = new HashMap<>();
    /**
     * Replaced by the events from the load response; row positions from the adapter index into
     * this list.
     */
    List<Event> eventList = new ArrayList<>();

    /**
     * Stores the page index in the arguments as a long under the key page.
     */
    public static ForecastFragment newInstance(int page) {
        ForecastFragment forecastFragment = new ForecastFragment();
        Bundle args = new Bundle();
        args.putLong("page", page);
        forecastFragment.setArguments(args);
        return forecastFragment;
    }
    
    public ForecastFragment() {
        api = new AppModule(getContext()).getApi();
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setting = Setting.getInstance(getContext());
        // Kept as a field so the anonymous callback below, where this means the callback, can hand
        // this fragment to the adapter as its listener.
        listener = this;

        // The request starts in onCreate, before onCreateView; the list view gets its layout
        // manager and adapter only when the response arrives.
        api.getForecasts().enqueue(new Callback<BaseResponse<GetForecastData>>() {
            @Override
            public void onResponse(Call<BaseResponse<GetForecastData>> call, Response<BaseResponse<GetForecastData>> response) {
                // A null anywhere in the chain of body, data and forecast is caught as
                // NullPointerException and shown as a no-matches dialog instead of a list.
                try {
                    forecastId = response.body().getData().getForecast().getId();
                    eventList = response.body().getData().getForecast().getEvents();
                    forecastListView.setLayoutManager(new LinearLayoutManager(getContext()));
                    adapter = new ForecastAdapter(getContext(), listener, eventList);
                    forecastListView.setAdapter(adapter);
                } catch (NullPointerException e) {
                    DialogUtil.showForecastDialog(getString(R.string.no_matches_for_forecast), getContext(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<GetForecastData>> call, Throwable t) {
                call.cancel();
                showRequestFailure(t);
            }
        });
    }
    

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.forecast_fragment, container, false);

        btnEnterForecast = (Button) view.findViewById(R.id.btnEnterForecast);
        forecastCount = (TextView) view.findViewById(R.id.forecast_count);
        bonus_rules = (TextView) view.findViewById(R.id.bonus_rules);
        bonus_rules.setOnClickListener(this::openBonusRules);
        // The counter starts at zero; onItemClickTwoParams updates it with the number of picked
        // events.
        forecastCount.setText(getContext().getString(R.string.forecast_change_count, 0));
        btnEnterForecast.setOnClickListener(this::enterForecast);
        forecastListView = (RecyclerView) view.findViewById(R.id.forecastListView);
        
        return view;
    }
    
    public void enterForecast(View v) {
        // With fewer than ten picks, a tap does nothing and shows no message.
        if(outcomes.size() == 10) {
            api.makeForecast(setting.getToken(), forecastId, outcomes).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // A non-2xx status or an empty body shows the HTTP code and message, e.g. 500
                    // followed by its reason phrase.
                    if (!response.isSuccessful() || response.body() == null) {
                        DialogUtil.showForecastDialog(response.code() + " " + response.message(), getContext(), false);
                        return;
                    }
                    // For an error status only the first message is shown. A match on the fixed
                    // text compared here passes true to the dialog, and any other error passes
                    // false. A non-error status shows the accept text and passes true.
                    if (response.body().getStatus().equals("error")) {
                        if (response.body().getMessages().get(0).equals("Вы уже делали прогноз ранее!")) {
                            DialogUtil.showForecastDialog(response.body().getMessages().get(0).toString(), getContext(), true);
                        } else {
                            DialogUtil.showForecastDialog(response.body().getMessages().get(0).toString(), getContext(), !response.body().getStatus().equals("error"));
                        }
                    } else {
                        DialogUtil.showForecastDialog(getString(R.string.forecast_accept), getContext(), !response.body().getStatus().equals("error"));
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    showRequestFailure(t);
                }
            });
        }
    }
    
    public void openBonusRules(View view) {
        DialogUtil.showBaseMessageDialog(getString(R.string.bonus_rules), getContext());
    }

    /**
     * Does nothing when the fragment has no context, since the dialog needs one. Falls back to
     * toString when the throwable has no localized message.
     */
    private void showRequestFailure(Throwable t) {
        if (getContext() == null) {
            return;
        }
        String message = t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString();
        DialogUtil.showBaseMessageDialog(message, getContext());
    }
    
    @Override
    public boolean onItemClickTwoParams(int dataPosition, int position) {
        boolean checked = true;
        if(setting.getToken() == null) {
            DialogUtil.showNotAuthDialog(getContext());
            checked = false;
        } else {
            outcomes.put("outcomes["+ eventList.get(dataPosition).getId().toString() +"]", position);
            
            forecastCount.setText(getContext().getString(R.string.forecast_change_count, outcomes.size()));
            
            // Reached when the tenth distinct event gets a pick, the same count enterForecast
            // requires.
            if(outcomes.size() == 10) {
                btnEnterForecast.setBackgroundResource(R.drawable.ic_make_forecast_button);
            }
        }
        return checked;
    }
}
