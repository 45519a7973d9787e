/*
 * Backs the tabbed line events page: it reads the opened page, the leagues and the sport from the
 * bundle and exposes them, with tab titles taken from the live_tab string array.
 */
package by.vallenex.maxline.fragment.presenter.line;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.model.FilterItem;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineEventPagePresenter extends BaseUploadPagePresenter<BasePageView> {
    public static final String TAG_LEAGUE = "leagues";
    private List<FilterItem> leagues = new ArrayList<>();
    private String sport;


    public LineEventPagePresenter(Context context) {
        super(context);
    }


    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            // The page arrives as a long and is narrowed to int for pageOpen; a missing key gives
            // 0.
            pageOpen = (int) bundle.getLong("page");
            leagues = bundle.getParcelableArrayList(TAG_LEAGUE);
            sport = bundle.getString(LineLeagueListPresenter.TAG_SPORT_NAME);
            // The base initData runs only when a bundle is present, while the two steps below run
            // either way.
            super.initData(bundle);}
        showSettingBet();
        stopUploadAnim();
    }

    public void showSettingBet() {
        mNavigationHandler.showSettingBet(true);
    }

    @Override
    protected List<String> getTabs() {
        // Copies the resource array into a new ArrayList, so the returned list can be resized.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.line_event_title);
    }

    public List<FilterItem> getLeague() {
        return leagues;
    }

    public String getSport() {
        return sport;
    }

    public int getTypeTime() {
        return pageOpen;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
