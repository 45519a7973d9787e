/*
 * Shows the forecast layout with ten placeholder events built locally, with no network request,
 * using the same ForecastAdapter rows. Only the list view is looked up from the layout. The
 * fragment acts as its own row listener and accepts every tap, so the adapter highlights and
 * remembers any outcome button, while this fragment collects nothing.
 */
package by.vallenex.maxline.fragment.presenter.forecasts;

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
import by.vallenex.maxline.net.response.profile.data.Event;
import by.vallenex.maxline.util.Setting;

import java.util.ArrayList;
import java.util.List;

public class NewForecastFragment extends Fragment implements BaseTwoParamsAdapter.OnItemClickListenerTwoParams {
    
    protected Setting setting;
    Long forecastId;
    Button btnEnterForecast;
    TextView forecastCount;
    TextView bonus_rules;
    RecyclerView forecastListView;
    RecyclerView.Adapter adapter;
    BaseTwoParamsAdapter.OnItemClickListenerTwoParams listener;
    List<Event> eventList = new ArrayList<>();
    
    public static NewForecastFragment newInstance(int page) {
        NewForecastFragment forecastFragment = new NewForecastFragment();
        Bundle args = new Bundle();
        args.putLong("page", page);
        forecastFragment.setArguments(args);
        return forecastFragment;
    }
    
    public NewForecastFragment() {
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setting = Setting.getInstance(getContext());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.forecast_fragment, container, false);

        // Set before the adapter below is built, since the adapter takes it as its listener.
        listener = this;

        forecastListView = (RecyclerView) view.findViewById(R.id.forecastListView);
        forecastListView.setLayoutManager(new LinearLayoutManager(getContext()));

        eventList.clear();
        // Each placeholder event gets only a league name; its other fields keep their defaults.
        for(int i = 0; i < 10; i++) {
            Event e = new Event();
            e.setLeague_name("nbnhbnhbnh");
            // The list is cleared first, so a second onCreateView on the same instance
            // still shows ten rows.
            eventList.add(e);
        }

        // A new adapter is made for each view creation, so row choices from an earlier view are
        // not carried over.
        adapter = new ForecastAdapter(getContext(), listener, eventList);
        forecastListView.setAdapter(adapter);

        return view;
    }

    @Override
    public boolean onItemClickTwoParams(int dataPosition, int position) {
        return true;
    }
}
