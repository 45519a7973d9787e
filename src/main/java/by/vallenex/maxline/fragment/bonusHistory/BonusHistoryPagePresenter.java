/*
 * Presenter for the bonus history pager: it supplies the tab titles and the screen title from
 * resources and hides the navigation filter.
 */
package by.vallenex.maxline.fragment.bonusHistory;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BonusHistoryPagePresenter extends BaseUploadPagePresenter<BasePageView> {

    public BonusHistoryPagePresenter(Context context) {
        super(context);
    }

    /**
     * Tab titles come from the live_tab string array, copied into a new ArrayList so the returned
     * list can grow or shrink.
     */
    @Override
    protected List<String> getTabs() {
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.bonus_history_title);
    }

    /**
     * Called from BonusHistoryPageFragment.onResumeFromBackStack to hide the filter again.
     */
    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The filter is hidden only after the base initialisation has run.
        super.initData(savedInstanceState);
        mNavigationHandler.hideFilter();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
