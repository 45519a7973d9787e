/*
 * Hosts the payment fragment on the drawer base with its own bank layout and a back arrow in place
 * of drawer navigation. The drawer, FAB, filter, bet setting and loading hooks listed below are
 * overridden with no body, so those calls do nothing on this screen.
 */
package by.vallenex.maxline.activity;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.drawer.DrawerItem;
import by.vallenex.maxline.fragment.screen.profile.PayFragment;

import java.util.List;

public class BankActivity extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        presenter.openFragment(PayFragment.class, true, getIntent().getExtras());
    }

    @Override
    protected void initData() {
        super.initData();
        // The back arrow replaces the drawer icon, and taps go through the normal back handling.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Builds a new Animation from the button-press resource on every call, so callers each get
     * their own instance.
     */
    public Animation getResult() {
        return AnimationUtils.loadAnimation(this, R.anim.anim_button_press);
    }

    @Override
    public void showFab(boolean isShow) {

    }

    @Override
    public void initDrawer() {

    }

    @Override
    public void initTitleFilter(boolean visible) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bank;
    }

    @Override
    public void showSettingBet(boolean isUpdateData) {

    }

    @Override
    public void setData(List<DrawerItem> drawerItems, int newLevel, int feeType) {

    }

    @Override
    public void setDrawerEnabled(boolean enabled) {

    }

    @Override
    public void stopLoading() {

    }
}
