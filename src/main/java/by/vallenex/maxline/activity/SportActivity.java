/*
 * Shows a live event page: the intent's extras pass unchanged to LiveEventPageFragment on start,
 * and the toolbar's back arrow triggers the back action.
 */
package by.vallenex.maxline.activity;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.screen.live.LiveEventPageFragment;

public class SportActivity extends BaseDrawerActivity {
    @Override
    public void startNewTask() {
        openFragment(LiveEventPageFragment.class, true, getIntent().getExtras());

    }

    @Override
    protected void initData() {
        super.initData();


        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

    }

}
