/*
 * Routes this activity to one profile page, chosen by the integer "position" extra of its
 * launching intent, and keeps the side drawer off. When the base activity calls startNewTask, the
 * switch maps each number from 1 to 15 to a page class and opens it through either this activity's
 * helpers or its presenter. Most pages open with no arguments. Some pages open as root with an
 * empty bundle, and two receive data taken from the intent.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.os.Bundle;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.accountSettings.AccountSettingsPageFragment;
import by.vallenex.maxline.fragment.bonusHistory.BonusHistoryPageFragment;
import by.vallenex.maxline.fragment.paymentHistoryPage.PaymentHistoryPageFragment;
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationPageFragment;
import by.vallenex.maxline.fragment.phoneVerification.PhoneVerificationPageFragment;
import by.vallenex.maxline.fragment.presenter.rules.RulesPageFragment;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionHistoryFragment;
import by.vallenex.maxline.fragment.screen.active_bonus.ActiveBonusPage;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryPageFragment;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryPageFragment;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.AnotherPaysPageFragment;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryPageFragment;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPageFragment;

public class FragmentOpener extends BaseDrawerActivity {
    @Override
    public void startNewTask() {
        // A missing "position" key reads as 0, which matches no case, so nothing is opened; the
        // same holds for any number outside 1 to 15.
        switch (getIntent().getExtras().getInt("position")) {
            case 1:
                openFragment(AccountSettingsPageFragment.class, true, null);
                break;
            case 2:
                openFragment(BetHistoryPageFragment.class, true, null);
                break;
            case 3:
                openFragment(PaymentHistoryPageFragment.class, true, null);
                break;
            case 4:
                openFragment(PredictionHistoryFragment.class, true, null);
                break;
            case 5:
                openFragment(BonusHistoryPageFragment.class, true, null);
                break;
            case 6:
                // Pages 6 and 8 go through the presenter as root fragments with an empty Bundle
                // rather than through openFragment.
                presenter.openRootFragment(ActiveBonusPage.class, new Bundle());
                break;
            case 7:
                // Only the payment page receives the whole intent extras bundle, so every key the
                // caller put there reaches PayFragment.
                presenter.openFragment(PayFragment.class, true, getIntent().getExtras());
                break;
            case 8:
                presenter.openRootFragment(AnotherPaysPageFragment.class, new Bundle());
                break;
            case 9:
                openFragment(SessionHistoryPageFragment.class, true, null);
                break;
            case 10:
                // Only the "change_phone" flag is copied into a fresh bundle, defaulting to false
                // when the caller did not set it.
                Bundle bundle3=new Bundle();
                bundle3.putBoolean("change_phone", getIntent().getExtras().getBoolean("change_phone",false));
                openRootFragment(PhoneVerificationPageFragment.class, bundle3);
                break;
            case 11:
                openFragment(ChangeFragment.class, true, null);
                break;
            case 12:
                openFragment(PhoneRegistrationPageFragment.class, true, null);
                break;
            case 13:
                openFragment(RulesPageFragment.class,true,null);
                break;
            case 14:
                openFragment(BetGamesHistoryPageFragment.class, true, null);
                break;
            case 15:
                openFragment(TvBetHistoryPageFragment.class, true, null);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Called after the base setup, so the drawer is disabled once the base has initialised it.
        setDrawerEnabled(false);
    }
}
