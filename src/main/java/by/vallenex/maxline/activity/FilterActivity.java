/*
 * Filter screen on the drawer base: it opens the filter fragment with the launch extras, uses a
 * white toolbar title with a back arrow, and shows a cart badge built from the shared cart counts.
 * Unlike the event screen it never shows the bet settings strip; setting up or hiding the filter
 * only toggles the basket according to whether a token is stored. The FAB, drawer and loading
 * hooks are overridden with no body.
 */
package by.vallenex.maxline.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.screen.FilterFragment;
import by.vallenex.maxline.util.CartSizeUtil;
import by.vallenex.maxline.util.Setting;

public class FilterActivity extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        presenter.openFragment(FilterFragment.class, true, getIntent().getExtras());
    }

    @Override
    protected void initData() {
        super.initData();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void setTitle(String title) {
        // A null toolbar makes the call do nothing; an empty title hides the toolbar row instead
        // of showing a blank bar.
        if (toolbar == null)
            return;
        if (title.isEmpty()) {
            rlToolbar.setVisibility(View.GONE);
        } else {
            rlToolbar.setVisibility(View.VISIBLE);
            // The menu is cleared first, so only the new title remains.
            toolbar.getMenu().clear();
            toolbar.setTitle(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recounted on resume so that items added or removed on other screens are reflected in the
        // badge.
        updateBin(0, true);
    }

    @Override
    public void initTitleFilter(boolean visible) {
        // The basket shows only while a token is stored, and the badge is refreshed with it;
        // visible plays no part.
        Setting setting = Setting.getInstance(FilterActivity.this);
        imgBasket.setVisibility(setting.getToken() == null ? View.GONE : View.VISIBLE);
        updateBin(0, true);
    }

    /**
     * The bet settings strip never appears on this screen.
     */
    @Override
    public void showSettingBet(boolean isUpdateData) {

    }

    @Override
    public void hideFilter() {
        Setting setting = Setting.getInstance(FilterActivity.this);
        imgBasket.setVisibility(setting.getToken() == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateHeader() {
        updateBetChange();
    }

    @Override
    public void updateBin(int code, boolean isUpdateView) {
        // 3 line and 0 live give the text "3" with the badge shown, while 0 and 0 hide the badge.
        final int betCount = CartSizeUtil.getInstance().getCountBinLine();
        final int betCountLive = CartSizeUtil.getInstance().getCountBinLive();
        if (betCount + betCountLive > 0) {
            betCounter.setVisibility(View.VISIBLE);
        } else {
            betCounter.setVisibility(View.GONE);
        }
        txtBetCounter.setText(String.valueOf(betCount + betCountLive));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_filter;
    }

    @Override
    public void showFab(boolean isShow) {

    }

    @Override
    public void setDrawerEnabled(boolean enabled) {

    }

    @Override
    public void initDrawer() {

    }

    @Override
    public void stopLoading() {

    }
}
