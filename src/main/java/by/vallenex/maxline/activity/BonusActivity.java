/*
 * Bonus screen on the drawer base that opens the bonus fragment with a fresh empty bundle,
 * ignoring any launch extras, and swaps the drawer icon for a back arrow.
 */
package by.vallenex.maxline.activity;

import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.screen.bonus.BonusFragment;

public class BonusActivity extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        Bundle bundle = new Bundle();
        presenter.openFragment(BonusFragment.class, true, bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
