/*
 * Shows statistics by making StatisticPageFragment the root fragment through the presenter, and
 * sets the toolbar's navigation icon to a back arrow that triggers the back action.
 */
package by.vallenex.maxline.activity;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.Statistics.StatisticPageFragment;

public class StatisticActivity extends BaseDrawerActivity {
    /**
     * The intent extras are passed on to StatisticPageFragment.
     */
    @Override
    public void startNewTask() {
    presenter.openRootFragment(StatisticPageFragment.class,getIntent().getExtras());
    }

    @Override
    protected void initData() {
        super.initData();


        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

    }



}
