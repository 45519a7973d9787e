/*
 * Shows a date bar over a scrollable TabLayout that is tied to a ViewPager of child tab fragments.
 * The date arrows and the date picker move currentdate and pass the new date string to every child
 * fragment through onDateChanged. Choosing the tab at index 6 hides the pager and tabs and calls
 * getResults, which fetches the sports for the current date and starts ActivitySearchFilter with
 * them; a null body or a failed call shows the pager again. The flag and isSelected fields are
 * shared by the tab and page listeners and decide when index 6 starts that load. onFinish, called
 * back by a child, shows the views again and picks a tab from the static sport or from the pages
 * history.
 */
package by.vallenex.maxline.resultsLine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.searchSports.ActivitySearchFilter;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.results.ActivityCallback;
import by.vallenex.maxline.results.LiveResult;
import by.vallenex.maxline.util.DateUtil;
import by.vallenex.maxline.util.DialogUtil;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ActivityCallback so child tab fragments can call onFinish on it, and
 * View.OnClickListener for the two date arrows.
 */
public class ResultsLinePageFragment extends Fragment implements ActivityCallback, View.OnClickListener {

    TabLayout tabLayout;
    ViewPager viewPager;
    LinearLayout llDate;
    Fragment childFragment;
    TextView txtDate;
    RelativeLayout btnLeft;
    RelativeLayout btnRight;
    ProgressBar progressBar;
    Dialog progressDialog;
    public int pageSelected =0;
    /**
     * History of selected pager positions, seeded in onCreateView; onFinish reads its last two
     * entries to leave index 6 for the previous tab.
     */
    ArrayList<Integer> pages= new ArrayList<>();
    /**
     * The shown date as epoch millis; the arrows and the picker move it, and getResults formats it
     * as yyyy-MM-dd for the request.
     */
    protected long currentdate = Calendar.getInstance().getTimeInMillis();
    /**
     * Taken once at construction and used as today, so the forward arrow is disabled when the
     * shown date reaches it.
     */
    protected long currentdateTime = Calendar.getInstance().getTimeInMillis();
    /**
     * Arms a reload of tab 6: after tab 6 is selected flag is false, the first reselect only sets
     * it true and a second reselect calls getResults.
     */
    boolean flag;
    /**
     * False after attach, stop and detach, and set true by any page scroll; onPageSelected for
     * index 6 while it is still false selects tab 0 instead of loading.
     */
    boolean isSelected;
    /**
     * Last date string sent to the children, compared with today in onClick to set the forward
     * arrow.
     */
    String resultDate;
    /**
     * Static, so one value is shared by every instance; onFinish selects the tab whose title
     * equals its name.
     */
    public static Sport sport;
    ActivityCallback callback;
    /**
     * Entries follow tab positions, so the index of a matching title in onFinish is also the tab
     * index; the last entry is index 6.
     */
    private String[] tabTitles = {
            "Футбол", "Хоккей", "Баскетбол","Волейбол", "Настольный теннис", "Теннис", "Больше",
    };

    public static ResultsLinePageFragment newInstance(int page) {
        Bundle args = new Bundle();
        // The page number is stored under the key "1".
        args.putInt("1", page);
        ResultsLinePageFragment fragment = new ResultsLinePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Seeds the history with position 0, the first tab; this runs on each view creation, so a
        // recreated view adds another 0.
        pages.add(0);
        return inflater.inflate(R.layout.results_live, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The child fragment manager makes the tab fragments children of this one, which is what
        // getChildFragmentManager().getFragments() walks in onDateChanged.
        viewPager.setAdapter(new ResultLineTabsAdapter(getChildFragmentManager(), getContext()));
        tabLayout = (TabLayout) view.findViewById(R.id.sliding_tabs_results);
        txtDate = (TextView) view.findViewById(R.id.txtDate);
        btnLeft = (RelativeLayout) view.findViewById(R.id.date_back);
        btnRight = (RelativeLayout) view.findViewById(R.id.date_up);
        btnLeft.setOnClickListener(this::onClick);
        btnRight.setOnClickListener(this::onClick);
        llDate = (LinearLayout) view.findViewById(R.id.llDate);
        llDate.setOnClickListener(this::dateClick);
        progressBar = (ProgressBar)view.findViewById(R.id.layout_loading);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // With a limit of 7 on each side all seven pages stay created, so each child receives
        // onDateChanged even when off screen.
        viewPager.setOffscreenPageLimit(7);
        tabLayout.setupWithViewPager(viewPager);
        // The start date is today, so moving forward is blocked until the date goes back.
        btnRight.setEnabled(false);
        txtDate.setText(DateUtil.getStringCurentDate(currentdate,"yyyy-MM-dd"));
        // getTabAt(6) needs the adapter to supply at least seven pages, otherwise it returns null
        // here.
        tabLayout.getTabAt(6).setCustomView(R.layout.tab_style);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
              flag = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reloads only on a second reselect of tab 6; any other reselect just arms flag
                // for the next one.
                if (tab.getPosition() == 6 && flag) {
                    flag = false;
                    progressBar.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                    getResults();
                } else flag = true;

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                isSelected = true;
            }

            @Override
            public void onPageSelected(int position) {
                // Index 6 reached without any scroll since the last reset is redirected to tab 0
                // and is not added to pages.
                if (position == 6) {
                    if (!isSelected) {
                        tabLayout.getTabAt(0).select();
                        return;
                    } else {
                        progressBar.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.GONE);
                        flag = false;
                        getResults();
                    }
                } else {
                    // Leaving for an ordinary tab arms flag and marks a selection.
                    flag = true;
                    isSelected = true;
                    progressBar.setVisibility(View.GONE);
                }
                // Every position selected, index 6 included, is appended; onFinish relies on this
                // order.
                pages.add(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        Long date;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The calendar starts from the shown date, not from today.
        calendar.setTimeInMillis(currentdate);
        switch (view.getId())
        {
            case R.id.date_back:
                date = calendar.getTime().getTime();
                // Calendar.add rolls over month and year, so going back from the first of a month
                // gives the last day of the previous month.
                calendar.add(Calendar.DATE, -1);
                date = calendar.getTime().getTime();
                // The children get the new date before currentdate is updated.
                onDateChanged(DateUtil.getDateWithFormat(date,"yyyy-MM-dd"));
                onDateChanged(DateUtil.getDateWithFormat(date,"yyyy-MM-dd"));
                currentdate = date;
                txtDate.setText(DateUtil.getDateWithFormat(date,"yyyy-MM-dd"));
                break;
            case R.id.date_up:
                date = calendar.getTime().getTime();
                calendar.add(Calendar.DATE, +1);
                date = calendar.getTime().getTime();
                txtDate.setText(DateUtil.getDateWithFormat(date,"yyyy-MM-dd"));
                currentdate = date;
                onDateChanged(DateUtil.getDateWithFormat(date,"yyyy-MM-dd"));
                break;
        }
        // resultDate was just set by onDateChanged; the arrow stays disabled only when it equals
        // today in the same yyyy-MM-dd form.
        if(resultDate.equals(DateUtil.getDateWithFormat(currentdateTime,"yyyy-MM-dd"))){
            btnRight.setEnabled(false);
        }else {
            btnRight.setEnabled(true);
        }
    }

    /**
     * Asynchronous; the pager and tabs must already be hidden by the caller, and only the
     * null-body and failure paths show them again.
     */
    public void getResults() {
        progressBar.setVisibility(View.GONE);

        Api api = new AppModule(getContext()).getApi();
        api.getResultSports(DateUtil.getDateWithFormat(currentdate, "yyyy-MM-dd")).enqueue(new Callback<BaseResponse<List<Sport>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<Sport>>> call, Response<BaseResponse<List<Sport>>> response) {
                Handler handler = new Handler();

                // A Handler built without a looper uses the calling thread's looper. The activity
                // start runs there on a later turn of the loop, unless the fragment has left.
                handler.post(() -> {
                    // A detached fragment can neither start an activity nor touch its views, so
                    // the reply is dropped.
                    if (!isAdded()) return;
                    if (response.body() == null) {
                        viewPager.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    // The sport list is wrapped in a LiveResult so it can go into the extras as a
                    // Parcelable.
                    LiveResult liveResults = new LiveResult();
                    liveResults.setSports(response.body().getData());

                    Intent intent = new Intent(getActivity(), ActivitySearchFilter.class); //Новое активити
                    Bundle b = new Bundle();
                    b.putParcelable("Sports", liveResults);
                    // The "line" key is passed to the started activity along with the sports.
                    b.putString("key", "line");
                    intent.putExtras(b);
                    startActivity(intent);
                });
            }

            @Override
            public void onFailure(Call<BaseResponse<List<Sport>>> call, Throwable t) {
                // A failed call only shows the pager and tabs again; the user sees no error
                // message.
                viewPager.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onFinish() {
        // Undoes the hiding done before getResults.
        progressBar.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        if (sport!=null){
            // Every title is compared; if none equals the sport name no tab is selected.
            for (int i =0; i<tabTitles.length; i++) {
                if (tabTitles[i].equals(sport.getName())) {
                    tabLayout.getTabAt(i).select();
                }
            }
        }else
        if (pages.size()>1) {
            // Example: with pages [0, 2, 6] the last entry is 6, so tab 2 is selected again; with
            // fewer than two entries nothing changes.
            if (pages.get(pages.size() - 1) == 6) {
                tabLayout.getTabAt(pages.get(pages.size() - 2)).select();
            }
        }
    }

    @Override
    public void onStartScreen() {

    }

    @Override
    public void onDateChanged(String date) {
        resultDate = date;
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // Each child must implement ActivityCallback, or this cast throws ClassCastException.
            callback = (ActivityCallback) fragment;
            callback.onDateChanged(date);
        }
    }

    public void dateClick (View view){
        // The picker returns millis and a string; dots in the string become dashes for display and
        // for resultDate.
        DialogUtil.showDataBaseDialog(getActivity(), currentdate, (date, s) -> {
            currentdate = date;
            resultDate = s.replace(".", "-");
            txtDate.setText(resultDate);
            // Enabled unless the picked day is today, compared as yyyy-MM-dd strings.
            btnRight.setEnabled(!DateUtil.getDateWithFormat(date, "yyyy-MM-dd")
                    .equals(DateUtil.getDateWithFormat(currentdateTime, "yyyy-MM-dd")));
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                callback = (ActivityCallback) fragment;
                // Children receive the picker's string as it came, without the dot replacement.
                callback.onDateChanged(s);
            }
        });
    }
    @Override
    public void onAttach(Context context) {
        isSelected = false;
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isSelected =false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reset on stop, so after returning the next selection of index 6 without a scroll goes
        // back to tab 0.
        isSelected =false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
