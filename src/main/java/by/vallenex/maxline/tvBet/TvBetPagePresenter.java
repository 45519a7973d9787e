/*
 * Presenter for the TV games page: it supplies the screen title and tab names from resources and
 * drives the shared navigation handler. It turns the title filter on at startup and on return from
 * the back stack, and hides the filter whenever page visibility changes.
 */
package by.vallenex.maxline.tvBet;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TvBetPagePresenter extends BasePagePresenter<BasePageView> {

    public TvBetPagePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void initData(Bundle data) {
        super.initData(data);
        mNavigationHandler.initTitleFilter(true);
    }


    public void initDefaultMenu() {
        mNavigationHandler.initTitleFilter(true);
        mNavigationHandler.stopLoading();

    }


    @Override
    protected List<String> getTabs() {
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.result_tab)));
    }

    public void initShowDate(int page) {
        // The page argument is not used; the filter is hidden for every page.
        mNavigationHandler.hideFilter();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.tvbet_title);
    }
}
