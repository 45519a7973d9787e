/*
 * Drives the login screen and the sign-in chain that follows a successful login. onLogIn checks
 * the fields and sends the auth request. onLoad(AuthResponse) stores the token and credentials,
 * then getInfo asks for in-game state and user info. onLoadInfo saves the profile and starts the
 * minimum bet load, which leads to the fast bet setting and then to two coupon requests. Each
 * coupon answer is written to the database, and the profile page opens once both writes report
 * back. The shared Setting object carries the token between the steps and keeps what each step
 * saved.
 */
package by.vallenex.maxline.fragment.presenter.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.ForgotActivity;
import by.vallenex.maxline.activity.RegistrationActivity;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.db.BetDBService;
import by.vallenex.maxline.fragment.screen.profile.ProfilePageFragment;
import by.vallenex.maxline.fragment.view.AuthRememberView;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.manager.bet.BetManager;
import by.vallenex.maxline.net.manager.profile.AuthManager;
import by.vallenex.maxline.net.manager.setting.SettingManager;
import by.vallenex.maxline.net.response.auth.AuthResponse;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.net.response.bet.GetDoBet;
import by.vallenex.maxline.net.response.bet.Items;
import by.vallenex.maxline.net.response.profile.User;
import by.vallenex.maxline.net.response.profile.data.GetInGame;

import java.util.ArrayList;
import java.util.List;

public class AuthPresenter extends BaseProfilePresent<AuthRememberView> implements AuthManager.LoadListener, AuthManager.AuthListener, SettingManager.BetListener, BetManager.DoBetListener {

    /**
     * Sends the minimum bet and fast bet setting requests and reports back to this presenter
     * through BetListener.
     */
    private SettingManager settingManager;
    /**
     * Loads the coupons at the end of the sign-in chain; its answers come back through
     * onLoad(Coupon, ...) and onDoBetLiveLine.
     */
    private BetManager betManager;

    @Override
    protected void inject() {
        component.injects(this);
    }

    /**
     * Counts finished coupon database writes; the profile page opens when it reaches 2, and
     * nothing here resets it.
     */
    private int allData = 0;
    /**
     * Credentials are kept from onLogIn until onLoad(AuthResponse) saves them. The login is kept
     * before any plus sign is stripped, so the saved login can still contain one.
     */
    private String login = null;
    private String password = null;

    public AuthPresenter(Context context) {
        super(context);
        settingManager = new SettingManager(api, this);
        betManager = new BetManager(api, this);
    }

    @Override
    public void initData(Bundle bundle) {
        mNavigationHandler.hideFilter();
        mNavigationHandler.showFab(false);
        // With "remember user" on, the stored login and password are put back into the form.
        if (setting.isRememberUser()) {
            getView().setCredentials(setting.getLogin(), setting.getPassword());
        }
        setTitle();
    }

    @Override
    protected void initType() {
        type = AuthManager.TYPE.AUTH;
    }

    /**
     * Validates both fields and re-enables the login button on every early return, so the user can
     * try again.
     */
    public void onLogIn(String login, String password) {
        if (!isField(login)) {
            showErrorFieldDialog(R.string.auth_number_bill);
            if (isViewAttached()) getView().setEnableBtnLog(true);
            return;
        }
        if (!isField(password)) {
            showErrorFieldDialog(R.string.reg_email);
            if (isViewAttached()) getView().setEnableBtnLog(true);
            return;
        }
        this.login = login;
        this.password = password;
        if (!isNetworkConnected()) {
            if (isViewAttached()) getView().setEnableBtnLog(true);
            return;
        }
        if (isViewAttached()) getView().showHideProgress(true);

        // The "Accounts" preference is passed unchanged to the auth call and is null if it was
        // never set.
        String tag = PreferenceManager.getDefaultSharedPreferences(mContext).getString("Accounts", null);
        // Only the copy sent to the server loses its plus signs, e.g. "+123" is sent as "123";
        // both values are also trimmed.
        if (login.contains("+")) {
            login = login.replace("+", "");
        }
        subsribing(authManager.auth(login.trim(), password.trim(), mContext, tag));
    }

    public void initBasket(boolean visible) {
        mNavigationHandler.initBasket(visible);
    }

    /**
     * Shows the login button only when the login is non-empty and the password has at least six
     * characters, e.g. "abcde" hides it and "abcdef" shows it.
     */
    public void onUpdateLogBtn(String login, String password) {
        if (isViewAttached())
            getView().setVisibleBtnLog(login != null && !login.isEmpty()
                    && password != null && password.length() > 5);
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.auth_title);
    }

    public void onForgot() {
        mContext.startActivity(new Intent(mContext, ForgotActivity.class));
    }

    /**
     * When logged out this opens registration; otherwise a session already exists and the user
     * goes straight to the profile page.
     */
    public void onReg() {
        if (setting.isLogOut()) {
            mContext.startActivity(new Intent(mContext, RegistrationActivity.class));
        } else {
            openRootFragment(ProfilePageFragment.class, null);
        }
    }

    public void onRemember(boolean isChecked) {
        setting.setRememberUser(isChecked);
    }

    @Override
    public void onLoad(AuthResponse data) {
        setting.setToken(data.getAtoken());
        setting.setLogin(login);
        setting.setPassword(password);
        setting.saveAll();

        if (isViewAttached()) getView().setEnableBtnLog(true);
        // The follow-up requests read the token from Setting, so it must be stored before this
        // call.
        getInfo();

        // Tags analytics with the user id as a string.
        new AppModule(mContext).getFirebaseAnalytics().setUserId(String.valueOf(data.getUserId()));
    }

    @Override
    public void onLoadInGame(GetInGame data) {
        setting.setIn_game(data.getIn_game());
        setting.saveAll();
    }

    @Override
    public void onLoadInfo(User data) {
        // Builds a short name from the last name and initials, e.g. last "Xyz", first "Abc",
        // middle "Def" gives "Xyz A. D."; a blank middle name leaves "Xyz A. ".
        String name = data.getLastName() + " " + data.getFirstName().charAt(0)
                + ". ";
        if (!data.getMiddleName().trim().equals("")) {
            name += data.getMiddleName().charAt(0) + ".";
        }

        setting.setName(name);
        setting.setWallet(data.getMoney());
        setting.setPhone(data.getPhone());
        setting.setCurrency(data.getCurrency());
        setting.setBill(data.getId());
        setting.setBonus(data.getBonus());
        // A passport value of 8 or more characters marks the user as verified (1); 7 characters
        // gives 0.
        setting.setIsUserVerified(data.getPassport().length() >= 8 ? 1 : 0);
        setting.saveAll();

        // A web id of 0 makes the view show its web id notice, and the chain still continues.
        if (data.getWebId() == 0 && isViewAttached()) {
            getView().showWebIdMessage();
        }
        startLoadMinBet();
    }

    @Override
    protected void onLoadEnd() {

    }

    @Override
    public void onUserError(String description) {
        showDialogError(R.string.forgot_dialog_ok_title, description);
        if (isViewAttached()) getView().setEnableBtnLog(true);
    }

    @Override
    public void onError(String error) {
        // Lets the view re-check its fields before the base handler hides the progress and shows
        // the error.
        if (isViewAttached()) getView().checkFields();
        super.onError(error);
    }

    /**
     * Both requests go out together, and their answers reach onLoadInGame and onLoadInfo in any
     * order. Without network the chain stops here.
     */
    private void getInfo() {
        if (!isNetworkConnected()) {
            return;
        }
        if (isViewAttached()) getView().showHideProgress(true);
        subsribing(authManager.getIngame(setting.getToken()));
        subsribing(authManager.getInfo(setting.getToken()));
    }

    /**
     * Needs both network and an attached view; if either is missing the chain stops, and the
     * profile page is not opened from here.
     */
    private void startLoadMinBet() {
        if (isNetworkConnected() && isViewAttached())
            subsribing(settingManager.getMinBet(setting.getToken()));
    }

    @Override
    public void onMinBetLoad(float returnBet) {
        setting.setMinFastBet(returnBet);
        setting.saveAll();
        startLoadFastBetSetting();
    }

    @Override
    public void onDataError() {

    }

    @Override
    public void onDataNotFound() {

    }

    private void startLoadFastBetSetting() {
        if (isNetworkConnected() && isViewAttached())
            subsribing(settingManager.getFastBetSetting(setting.getToken()));
    }

    /**
     * Without network this returns before the mode is saved. Otherwise it sends two getMain
     * requests that differ only in one flag, and each answer comes back through onLoad(Coupon,
     * ...).
     */
    @Override
    public void onFastBetSetting(int typeBet) {
        if (!isNetworkConnected()) {
            return;
        }
        setting.setModeBet(typeBet);
        setting.saveAll();
        subsribing(betManager.getMain(0, setting.getToken(), true, false));
        subsribing(betManager.getMain(0, setting.getToken(), false, false));
        mNavigationHandler.updateHeader();
    }

    /**
     * Turns every coupon item into one BetCart. The league name fills both value and title, and
     * the coupon's total value is copied onto each item.
     */
    @Override
    public void onLoad(Coupon data, boolean isLiveCoupon, int allCheckCoeff) {
        List<BetCart> mItems = new ArrayList<>();
        BetCart betItem;
        for (Items items : data.getItems()) {
            betItem = new BetCart();
            betItem.setIdEvent(items.getIdEvent());
            betItem.setIdSport(items.getIdSport());
            betItem.setIdLeague(items.getIdLeague());
            betItem.setValue(items.getNameLeague());
            betItem.setTitle(items.getNameLeague());
            betItem.setSubtitle(items.getNameEvent());

            betItem.setRate(items.getValue());
            betItem.setRateName(items.getNameValue());
            betItem.setTotalValue(data.getTotalValue());
            betItem.setMax(items.getMax());
            betItem.setMin(items.getMin());
            betItem.setIsLive(isLiveCoupon);
            mItems.add(betItem);
        }
        ((BaseDrawerActivity) mContext).updateBin(mItems.size(), isLiveCoupon);
        // Opens the profile once both the live and the line coupons have been saved
        daoServiceFactory.getService(BetDBService.class).rewriteByType(mItems, isLiveCoupon, message -> {
            allData++;
            if (allData == 2) openRootFragment(ProfilePageFragment.class, null);
        });
    }

    @Override
    public void onDoBetLiveLine(GetDoBet data, List<BetCart> items, boolean isLive) {
    }

}
