/*
 * Screen for the active bonus: startNewTask opens ActiveBonusPage as the root fragment with an
 * empty bundle, and initData makes the toolbar navigation icon act as a back button.
 */
package by.vallenex.maxline.fragment.screen.active_bonus;

import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;

public class ActiveBonusActivity extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        Bundle bundle = new Bundle();
        presenter.openRootFragment(ActiveBonusPage.class, bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }
}
