/*
 * Drives the paged results screen. It reads the tab titles from the result_tab string array and
 * the screen title from results_title. It also tells the navigation handler when to show the title
 * filter, stop loading or hide the filter.
 */
package by.vallenex.maxline.fragment.presenter.result;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResultPagePresenter extends BasePagePresenter<BasePageView> {

    public ResultPagePresenter(Context context) {
        super(context);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        // The title filter is turned on after the base page setup has run.
        mNavigationHandler.initTitleFilter(true);
    }

    /**
     * Unlike initData, this also stops the navigation loading indicator.
     */
    public void initDefaultMenu() {
        mNavigationHandler.initTitleFilter(true);
        mNavigationHandler.stopLoading();
    }

    @Override
    protected List<String> getTabs() {
        // The resource array is copied into an ArrayList, so callers get a resizable list rather
        // than the fixed-size view Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.result_tab)));
    }

    public void initShowDate(int pos) {
        // The filter is hidden whatever pos is passed.
        mNavigationHandler.hideFilter();
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.results_title);
    }

}
