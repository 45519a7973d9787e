/*
 * Presenter for the line-results page, built on BasePagePresenter. It turns the title filter on
 * when data is initialised and again in initDefaultMenu, which also stops the navigation loading
 * indicator. Tabs come from the result_tab string array and the title from results_title.
 * initShowDate ignores its position and always hides the filter.
 */
package by.vallenex.maxline.resultsLine;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResultLinePagePresenter extends BasePagePresenter<BasePageView> {

    public ResultLinePagePresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        mNavigationHandler.initTitleFilter(true);
    }

    public void initDefaultMenu() {
        mNavigationHandler.initTitleFilter(true);
        mNavigationHandler.stopLoading();
    }

    @Override
    protected List<String> getTabs() {
        // Arrays.asList is fixed-size, so it is copied into an ArrayList that callers can resize.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.result_tab)));
    }

    public void initShowDate(int position) {
        mNavigationHandler.hideFilter();
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.results_title);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
