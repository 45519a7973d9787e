/*
 * Drawer-based activity that shows the other-payments pager as its root fragment and turns the
 * toolbar navigation icon into a back arrow.
 */
package by.vallenex.maxline.fragment.screen.profile.anotherPays;

import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;

public class PaysActivity extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        // A fresh empty Bundle is passed, so the root pager fragment starts without arguments.
        Bundle savedInstanceState = new Bundle();
        presenter.openRootFragment(AnotherPaysPageFragment.class, savedInstanceState);
    }


    @Override
    protected void initData() {
        super.initData();

        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar arrow routes to onBackPressed, so it behaves like the system back action.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

}
