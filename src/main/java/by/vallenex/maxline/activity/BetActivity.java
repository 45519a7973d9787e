/*
 * Bet screen that reuses the main activity's setup, opens the bet fragment with the launch extras
 * and adds a back arrow. It reshapes the header: the bet settings strip replaces the roll-up row
 * and takes its icons from the stored bet mode, and hiding the filter leaves the basket visible
 * only while a token is stored.
 */
package by.vallenex.maxline.activity;

import android.view.View;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.bet.BetFragment;
import by.vallenex.maxline.util.Setting;

public class BetActivity extends MainActivity {


    @Override
    public void startNewTask() {
        presenter.openFragment(BetFragment.class, true, getIntent().getExtras());
    }

    @Override
    protected void initData() {
        super.initData();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void showSettingBet(boolean isUpdateData) {
        Setting setting = Setting.getInstance(BetActivity.this);
        // The roll-up row and the settings strip share the header, so one is hidden while the
        // other shows.
        rlRollUp.setVisibility(View.GONE);
        llSettingBet.setVisibility(View.VISIBLE);
        // The top icon is the up arrow for any mode other than NOT_ALL, and the bottom icon is the
        // down arrow only for ALL; every other case shows the square icon.
        imgTopLeft.setImageResource(setting.getModeBet() != Setting.NOT_ALL ? R.drawable.ic_bet_up: R.drawable.ic_bets_square);
        imgBottomLeft.setImageResource(setting.getModeBet() == Setting.ALL ? R.drawable.ic_bet_down : R.drawable.ic_bets_square);
        // During a data update, while isShowAll is false, the minimum bet text keeps its space but
        // is hidden; otherwise it shows only when fast bet is on.
        if (isUpdateData && !isShowAll) {
            txtMinBet.setVisibility(View.INVISIBLE);
        } else {
            txtMinBet.setVisibility(Setting.getInstance(BetActivity.this).isFastBet() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void hideFilter() {
        llSettingBet.setVisibility(View.GONE);
        Setting setting = Setting.getInstance(BetActivity.this);
        imgBasket.setVisibility(setting.getToken() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateHeader() {
        updateBetChange();
    }
}
