/*
 * Drives the statistics screen. Title and tab labels come from resources, and the navigation
 * filter is hidden. initData copies the "URI" argument into StatiscticFragment.URI, the address
 * every statistics page then loads.
 */
package by.vallenex.maxline.fragment.Statistics;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatisticPagePresenter extends BasePagePresenter<BasePageView> {

    public StatisticPagePresenter(final Context context) {
        super(context);
    }

    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }

    @Override
    public void initData(Bundle arguments) {
        super.initData(arguments);
        // Must run before the pages create their views, since each page reads this field once in
        // onViewCreated. A Bundle without "URI" stores null.
        StatiscticFragment.URI = arguments.getString("URI");
        mNavigationHandler.initTitleFilter(false);
    }

    @Override
    protected List<String> getTabs() {
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.statistics_title);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
