/*
 * Drives the top-live pager: it reads the page to open from the bundle, makes the navigation
 * handler show the bet settings control, and gives the tab titles and screen title from string
 * resources. The base upload-page presenter does the rest of the paging.
 */
package by.vallenex.maxline.fragment.screen.topLive;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopLiveEventPagePresenter extends BaseUploadPagePresenter<BasePageView>{
    public static final String TAG_SPORT = "sports";
    public static final String TAG_SPORT_IDS = "sportsId";

    private List<Integer> sportIds = new ArrayList<>();

    public TopLiveEventPagePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void initData(Bundle bundle) {
        if(bundle != null){
            // The page is read as a long and narrowed to int; a missing key gives 0, the first
            // tab.
            pageOpen = (int)bundle.getLong("page");
            super.initData(bundle);
        }
        // Runs whether or not a bundle was given, so the bet settings control appears in both
        // cases.
        showSettingBet();
    }

    public void showSettingBet() {
        mNavigationHandler.showSettingBet(true);
    }

    @Override
    protected List<String> getTabs() {
        // Copies the resource array into a new ArrayList, so callers can change the list without
        // touching the array.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.line_event_title);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
