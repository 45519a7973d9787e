/*
 * Presenter for the profile page. It takes tab titles from the profile_tab string array, uses the
 * stored setting name as the title, and opens the history and settings screens on request. On an
 * auth error it makes phone registration the root screen, and page setup also turns on the basket
 * in the navigation handler.
 */
package by.vallenex.maxline.fragment.screen.newProfilemenu;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.accountSettings.AccountSettingsPageFragment;
import by.vallenex.maxline.fragment.bonusHistory.BonusHistoryPageFragment;
import by.vallenex.maxline.fragment.paymentHistoryPage.PaymentHistoryPageFragment;
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationPageFragment;
import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionHistoryFragment;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryPageFragment;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

    public class NewProfilePagePresenter extends BasePagePresenter<BasePageView> {


    public NewProfilePagePresenter(Context context) {
        super(context);
    }

    @Override
    protected List<String> getTabs() {
        // Copying into an ArrayList gives callers a resizable list instead of the fixed-size view
        // that Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.profile_tab)));
    }

    @Override
    public String getTitle() {
        // setting is an inherited field filled by the members injector, so this works only after
        // injection has run.
        return setting.getName();
    }


    @Override
    public void onAuthError() {
        // Base handling runs first, then the phone registration screen becomes the root with no
        // arguments.
        super.onAuthError();
        openRootFragment(PhoneRegistrationPageFragment.class, null);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Runs after super.initData, so the base setup comes before the basket is enabled.
        mNavigationHandler.initBasket(true);
    }

    /**
     * Public entry point to the protected showFab.
     */
    public void showFb(){
        showFab();
    }

    @Override
    protected void showFab() {
        mNavigationHandler.showFab(true);
    }

    /**
     * Every opener passes the same flag and a null argument bundle, so the destination screens get
     * no input.
     */
    public void openBetHistory() {
        openFragment(BetHistoryPageFragment.class, true, null);
    }

    public void openPaymentHistory() {
        openFragment(PaymentHistoryPageFragment.class, true, null);
    }

    public void openForecastHistory() {
        openFragment(PredictionHistoryFragment.class, true, null);
    }

    public void openBonusHistory() {
        openFragment(BonusHistoryPageFragment.class, true, null);
    }

    public void openSessionHistory() {
        openFragment(SessionHistoryPageFragment.class, true, null);
    }

    public void openAccountSettings() {
        openFragment(AccountSettingsPageFragment.class, true, null);
    }
}
