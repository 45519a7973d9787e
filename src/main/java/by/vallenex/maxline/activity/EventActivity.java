/*
 * Event detail screen on the drawer base: it opens the full event page fragment with the launch
 * extras, shows a white title with a back arrow, and keeps the header in step with stored
 * settings. The cart badge is rebuilt from the shared line and live cart counts when the screen
 * resumes and whenever the filter title is set up. The FAB and drawer hooks are overridden with no
 * body, so they do nothing here.
 */
package by.vallenex.maxline.activity;

import android.content.res.Configuration;
import android.view.View;

import androidx.core.content.ContextCompat;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.screen.events.EventFullPageFragment;
import by.vallenex.maxline.util.CartSizeUtil;
import by.vallenex.maxline.util.Setting;

public class EventActivity extends BaseDrawerActivity {

    @Override
    public void startNewTask() {
        presenter.openFragment(EventFullPageFragment.class, true, getIntent().getExtras());
    }

    @Override
    protected void initData() {
        super.initData();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // A white title is needed because the title text is set later through setTitle.
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * A null toolbar makes the call do nothing, and an empty title hides the whole toolbar row
     * instead of showing a blank title.
     */
    public void setTitle(String title) {
        if (toolbar == null)
            return;
        if (title.isEmpty()) {
            rlToolbar.setVisibility(View.GONE);
        } else {
            rlToolbar.setVisibility(View.VISIBLE);
            // Menu items are cleared before the new title is set, so only the title remains in the
            // toolbar.
            toolbar.getMenu().clear();
            toolbar.setTitle(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge on every resume so that cart changes made on other screens show up
        // here.
        updateBin(0, true);
    }

    @Override
    public void initTitleFilter(boolean visible) {
        // The settings strip is always shown here, whatever value visible has.
        llSettingBet.setVisibility(View.VISIBLE);
        Setting setting = Setting.getInstance(EventActivity.this);
        imgBasket.setVisibility(setting.getToken() == null ? View.GONE : View.VISIBLE);
        // header_wallet formats the user's minimum fast bet and the currency into the header text.
        txtMinBet.setText(getString(R.string.header_wallet, setting.getUserMinFastBet(), setting.getCurrency()));
        updateBin(0, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void showSettingBet(boolean isUpdateData) {
        Setting setting = Setting.getInstance(EventActivity.this);
        llSettingBet.setVisibility(View.VISIBLE);
        imgTopLeft.setImageResource(setting.getModeBet() != Setting.NOT_ALL ? R.drawable.ic_bet_up: R.drawable.ic_bets_square);
        imgBottomLeft.setImageResource(setting.getModeBet() == Setting.ALL ? R.drawable.ic_bet_down : R.drawable.ic_bets_square);
        // Same visibility rule as BetActivity: hidden but still taking its space during an update
        // while isShowAll is false, and otherwise shown only with fast bet on.
        if (isUpdateData && !isShowAll) {
            txtMinBet.setVisibility(View.INVISIBLE);
        } else {
            txtMinBet.setVisibility(Setting.getInstance(EventActivity.this).isFastBet() ? View.VISIBLE : View.GONE);
        }

        // Unlike BetActivity, this also refreshes the minimum bet amount and currency on every
        // call.
        txtMinBet.setText(getString(R.string.header_wallet, setting.getUserMinFastBet(), setting.getCurrency()));
    }

    @Override
    public void hideFilter() {
        llSettingBet.setVisibility(View.GONE);
        Setting setting = Setting.getInstance(EventActivity.this);
        imgBasket.setVisibility(setting.getToken() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateHeader() {
        updateBetChange();
    }

    @Override
    public void updateBin(int code, boolean isUpdateView) {
        // The badge sums the line and live cart sizes: 2 line and 1 live show "3", while 0 and 0
        // hide the badge, though its text is still set to "0".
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
        return R.layout.activity_event;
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

}
