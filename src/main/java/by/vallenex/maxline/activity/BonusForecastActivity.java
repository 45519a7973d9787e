/*
 * Forecast screen on the drawer base whose toolbar shows a back arrow that runs the normal back
 * handling instead of opening the drawer.
 */
package by.vallenex.maxline.activity;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.presenter.forecasts.ForecastPageFragment;

public class BonusForecastActivity extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        // Opens the forecast page as root with no arguments.
        openRootFragment(ForecastPageFragment.class, null);
    }

    @Override
    protected void initData() {
        super.initData();
        // Set after super.initData, so these toolbar settings are the last ones applied during
        // setup.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
