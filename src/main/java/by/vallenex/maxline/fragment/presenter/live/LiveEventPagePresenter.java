/*
 * Drives the live events pager opened from the sport list. It restores the open page and the
 * selected sport ids from the bundle, then copies the sport list, the ids and the TV flag into
 * LiveEventListPresenter's static fields, where the list presenter reads them. The bet settings
 * entry in the navigation is switched on whether or not there is saved state.
 */
package by.vallenex.maxline.fragment.presenter.live;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;
import by.vallenex.maxline.net.response.live.GetSport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveEventPagePresenter extends BaseUploadPagePresenter<BasePageView> {

    /**
     * Key for the chosen sport ids; LiveListPresenter writes it, and LiveEventListPresenter reads
     * it too.
     */
    public static final String TAG_SPORT_IDS = "sportsId";
    public static final String TAG_SPORT = "sports";

    private List<Integer> sportIds = new ArrayList<>();

    public LiveEventPagePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The page is stored as a long and narrowed to an int here.
            pageOpen = (int) savedInstanceState.getLong("page");
            sportIds = savedInstanceState.getIntegerArrayList(TAG_SPORT_IDS);
            // A GetSport parcel must be present under TAG_SPORT, otherwise getSports() is called
            // on null and throws.
            LiveEventListPresenter.sports = ((GetSport) savedInstanceState.getParcelable(TAG_SPORT)).getSports();
            LiveEventListPresenter.sportIds = sportIds;
            LiveEventListPresenter.isTvLive = savedInstanceState.getBoolean("tv_live", false);
            // The base setup runs only with saved state, after the statics are filled.
            super.initData(savedInstanceState);
        }
        showSettingBet();
    }

    public void showSettingBet() {
        mNavigationHandler.showSettingBet(true);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected List<String> getTabs() {
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.line_event_title);
    }

    public List<Integer> getSportIds() {
        return sportIds;
    }
}
