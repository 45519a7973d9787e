/*
 * Password restore screen on the drawer base that opens the restore page with no arguments and
 * replaces the drawer icon with a back arrow.
 */
package by.vallenex.maxline.activity;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.passRestore.PasswordRestorePageFragment;

public class ForgotActivity extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        openFragment(PasswordRestorePageFragment.class, true, null);
    }

    @Override
    protected void initData() {
        super.initData();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
