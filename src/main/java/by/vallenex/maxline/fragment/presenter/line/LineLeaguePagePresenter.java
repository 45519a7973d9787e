/*
 * Drives the paged league screen. It turns the page value from the incoming bundle into a tab
 * position and indexes the parcelled sport list by id, exposing it through getSports. It then lets
 * the base upload-page presenter finish setup, enables the title filter and stops the loading
 * animation. Tab labels come from the same line_tab array that the plain line page uses.
 */
package by.vallenex.maxline.fragment.presenter.line;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.db.SportDBService;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.live.GetSport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineLeaguePagePresenter extends BaseUploadPagePresenter<BasePageView> {

    /**
     * Bundle key under which the list presenter stores the chosen sport id as a one-element list.
     */
    public static final String TAG_SPORT = "sportIds";
    private SportDBService sportDBService;
    /**
     * Maps sport id to Sport; only initDataEnd fills it, and a repeated id keeps the last Sport
     * seen.
     */
    private Map<Long, Sport> sport = new HashMap<>();

    {
        // Instance initializers run right after the superclass constructor returns, so
        // daoServiceFactory must already be set by then.
        sportDBService = daoServiceFactory.getService(SportDBService.class);
    }

    public LineLeaguePagePresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            // The long page value is narrowed to int and remapped: 0 stays 0, 6 becomes 1, and any
            // other n becomes n + 1, so 2 opens tab 3.
            pageOpen = (int) bundle.getLong("page");
            switch (pageOpen) {
                case 0: {
                    pageOpen = 0;
                    break;
                }
                case 6: {
                    pageOpen = 1;
                    break;
                }
                default: {
                    pageOpen = pageOpen + 1;
                    break;
                }
            }
            // The bundle must hold a GetSport parcel under "sports"; getParcelable returns null
            // when the key is absent, and the getSports call then throws.
            initDataEnd(bundle, bundle.<GetSport>getParcelable("sports").getSports());
        }
    }

    protected void initDataEnd(Bundle bundle, List<Sport> sports) {
        for (Sport s : sports) {
            sport.put(s.getId(), s);
        }
        super.initData(bundle);
        mNavigationHandler.initTitleFilter(true);
        stopUploadAnim();
    }


    public void initDefaultMenu() {
        mNavigationHandler.initTitleFilter(true);
    }


    @Override
    protected List<String> getTabs() {
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.line_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.line_league_title);
    }

    /**
     * Returns the live map, not a copy, so changes made by callers are visible here.
     */
    public Map<Long, Sport> getSports() {
        return sport;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
