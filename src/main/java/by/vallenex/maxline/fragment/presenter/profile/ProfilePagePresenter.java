/*
 * Drives the profile page. It supplies the tab titles and the user's name as the title, sets up
 * the navigation handler for the signed-in state, and launches the separate profile screens. Most
 * screens open by starting FragmentOpener with an integer position extra, while personal data and
 * passport upload start their own activities. Logging out clears the cart counter, the stored
 * session and all saved bets, then reopens the auth screen or the profile page as root. An auth
 * error sends the user to registration instead.
 */
package by.vallenex.maxline.fragment.presenter.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.db.BetDBService;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.screen.passportUpload.PassportUploadActivity;
import by.vallenex.maxline.fragment.screen.profile.AuthFragment;
import by.vallenex.maxline.fragment.screen.profile.FragmentOpener;
import by.vallenex.maxline.fragment.screen.profile.ProfilePageFragment;
import by.vallenex.maxline.fragment.screen.profile.RegistrationFragment;
import by.vallenex.maxline.fragment.screen.profile.accountData.AccountDataActivity;
import by.vallenex.maxline.fragment.view.BasePageView;
import by.vallenex.maxline.util.CartSizeUtil;
import by.vallenex.maxline.util.DialogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfilePagePresenter extends BasePagePresenter<BasePageView> {

    public ProfilePagePresenter(Context context) {
        super(context);
    }

    @Override
    protected List<String> getTabs() {
        // The array is copied into an ArrayList because Arrays.asList returns a fixed-size list,
        // so the returned tabs can be added to or removed.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.profile_tab)));
    }

    @Override
    public String getTitle() {
        return setting.getName();
    }

    @Override
    public void initData(Bundle param) {
        super.initData(param);
        // Sets the signed-in navigation state: logout control on, basket on, loading indicator
        // stopped.
        mNavigationHandler.updLogOut(true);
        mNavigationHandler.initBasket(true);
        mNavigationHandler.stopLoading();
    }

    /**
     * A public entry to the protected showFab, which always makes the floating button visible.
     */
    public void showFb() {
        showFab();
    }

    @Override
    public void onAuthError() {
        super.onAuthError();
        // After the base handling, the registration fragment becomes the root, with no arguments.
        openRootFragment(RegistrationFragment.class, null);
    }

    @Override
    protected void showFab() {
        mNavigationHandler.showFab(true);
    }

    public void openPersonalData() {
        Intent intent = new Intent(mContext, AccountDataActivity.class);
        intent.putExtra("isReg", 0);
        mContext.startActivity(intent);
    }

    public void openAccountSettings() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        // The position extra is the only difference between these FragmentOpener intents. Across
        // this class the values are 1 to 11, 13, 14 and 15, each used once, and 12 is not used. A
        // new screen needs a value the receiving side also handles.
        intent.putExtra("position", 1);
        mContext.startActivity(intent);
    }

    public void openBetHistory() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        intent.putExtra("position", 2);
        mContext.startActivity(intent);
    }

    public void openPassportUpload() {
        Intent intent = new Intent(mContext, PassportUploadActivity.class);
        mContext.startActivity(intent);
    }

    public void openPaymentHistory() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        intent.putExtra("position", 3);
        mContext.startActivity(intent);
    }

    public void openForecastHistory() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        intent.putExtra("position", 4);
        mContext.startActivity(intent);
    }

    public void openChangePass() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        intent.putExtra("position", 11);
        mContext.startActivity(intent);
    }

    public void openDocuments() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        intent.putExtra("position", 13);
        mContext.startActivity(intent);
    }

    public void openLogout() {
        // Logging out happens only if the user confirms the dialog.
        DialogUtil.showDialog(mContext, R.string.auth_log_out_dialog_title, R.string.auth_log_out_dialog_text, ()->{
            logOut();
        });
    }

    public void logOut() {
        // setting.logOut() runs before onOpenAuthProfileScreens, so isLogOut() is read after the
        // session has been cleared. The bet deletion callback is empty, so nothing waits for it.
        CartSizeUtil.getInstance().clear();
        setting.logOut();
        DaoServiceFactory.getInstance().getService(BetDBService.class).deleteAll(garbage->{
        });
        onOpenAuthProfileScreens();
    }

    public void openPhoneVerification() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        intent.putExtra("position", 10);
        mContext.startActivity(intent);
    }

    public void openBonusHistory() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        intent.putExtra("position", 5);
        mContext.startActivity(intent);
    }

    public void openActiveBonus() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        intent.putExtra("position", 6);
        mContext.startActivity(intent);
    }

    public void openBetGamesHistory() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        intent.putExtra("position", 14);
        mContext.startActivity(intent);
    }

    public void openTvBetHistory() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        intent.putExtra("position", 15);
        mContext.startActivity(intent);
    }

    public void openPaymentOut() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        intent.putExtra("position", 7);
        mContext.startActivity(intent);
    }

    public void openSessionHistory() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        intent.putExtra("position", 9);
        mContext.startActivity(intent);
    }

    public void openAnotherPayments() {
        Intent intent = new Intent(mContext, FragmentOpener.class);
        intent.putExtra("position", 8);
        mContext.startActivity(intent);
    }

    public void onOpenAuthProfileScreens() {
        // The root is AuthFragment when isLogOut() is true and ProfilePageFragment otherwise, with
        // no arguments in either case.
        openRootFragment(setting.isLogOut() ? AuthFragment.class : ProfilePageFragment.class, null);
    }


    @Override
    protected void inject() {
        component.injects(this);
    }
}
