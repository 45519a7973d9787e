/*
 * Results screen with a scrollable tab strip over a pager of seven tabs, the last of which is not
 * a normal page: reaching it hides the pager and tabs, fetches live results through the API and
 * opens ActivitySearchFilter with them. The isSelected and flag booleans decide whether reaching
 * that last tab counts as a real choice, and pages records selected positions so onFinish can
 * return to the tab used before it. onFinish, the ResultsTabFragment callback, shows the pager
 * again and selects the tab named by the static sport, if one is set.
 */
package by.vallenex.maxline.fragment.screen.result;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.searchSports.ActivitySearchFilter;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.results.LiveResult;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultsPageFragment extends Fragment implements ResultsTabFragment.ActivityCallback {
    ViewPager viewPager;
    TabLayout tabLayout;
    RelativeLayout rlDate;
    Dialog progressDialog;
    ProgressBar progressBar;
    /**
     * Static, so one value is shared by every instance; onFinish selects the tab whose title
     * equals this sport's name.
     */
    public static Sport sport;
    /**
     * False after attach and after stop; set by any page scroll or by selecting any page but the
     * last, and the last page only loads when it is true.
     */
    boolean isSelected;
    /**
     * Cleared on every selection and set by a reselect that does not load, so only a repeated
     * reselect of the last tab loads.
     */
    boolean flag;
    public int pageSelected = 0;
    /**
     * History of selected page positions, seeded with 0 when the view is created; onFinish reads
     * its last two entries.
     */
    ArrayList<Integer> pages = new ArrayList<>();
    /**
     * Must keep the same order as the titles in ResultTabsAdapter, because onFinish maps a
     * matching title here to a tab index.
     */
    private String tabTitles[] = new String[] { "Футбол", "Хоккей", "Баскетбол", "Волейбол",
            "Настольный теннис", "Теннис", "Больше"};


    public static ResultsPageFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("1", page);
        ResultsPageFragment fragment = new ResultsPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs on every view creation, so the history gains another 0 whenever the view is
        // rebuilt.
        pages.add(0);
        return inflater.inflate(R.layout.results_live, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new ResultTabsAdapter(getChildFragmentManager(), getContext()));
        tabLayout = (TabLayout) view.findViewById(R.id.sliding_tabs_results);
        progressBar = (ProgressBar) view.findViewById(R.id.layout_loading);
        rlDate = (RelativeLayout) view.findViewById(R.id.rlDate);
        rlDate.setVisibility(View.GONE);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // A limit of 7 keeps every page's fragment alive, since the adapter has seven.
        viewPager.setOffscreenPageLimit(7);
        tabLayout.setupWithViewPager(viewPager);
        // Tab 6 exists only because setupWithViewPager has already made one tab per adapter page;
        // the last tab gets the tab_style layout.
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
                // Example: selecting tab 6 sets flag false, the first reselect sets it true, and
                // the second reselect loads and clears it.
                if(tab.getPosition() == 6 && flag) {
                    flag = false;
                    progressBar.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                    getResults();
                } else {
                    flag = true;
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                isSelected = true;
            }

            @Override
            public void onPageSelected(int i) {
                if(i == 6) {
                    // Reaching the last page before any scroll, as right after attach, jumps back
                    // to tab 0 instead of loading; the return also keeps this bounce out of pages.
                    if(!isSelected) {
                        tabLayout.getTabAt(0).select();
                        return;
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                    getResults();
                } else {
                    isSelected = true;
                }
                // Every selection reaches this line except the bounced one, including a load of
                // the last tab.
                pages.add(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void getResults() {
        progressBar.setVisibility(View.GONE);
        // A new AppModule is built on each call to get the API, and the request is enqueued, so
        // its callbacks run later.
        new AppModule(getContext()).getApi().getLiveResults().
                enqueue(new Callback<BaseResponse<LiveResult>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<LiveResult>> call, Response<BaseResponse<LiveResult>> response) {
                        // Starting the activity is posted to the looper of the thread that runs
                        // this callback, not started inline. A fragment that has left starts
                        // nothing.
                        new Handler().post(()-> {
                            if (!isAdded()) return;
                            // A response without a body, as Retrofit gives for a non-success
                            // status, brings back the pager and tabs and starts no activity.
                            if (response.body() == null) {
                                viewPager.setVisibility(View.VISIBLE);
                                tabLayout.setVisibility(View.VISIBLE);
                                return;
                            }
                            // The cast assumes that getData returns a LiveResult.
                            LiveResult liveResult = (LiveResult) response.body().getData();
                            liveResult.getSports().remove(3);
                            Intent intent = new Intent(getActivity(), ActivitySearchFilter.class);
                            Bundle bundle = new Bundle();
                            // The whole LiveResult goes into the extras as a Parcelable under the
                            // "Sports" key, which the started activity reads by that key.
                            bundle.putParcelable("Sports", liveResult);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        });
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<LiveResult>> call, Throwable t) {
                        // On a network or conversion failure the pager and tabs reappear and no
                        // activity is started.
                        viewPager.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onFinish() {
        // Restores the views hidden when the last tab started a load.
        progressBar.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        if(sport != null) {
            // Every tab whose title equals the sport name is selected; with distinct titles that
            // is at most one.
            for(int i=0; i < tabTitles.length; i++) {
                if (tabTitles[i].equals(sport.getName())) {
                    tabLayout.getTabAt(i).select();
                }
            }
        } else if(pages.size() > 1){
            // Without a sport, if the last recorded page is the last tab, the page before it is
            // selected again; e.g. pages [0, 2, 6] selects tab 2.
            if(pages.get(pages.size()-1) == 6) {
                tabLayout.getTabAt(pages.get(pages.size()-2)).select();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // Clearing isSelected on attach makes the first arrival on the last page bounce to tab 0
        // until a scroll happens.
        isSelected = false;
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing it on stop brings back the same bounce rule when the screen is shown again.
        isSelected = false;
    }
}
