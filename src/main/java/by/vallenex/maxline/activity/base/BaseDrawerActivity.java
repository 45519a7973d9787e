/*
 * Hosts the navigation drawer, toolbar and wallet header that screens extending it share. It
 * forwards user actions to the presenter and pushes filter, date and refresh events to whichever
 * fragments are currently attached. updateMenu rebuilds the drawer list; its header and footer are
 * added only once, and the presenter fills the list through setData, which also carries the basket
 * counts shown in the badge. updateInfo reads balance text from Setting, and updateProfile
 * refreshes it from the server. A Timer loop started by initLoading reruns fragment updates and
 * the header each period until stopLoading; onPause and onResume stop and restart it. Images the
 * user picks are Base64-encoded, size-checked and handed to the presenter.
 */
package by.vallenex.maxline.activity.base;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Optional;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.StatisticActivity;
import by.vallenex.maxline.adapter.drawer.DrawerAdapter;
import by.vallenex.maxline.adapter.drawer.DrawerItem;
import by.vallenex.maxline.fragment.screen.FilterFragment;
import by.vallenex.maxline.fragment.screen.base.BaseFragment;
import by.vallenex.maxline.fragment.screen.base.BasePageFragment;
import by.vallenex.maxline.fragment.screen.bet.BetFragment;
import by.vallenex.maxline.fragment.screen.events.EventFullFragment;
import by.vallenex.maxline.fragment.screen.line.LineLeaguePageFragment;
import by.vallenex.maxline.fragment.screen.live.LivePageFragment;
import by.vallenex.maxline.fragment.screen.profile.ForgotFragment;
import by.vallenex.maxline.fragment.screen.profile.PageBaseFragment;
import by.vallenex.maxline.fragment.screen.result.ResultPageFragment;
import by.vallenex.maxline.fragment.screen.soon.SoonPageFragment;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.profile.Billing;
import by.vallenex.maxline.service.PayTimerService;
import by.vallenex.maxline.util.CartSizeUtil;
import by.vallenex.maxline.util.DialogUtil;
import by.vallenex.maxline.util.Setting;
import by.vallenex.maxline.view.FooterDrawer;
import by.vallenex.maxline.view.HeaderDrawer;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.primitives.Longs;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("Registered")
public class BaseDrawerActivity extends BaseActivity {

    /**
     * Used as both the request code and the expected result code for the filter screen;
     * onActivityResult applies a filter only when both match.
     */
    public static final int CODE_FILTER = 1990;
    @BindView(R.id.toolbar) @Nullable protected Toolbar toolbar;
    @BindView(R.id.imgTopLeft) @Nullable protected ImageView imgTopLeft;
    @BindView(R.id.imgBottomLeft) @Nullable protected ImageView imgBottomLeft;
    @BindView(R.id.imgTopRight) @Nullable protected ImageView imgTopRight;
    @BindView(R.id.imgBottomRight) @Nullable protected ImageView imgBottomRight;
    @BindView(R.id.rlMenu) @Nullable protected RelativeLayout rlMenu;
    @BindView(R.id.txtCost) @Nullable protected TextView txtCost;
    @BindView(R.id.imgBasket) @Nullable protected RelativeLayout imgBasket;
    @BindView(R.id.btnRollUp) @Nullable protected SwitchCompat btnRollUp;
    @BindView(R.id.btnMenu) @Nullable protected ImageView btnMenu;
    @BindView(R.id.btnDate) @Nullable protected ImageView btnDate;
    @BindView(R.id.llProfileInfo) @Nullable protected LinearLayout llProfileInfo;
    @BindView(R.id.rlRollUp) @Nullable protected RelativeLayout rlRollUp;
    @BindView(R.id.llSettingBet) @Nullable protected LinearLayout llSettingBet;
    @BindView(R.id.rlToolbar) @Nullable protected RelativeLayout rlToolbar;
    @BindView(R.id.txtInGameValue) @Nullable protected TextView txtInGameValue;
    @BindView(R.id.txtInGame) @Nullable protected TextView txtInGame;
    @BindView(R.id.txtMinBet) @Nullable protected TextView txtMinBet;
    @BindView(R.id.txtWalletBonus) @Nullable protected TextView txtWalletBonus;
    @BindView(R.id.open_active_bonus) @Nullable protected FloatingActionButton btnOpenActiveBonus;
    @BindView(R.id.txtWalletBonusText) @Nullable protected TextView BonusText;
    @BindView(R.id.txtBalanceUp) @Nullable protected TextView txtBalanceUp;
    @BindView(R.id.txtWalletText) @Nullable protected TextView BalanceText;
    @BindView(R.id.txtWallet) @Nullable protected TextView txtWallet;
    @BindView(R.id.drawerLayout) @Nullable protected DrawerLayout drawerLayout;
    @BindView(R.id.leftDrawer) @Nullable protected ListView leftDrawer;
    @BindView(R.id.clMain) @Nullable protected CoordinatorLayout clMain;
    @BindView(R.id.mainAppbar) @Nullable protected AppBarLayout mainAppbar;
    @BindView(R.id.nsvMain) @Nullable protected NestedScrollView nsvMain;
    @BindView(R.id.loading) @Nullable protected View loading;
    @BindView(R.id.background) @Nullable protected FrameLayout background;
    @BindView(R.id.txtBetCounter) @Nullable protected TextView txtBetCounter;
    @BindView(R.id.betCounter) @Nullable protected RelativeLayout betCounter;
    @BindView(R.id.circleBetCounter) @Nullable protected ImageView circleBetCounter;
    @BindView(R.id.balance_layout) @Nullable protected LinearLayout balance_layout;
    @BindView(R.id.proffile_cash) @Nullable protected LinearLayout proffile_cash;
    @BindView(R.id.btnBalanceAdd) @Nullable protected Button btnBalanceAdd;
    /**
     * Filled by injection, but initData replaces it with a fresh Api from AppModule, so the
     * injected instance is overwritten once initData runs.
     */
    @Inject protected Api api;

    protected ActionBarDrawerToggle mDrawerToggle;
    protected boolean mDrawerEnabled;
    protected HeaderDrawer headerDrawer;
    protected FooterDrawer footerDrawer;
    protected DrawerAdapter adapter;
    /**
     * Mirrors the last value passed to initBtnDate.
     */
    protected boolean isDate = false;
    protected boolean isGoldBet = false;
    /**
     * Tracks the roll-up switch: true means the full list is shown. onRollChange and initRollUp
     * write it, and isRollUp reads it.
     */
    protected boolean isShowAll = true;
    /**
     * Set by the drawer toggle callbacks in initDrawer; onBackPressed reads it to decide whether
     * back closes the drawer.
     */
    protected boolean isDrawerOpened = false;
    /**
     * One-shot timer for the refresh loop. Each run schedules a new timer, so only the latest one
     * is live.
     */
    private Timer timer;
    private Animation anim;
    /**
     * A new instance is created on every onResume, registered with PayTimerService, and removed
     * again in onPause.
     */
    protected PayTimerListener payListener;
    /**
     * Starts at -1; it is changed only through the setter.
     */
    protected int betFullFragment = -1;

    public int getBetFullFragment() {
        return betFullFragment;
    }

    public void setBetFullFragment(int betFullFragment) {
        this.betFullFragment = betFullFragment;
    }

    /**
     * A new task only refreshes the balance header.
     */
    @Override public void startNewTask() {
        updateInfo();
    }

    @Override protected void onPause() {
        super.onPause();
        // stopLoading zeroes ms. Saving and restoring it here keeps the refresh period, so
        // onResume can restart the loop with the same value.
        long ms = this.ms;
        stopLoading();
        this.ms = ms;
        PayTimerService.getInstance();
        PayTimerService.removeListener(payListener);
    }

    @Override protected void onResume() {
        super.onResume();
        updateBet();
        // Restarts the refresh loop only if one was running when the activity paused.
        if (ms != 0) initLoading(ms);
        // Each resume registers a fresh listener, and the matching instance is removed in onPause,
        // so only one is registered at a time.
        payListener = new PayTimerListener();
        PayTimerService.getInstance();
        PayTimerService.addListener(payListener);
    }

    @Override public void setTitle(String title) {
        if (toolbar == null) return;
        // Clears toolbar menu items left by the previous screen before setting the new title.
        toolbar.getMenu().clear();
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        toolbar.setTitle(title);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // If any attached fragment is a ForgotFragment, the toolbar gets no right margin and the
        // method returns early. Otherwise it falls through and gets the standard margin.
        for (Fragment fragment : fragments)
            if (fragment != null && fragment instanceof ForgotFragment) {
                RelativeLayout.LayoutParams lp =
                        (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
                lp.rightMargin = 0;
                toolbar.setLayoutParams(lp);
                return;
            }
        // The standard margin is applied only in layouts that contain rlToolbar.
        if (rlToolbar == null) return;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
        lp.rightMargin = (int) getResources().getDimension(R.dimen.toolbar_margin);
        toolbar.setLayoutParams(lp);
    }

    public void initDrawer() {
        // Detaches the previous toggle first so repeated calls do not stack several drawer
        // listeners.
        if (mDrawerToggle != null) drawerLayout.removeDrawerListener(mDrawerToggle);
        mDrawerToggle =
                new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open,
                        R.string.drawer_close) {
                    @Override public void onDrawerOpened(View drawerView) {
                        super.onDrawerOpened(drawerView);
                        // Opening the drawer hides the soft keyboard and records the open state
                        // that onBackPressed checks.
                        hideSoftKeyboard();
                        isDrawerOpened = true;
                    }

                    @Override public void onDrawerClosed(View drawerView) {
                        super.onDrawerClosed(drawerView);
                        isDrawerOpened = false;
                    }
                };
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.toolbar_menu);
        drawerLayout.addDrawerListener(mDrawerToggle);
        // Rebuilding the toggle also rebuilds the drawer list, header and footer.
        updateMenu();
    }

    @Override protected void initData() {
        initReceiver();
        api = new AppModule(getApplicationContext()).getApi();
        if (nsvMain == null) return;
        // Any drag on the main scroll view hides the keyboard. Returning false leaves the touch to
        // the scroll view, so scrolling still works.
        nsvMain.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) hideSoftKeyboard();
            return false;
        });
        // The header is filled here only when the layout has the nested scroll view, because of
        // the early return above.
        updateInfo();
    }

    public void onUpdateDrawer() {
        headerDrawer.updateHeader();
    }

    /**
     * ListView counts the drawer header as position 0, so position - 1 indexes the adapter's items
     * while the raw position goes to the presenter. Tapping the item already selected just closes
     * the drawer.
     */
    @Optional @OnItemClick(R.id.leftDrawer) public void onItemClick(int position) {
        if (adapter.getItem(position - 1).isSelected()) {
            closeDrawer();
            return;
        }
        adapter.updateItems(position - 1);
        presenter.onItemClick(position);
    }

    /**
     * Hides the menu, profile and bet-setting groups and shows the filter button only on request.
     * The basket shows whenever a login token is stored.
     */
    @Override public void initTitleFilter(boolean isFilter) {
        rlMenu.setVisibility(View.GONE);
        btnMenu.setVisibility(isFilter ? View.VISIBLE : View.GONE);
        llProfileInfo.setVisibility(View.GONE);
        llSettingBet.setVisibility(View.GONE);
        Setting setting = Setting.getInstance(this);
        imgBasket.setVisibility(setting.getToken() != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike initTitleFilter, the basket needs both the flag and a stored token to be visible.
     */
    public void initBasket(boolean isFilter) {
        Setting setting = Setting.getInstance(this);
        imgBasket.setVisibility(isFilter && setting.getToken() != null ? View.VISIBLE : View
                .GONE);
    }

    @Override public void hideFilter() {
        rlMenu.setVisibility(View.GONE);
        btnMenu.setVisibility(View.GONE);
        btnDate.setVisibility(View.GONE);
        llSettingBet.setVisibility(View.GONE);
        llProfileInfo.setVisibility(View.GONE);
        Setting setting = Setting.getInstance(this);
        imgBasket.setVisibility(setting.getToken() != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Toggles the profile block, then refreshes the balance from the server and redraws the header
     * from the stored settings.
     */
    @Override public void updLogOut(boolean show) {
        llProfileInfo.setVisibility(show ? View.VISIBLE : View.GONE);
        updateProfile();
        updateInfo();
    }

    public void updateInfo() {
        // Posted to the UI thread because callers include timer and pay-timer callbacks that may
        // run off the main thread.
        runOnUiThread(() -> {
            try {
                Setting setting = Setting.getInstance(getApplicationContext());
                // Reloads stored values before reading them, so changes saved elsewhere show up.
                setting.restore();
                // With balance display turned off, every amount is blanked and hidden. Note that
                // proffile_cash is shown in the other branch but is not hidden here.
                if (!setting.isShowBalance()) {
                    txtBalanceUp.setText("");
                    txtWalletBonus.setText("");
                    txtInGameValue.setText("");
                    txtCost.setText("");
                    txtCost.setVisibility(View.GONE);
                    txtWalletBonus.setVisibility(View.GONE);
                    BalanceText.setVisibility(View.GONE);
                    txtInGameValue.setVisibility(View.GONE);
                    BonusText.setVisibility(View.GONE);
                    txtInGame.setVisibility(View.GONE);
                } else {
                    txtBalanceUp.setText(getString(R.string.header_wallet, setting.getWallet(),
                            setting.getCurrency()));
                    // A zero bonus is printed without decimals, any other value with two. For
                    // example 0 gives "0" and 12.5 gives "12.50", each followed by a space and the
                    // currency.
                    float bonus = setting.getBonus();
                    DecimalFormat decim = new DecimalFormat("#");
                    String bon = ((bonus != 0)
                            ? String.format("%1$.2f", bonus)
                            : decim.format(bonus)) + " " + setting.getCurrency();
                    txtWalletBonus.setText(bon);
                    txtInGameValue.setText(getString(R.string.header_wallet,
                            setting.getIn_game(), setting.getCurrency()));
                    txtCost.setText(
                            getString(R.string.header_wallet, setting.getWallet(), setting.getCurrency()));
                    proffile_cash.setVisibility(View.VISIBLE);
                    txtWallet.setText(
                            getString(R.string.profile_info_wallet_format, setting.getBill()));
                    txtCost.setVisibility(View.VISIBLE);
                    txtWalletBonus.setVisibility(View.VISIBLE);
                    BalanceText.setVisibility(View.VISIBLE);
                    BonusText.setVisibility(View.VISIBLE);
                    txtInGame.setVisibility(View.VISIBLE);
                    txtInGameValue.setVisibility(View.VISIBLE);
                }
            } catch (NullPointerException ex) {
                Log.e("NULL", ex.getMessage());
            }
        });
    }

    public void updateProfile() {
        try {
            Setting setting = Setting.getInstance(getApplicationContext());
            setting.restore();
            final Api api = new AppModule(getApplicationContext()).getApi();
            // Requests billing for the stored token. An empty body, missing data or a network
            // failure leaves the header unchanged.
            api.getUserInfo(setting.getToken()).enqueue(new Callback<BaseResponse<Billing>>() {
                @Override
                public void onResponse(Call<BaseResponse<Billing>> call, Response<BaseResponse<Billing>> response) {
                    if (response.body() == null || response.body().getData() == null) return;
                    final Billing billing = response.body().getData();
                    try {
                        // The main balance comes from the response. The other header fields are
                        // reformatted from stored settings, the same way updateInfo formats them.
                        txtBalanceUp.setText(
                                getString(R.string.header_wallet, billing.getMoney(), "BYN"));
                        float bonus = setting.getBonus();
                        DecimalFormat decim = new DecimalFormat("#");
                        String bon = ((bonus != 0)
                                ? String.format("%1$.2f", bonus)
                                : decim.format(bonus)) + " " + setting.getCurrency();
                        txtWalletBonus.setText(bon);
                        txtInGameValue.setText(getString(R.string.header_wallet,
                                setting.getIn_game(), setting.getCurrency()));
                        txtCost.setText(
                                getString(R.string.header_wallet, setting.getWallet(), setting.getCurrency()));
                        // Persists the server's money and bonus, so later updateInfo calls show
                        // them without another request.
                        setting.setWallet(billing.getMoney());
                        setting.setBonus(billing.getBonus());
                        setting.saveAll();
                    } catch (NullPointerException ignored) {
                    }
                }

                @Override public void onFailure(Call<BaseResponse<Billing>> call, Throwable t) {
                }
            });
        } catch (NullPointerException ex) {
            Log.e("NULL", ex.getMessage());
        }
    }

    /**
     * Refreshes the fast-bet amount, the toolbar title colour and the two bet-mode icons from the
     * stored settings.
     */
    public void updateBetChange() {
        Setting setting = Setting.getInstance(this);
        setting.restore();
        // INVISIBLE is the collapsed state that onRollChange and showSettingBet set. It is left
        // alone unless the roll-up row is hidden, and in that case visibility follows the fast-bet
        // flag.
        if (txtMinBet.getVisibility() != View.INVISIBLE || rlRollUp.getVisibility() == View.GONE) {
            txtMinBet.setVisibility(setting.isFastBet() ? View.VISIBLE : View.GONE);
        }
        String title = toolbar.getTitle().toString();
        // The title turns the primary colour only with fast bet on, on the line-event screen, with
        // a minimum fast bet above 99. For example, 100 gives the primary colour and 99 gives
        // white.
        toolbar.setTitleTextColor(
                setting.isFastBet() && title.equals(getString(R.string.line_event_title)) &&
                        setting.getUserMinFastBet() > 99
                        ? ContextCompat.getColor(this, R.color.colorPrimary)
                        : ContextCompat.getColor(this, R.color.white));
        txtMinBet.setText(
                getString(R.string.header_wallet, setting.getUserMinFastBet(), setting.getCurrency()));
        // The top icon shows the bet-up image in every mode except NOT_ALL. The bottom icon shows
        // bet-down only in ALL mode.
        imgTopLeft.setImageResource(
                setting.getModeBet() != Setting.NOT_ALL ? R.drawable.ic_bet_up : R.drawable.ic_bets_square);
        imgBottomLeft.setImageResource(
                setting.getModeBet() == Setting.ALL ? R.drawable.ic_bet_down : R.drawable.ic_bets_square);
    }

    @Override public void setFilter(List<Long> filter) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Each matching fragment is handled on its own, and a failure in one is reported through
        // showError without stopping the others.
        for (Fragment fragment : fragments)
            if (fragment != null && fragment instanceof BaseFragment)
                try {
                    ((BaseFragment) fragment).setFilter(filter);
                } catch (Exception ex) {
                    showError(ex);
                }
    }

    protected void logout() {
        presenter.logOut();
        // Clears the cart and both basket counters so the drawer badge drops to zero along with
        // the session.
        CartSizeUtil.getInstance().clear();
        countBinLive = 0;
        countBinLine = 0;
        adapter.updBinSize(0);
        adapter.notifyDataSetChanged();
        updateBetChange();
    }

    /**
     * Shared by the bet-setting and date buttons, so a tap on either blocks both for one second.
     */
    protected long mLastClickTime = 0;

    @Optional @OnClick(
            {R.id.imgTopLeft, R.id.llSettingBet, R.id.imgBottomLeft, R.id.imgTopRight, R.id.imgBottomRight})
    public void onShowBetSetting() {
        // Debounce: taps within 1000 ms of the previous accepted tap are ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        // Logged-out users get a prompt that can open authorisation instead of the bet settings.
        if (Setting.getInstance(this).isLogOut())
            DialogUtil.showDialog(this, R.string.dialog_not_auth_title, R.string.dialog_not_auth_text,
                    () -> presenter.openAuth());
        else DialogUtil.showBetSetting(this, () -> {
            // After the settings dialog confirms, the presenter applies the new mode and the
            // header icons and amounts are redrawn.
            presenter.updateBetMode();
            updateBetChange();
        });
    }

    @Optional @OnClick(R.id.imgBasket) public void openBetScreen() {
        presenter.openBetScreen();
    }

    @Optional @OnClick(R.id.btnSyncUp) public void onSyncClick() {
        presenter.startSync();
    }

    @Optional @OnClick(R.id.btnMenu) public void onMenuClick() {
        // The date button is hidden while the filter is open.
        btnDate.setVisibility(View.GONE);
        clickFilter(TYPE_FILTER.OPEN);
    }

    @Optional @OnClick(R.id.btnMenuCancel) public void onMenuCancelClick() {
        clickFilter(TYPE_FILTER.CANCEL);
    }

    /**
     * Checked means show all and sends ROLL_OUT, unchecked sends ROLL_UP. When collapsed, the
     * minimum-bet text becomes INVISIBLE, keeping its space in the layout; when expanded, it
     * follows the fast-bet flag.
     */
    @Optional @OnCheckedChanged(R.id.btnRollUp) public void onRollChange() {
        boolean isChecked = btnRollUp.isChecked();
        isShowAll = isChecked;
        clickFilter(isChecked ? TYPE_FILTER.ROLL_OUT : TYPE_FILTER.ROLL_UP);
        if (!isChecked) {
            txtMinBet.setVisibility(View.INVISIBLE);
        } else {
            Setting setting = Setting.getInstance(getBaseContext());
            if (setting.isFastBet()) {
                txtMinBet.setVisibility(View.VISIBLE);
            } else txtMinBet.setVisibility(View.GONE);
        }
    }

    /**
     * Captured when the activity object is created. It is the date the picker starts from until
     * the user chooses another.
     */
    protected long dateCurrent = Calendar.getInstance().getTimeInMillis();

    @Optional @OnClick(R.id.btnDate) public void onMenuDateClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        // The picked date replaces dateCurrent and is pushed to every attached page fragment.
        DialogUtil.showDataBaseDialog(this, dateCurrent, (date, dateFormat) -> {
            dateCurrent = date;
            setDate();
        });
    }

    private void setDate() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Only BasePageFragment instances receive the date, and each failure is reported
        // separately.
        for (Fragment fragment : fragments)
            if (fragment != null && fragment instanceof BasePageFragment)
                try {
                    ((BasePageFragment) fragment).setDate(dateCurrent);
                } catch (Exception ex) {
                    showError(ex);
                }
    }

    @Override public void initBtnDate(boolean isDate) {
        this.isDate = isDate;
        btnDate.setVisibility(isDate ? View.VISIBLE : View.GONE);
    }

    @Override public void setGoldBetEnable(boolean isEnable) {
    }

    @Override
    public void initBtnGoldBet(boolean isGoldBet, boolean anim) {
        this.isGoldBet = isGoldBet;
        // The balance strip is shown only on screens flagged for gold bets.
        balance_layout.setVisibility(isGoldBet ? View.VISIBLE : View.GONE);
    }

    @Override public void initRollUp(boolean isShowAll) {
        updateBetChange();
        // setChecked fires onRollChange only when the state actually changes. That callback also
        // assigns isShowAll from the new checked state.
        btnRollUp.setChecked(isShowAll);
        // Assigned explicitly because setChecked does not call back when the switch already has
        // this state.
        this.isShowAll = isShowAll;
    }

    @Override public boolean isRollUp() {
        // Refreshes the bet header as a side effect before reporting the roll state.
        updateBetChange();
        return isShowAll;
    }

    @SuppressLint("RestrictedApi") @Override public void showSettingBet(boolean isRoll) {
        llSettingBet.setVisibility(View.VISIBLE);
        rlRollUp.setVisibility(isRoll ? View.VISIBLE : View.GONE);
        // With the roll-up row visible and the list collapsed, the minimum bet is INVISIBLE,
        // matching onRollChange. Otherwise it follows the fast-bet flag.
        if (isRoll && !isShowAll) {
            txtMinBet.setVisibility(View.INVISIBLE);
        } else {
            Setting setting = Setting.getInstance(this);
            txtMinBet.setVisibility(setting.isFastBet()
                    ? View.VISIBLE
                    : View.GONE);
        }
    }

    @Override public void setToolbarColor(int colorRes) {
    }

    /**
     * Period of the refresh loop in milliseconds. 0 means no loop is running.
     */
    private long ms = 0;

    @Override public void initLoading(long ms) {
        // A zero period is ignored, so initLoading(0) neither starts nor stops a loop.
        if (ms == 0) return;
        this.ms = ms;
        loading.setVisibility(View.GONE);
        // The bar animation lasts exactly one period, so it spans the wait until the next refresh.
        anim = AnimationUtils.loadAnimation(this, R.anim.anim_horizontal_scale);
        anim.setDuration(ms);
        loading.startAnimation(anim);
        // Cancels any earlier timer so two refresh loops never run at once.
        if (timer != null) timer.cancel();
        timer = new Timer();
        // One-shot task: after ms milliseconds it refreshes fragments and the header on the UI
        // thread, then calls initLoading again. With ms = 30000, that means a refresh every 30 s
        // until stopLoading cancels it.
        timer.schedule(new TimerTask() {
            @Override public void run() {
                runOnUiThread(()->{
                    updateData();
                    updateInfo();
                    initLoading(ms);
                });
            }
        }, ms);
    }

    @Override public void stopLoading() {
        if (timer != null) timer.cancel();
        if (anim != null) anim.cancel();
        loading.setVisibility(View.GONE);
        // Zeroing ms marks the loop as stopped, which onResume checks before restarting.
        ms = 0;
    }

    public enum TYPE_FILTER {OK, CANCEL, OPEN, ROLL_UP, ROLL_OUT}

    @Override public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Optional @OnClick(R.id.btnMenuOk) public void onMenuOkClick() {
        clickFilter(TYPE_FILTER.OK);
    }

    @Override public void showFab(boolean isShow) {
    }

    private void clickFilter(TYPE_FILTER value) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Only page and filter fragments receive filter actions. The cast to BaseFragment is
        // inside the try, so a failure from the cast or the call goes to showError.
        for (Fragment fragment : fragments)
            if (fragment != null &&
                    (fragment instanceof BasePageFragment || fragment instanceof FilterFragment))
                try {
                    ((BaseFragment) fragment).clickOkCancelFilter(value);
                } catch (Exception ex) {
                    showError(ex);
                }
    }

    private void updateData() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Refreshes each fragment type listed in isUpdateScreen, one at a time.
        for (Fragment fragment : fragments)
            if (fragment != null && isUpdateScreen(fragment))
                try {
                    ((BaseFragment) fragment).onUpdateScreen();
                } catch (Exception ex) {
                    showError(ex);
                }
    }

    private boolean isUpdateScreen(Fragment fragment) {
        return fragment instanceof BasePageFragment || fragment instanceof PageBaseFragment ||
                fragment instanceof FilterFragment || fragment instanceof BetFragment ||
                fragment instanceof EventFullFragment;
    }

    private boolean isFilterScreen(Fragment fragment) {
        return fragment instanceof LineLeaguePageFragment ||
                fragment instanceof LivePageFragment || fragment instanceof SoonPageFragment ||
                fragment instanceof ResultPageFragment;
    }

    /**
     * Full header refresh: drawer menu, balance and bet settings.
     */
    @Override public void updateHeader() {
        updateMenu();
        updateInfo();
        updateBetChange();
    }

    @Override public void startAnimHeader() {
        if (headerDrawer == null) return;
        headerDrawer.startAnimHeader();
    }

    protected void initHeader() {
        // The header view is added to the ListView only once; later calls just refresh the
        // existing one.
        if (headerDrawer == null) {
            headerDrawer = new HeaderDrawer(this, listenerHeader);
            leftDrawer.addHeaderView(headerDrawer);
        } else headerDrawer.updateHeader();
    }

    protected void initFooter() {
        // Like the header, the footer is added only once.
        if (footerDrawer == null) {
            footerDrawer = new FooterDrawer(this, listenerFooter);
            leftDrawer.addFooterView(footerDrawer);
        }
    }

    public void updateMenu() {
        initHeader();
        initFooter();
        // A new, empty adapter is set each time. The presenter fills it asynchronously through
        // setData, while the bin size carries over from the stored counters.
        adapter = new DrawerAdapter(this, new ArrayList<>());
        adapter.updBinSize(countBinLine + countBinLive);
        leftDrawer.setAdapter(adapter);
        presenter.getMenuRootList();
    }

    /**
     * Live and line basket counts are kept apart because updateBin receives them separately; the
     * badge and the adapter show their sum.
     */
    private int countBinLive = 0;
    private int countBinLine = 0;

    public void updateBin(int count, boolean isLive) {
        if (isLive) countBinLive = count;
        else countBinLine = count;
        betCounter.setVisibility(countBinLine + countBinLive > 0 ? View.VISIBLE : View.GONE);
        txtBetCounter.setText(String.valueOf(countBinLine + countBinLive));
        // The adapter is touched only when the total actually changes.
        if (adapter.getBinSize() == (countBinLine + countBinLive)) return;
        adapter.updBinSize(countBinLine + countBinLive);
    }

    @Override
    public void setData(List<DrawerItem> data, int binLive, int binLine) {
        // The counts are stored before the null check, so a later updateMenu still starts from
        // them even if no adapter exists yet.
        this.countBinLine = binLine;
        this.countBinLive = binLive;
        if (adapter == null) return;
        adapter.setItems(data);
        adapter.updBinSize(countBinLine + countBinLive);
        adapter.notifyDataSetChanged();
        betCounter.setVisibility(countBinLine + countBinLive > 0 ? View.VISIBLE : View.GONE);
        txtBetCounter.setText(String.valueOf(countBinLine + countBinLive));
    }

    public void updateBet() {
        presenter.updateBetItem();
    }

    @Optional @OnClick(R.id.btnBalanceAdd) public void addBalance(View view) {
        switch (view.getId()) {
            case R.id.btnBalanceAdd:
                presenter.addMoney();
                break;
        }
    }

    public void moneyAdd() {
        presenter.addMoney();
    }

    @Override public void openFragment(Class<? extends BaseFragment> cls, boolean isBack,
                                       Bundle args) {
        scrollTop();
        // If the drawer is open, the presenter waits twice the platform's short animation time so
        // the drawer can close before the fragment switch.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            presenter.setDelay(
                    getResources().getInteger(android.R.integer.config_shortAnimTime) * 2);
        presenter.openFragment(cls, isBack, args);
        // Every fragment switch hides the balance strip; screens that need it call initBtnGoldBet
        // again.
        initBtnGoldBet(false, true);
    }

    @Override public void onBackPressed() {
        // StatisticActivity and activities with no fragments always get the default back
        // behaviour.
        if (!getSupportFragmentManager().getFragments().isEmpty() &&
                !(this instanceof StatisticActivity)) {
            int stackCount = getSupportFragmentManager().getBackStackEntryCount();
            Fragment fragment = getSupportFragmentManager().getFragments().get(0);
            // At the root of the back stack, with the drawer enabled and the first fragment not a
            // BetFragment, back closes an open drawer, leaves from the live page, and opens the
            // drawer anywhere else.
            if (stackCount <= 1 && !(fragment instanceof BetFragment) && mDrawerEnabled) {
                if (isDrawerOpened) closeDrawer();
                else {
                    if (fragment instanceof LivePageFragment) super.onBackPressed();
                    else drawerLayout.openDrawer(GravityCompat.START);
                }
                return;
            }
        }
        super.onBackPressed();
        // After a normal back step, the revealed screen starts scrolled to the top.
        scrollTop();
    }

    public void scrollTop() {
        if (nsvMain == null || clMain == null)
            return;
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) mainAppbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        nsvMain.scrollTo(0, 0);
        // Offset 0 puts the app bar fully expanded. The one-pixel pre-scroll from a temporary view
        // passes that reset through the behaviour.
        if (behavior != null && clMain != null) {
            behavior.setTopAndBottomOffset(0);
            behavior.onNestedPreScroll(clMain, mainAppbar, new View(getBaseContext()), 0, 1,
                    new int[]{0, 0}, ViewCompat.TYPE_TOUCH);
        }
    }

    @Override public void setDrawerEnabled(boolean enabled) {
        if (enabled) {
            // Enabling rebuilds the toggle, which also reloads the drawer menu, and shows the
            // hamburger indicator.
            initDrawer();
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mDrawerToggle.onDrawerStateChanged(DrawerLayout.LOCK_MODE_UNLOCKED);
            mDrawerToggle.setDrawerIndicatorEnabled(true);
            mDrawerToggle.syncState();
        } else {
            // Disabling locks the drawer shut and swaps in a back arrow that calls onBackPressed.
            // It relies on a toggle created by an earlier initDrawer call.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mDrawerToggle.onDrawerStateChanged(DrawerLayout.LOCK_MODE_UNLOCKED);
            mDrawerToggle.setDrawerIndicatorEnabled(false);
            mDrawerToggle.syncState();
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
        // onBackPressed reads this flag to decide whether back may open the drawer.
        mDrawerEnabled = enabled;
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private final FooterDrawer.OnItemClick listenerFooter =
            () -> presenter.onOpenCasinoScreen();
    private final HeaderDrawer.OnItemClick listenerHeader = new HeaderDrawer.OnItemClick() {
        @Override public void onLogInClick() {
            // updateItems(-1) clears the drawer highlight because the screen opened from the
            // header is not a list item.
            adapter.updateItems(-1);
            presenter.onOpenAuthProfileScreens();
        }

        @Override public void onRegClick() {
            adapter.updateItems(-1);
            presenter.onOpenRegistrationScreens();
        }

        @Override public void onPermissionClick() {
            presenter.onOpenPermissionScreen();
        }

        @Override public void onSyncClick() {
            presenter.startSync();
        }

        @Override public void onProfileClick() {
            presenter.onProfileScreens();
            adapter.updateItems(-1);
        }

        @Override public void onRateClick() {
        }

        // Opens a chooser that allows several images at once; the result comes back with request
        // code 300.
        @Override public void onSetScan() {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Выберите фотографии 31 и 33 страницы"), 300);
        }
    };

    public void openAuth() {
        adapter.updateItems(-1);
    }

    @Override public void closeDrawer() {
        if (drawerLayout == null) return;
        drawerLayout.closeDrawers();
    }

    @Override protected int getLayout() {
        return R.layout.activity_drawer;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        updateInfo();

        // A filter is applied only when both request and result codes equal CODE_FILTER and data
        // is present.
        if (requestCode == CODE_FILTER && resultCode == CODE_FILTER && data != null) {
            setFilter(Longs.asList(data.getLongArrayExtra("filter")));
        } else if (requestCode == 300) {
            if (data == null) return;
            // Each picked image is read fully, Base64-encoded, and paired with its MIME type at
            // the same index in the two lists.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            List<Bitmap> bitmaps = new ArrayList<>();

            // A single pick arrives as getData; a multiple pick arrives as ClipData in the branch
            // below.
            if (data.getData() != null) {
                ArrayList<String> encodedImagesList = new ArrayList<String>();
                ArrayList<String> encodedTypesList = new ArrayList<String>();
                ContentResolver cr = getApplicationContext().getContentResolver();
                Uri imageUri = data.getData();
                try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                    String encodedImage = Base64.encodeToString(IOUtils.toByteArray(in), Base64.DEFAULT);
                    // The integer division runs before dividing by 1.4. For example, 14,500,000
                    // characters gives 14, then 10.0, rounded to 10, which is accepted; 15,400,000
                    // gives 15, then about 10.71, rounded to 11, which is rejected.
                    if (Math.round(encodedImage.length() / 1000000 / 1.4) <= 10) {
                        encodedImagesList.add(encodedImage);
                        String type = cr.getType(imageUri);
                        encodedTypesList.add(type);
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.upload_passport_size_error, Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (IOException err) {
                    Log.e(this.getClass().getName(), err.getMessage());
                }
                presenter.setScan(encodedImagesList, encodedTypesList);
            } else if (data.getClipData() != null) {
                ClipData mClipData = data.getClipData();
                ArrayList<String> encodedImagesList = new ArrayList<String>();
                ArrayList<String> encodedTypesList = new ArrayList<String>();
                ContentResolver cr = getApplicationContext().getContentResolver();
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    ClipData.Item item = mClipData.getItemAt(i);
                    Uri imageUri = item.getUri();
                    try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                        String encodedImage = Base64.encodeToString(IOUtils.toByteArray(in), Base64.DEFAULT);
                        if (Math.round(encodedImage.length() / 1000000 / 1.4) <= 10) {
                            encodedImagesList.add(encodedImage);
                            String type = cr.getType(imageUri);
                            encodedTypesList.add(type);
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.upload_passport_size_error, Toast.LENGTH_LONG).show();
                            // One oversized image ends the whole batch: the method returns and
                            // setScan is never called.
                            return;
                        }
                    } catch (IOException err) {
                        Log.e(this.getClass().getName(), err.getMessage());
                    }
                }
                presenter.setScan(encodedImagesList, encodedTypesList);
            } else {
                // A result with neither a URI nor ClipData only shows a notice.
                Toast.makeText(getApplicationContext(), R.string.upload_passport_images, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Pay-timer ticks and starts redraw the balance header; stop events do nothing.
     */
    class PayTimerListener implements PayTimerService.PayTimerListener {

        @Override public void onNewTime(long timerMillis) {
            updateInfo();
        }

        @Override public void onStart() {
            updateInfo();
        }

        @Override public void onStop() {
        }
    }
}
