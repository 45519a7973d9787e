/*
 * Runs the splash-screen startup chain: it may first clear stored credentials, then fetches
 * currencies, sports, countries and banks one after another, writing each list to its local table
 * and saving the server hashes. For a logged-in user it then loads the minimum fast bet, the
 * fast-bet mode, and both the live and line coupons. Each step is started only from the previous
 * step's completion callback, so the chain enforces its own order. The skip and error paths lead
 * to openMainScr, and the isMainOpen flag makes the main screen open at most once.
 */
package by.vallenex.maxline.activity.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.animation.Animation;
import android.widget.ImageView;

import by.vallenex.maxline.activity.MainActivity;
import by.vallenex.maxline.activity.view.SplashView;
import by.vallenex.maxline.db.BankDBService;
import by.vallenex.maxline.db.BetDBService;
import by.vallenex.maxline.db.CountryDBService;
import by.vallenex.maxline.db.CurrencyDBService;
import by.vallenex.maxline.db.SportDBService;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter;
import by.vallenex.maxline.net.db.Bank;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.db.Country;
import by.vallenex.maxline.net.db.Currency;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.manager.bet.BetManager;
import by.vallenex.maxline.net.manager.data.DefaultManager;
import by.vallenex.maxline.net.manager.setting.SettingManager;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.net.response.bet.GetDoBet;
import by.vallenex.maxline.net.response.bet.Items;
import by.vallenex.maxline.net.response.data.GetBanks;
import by.vallenex.maxline.net.response.data.GetCountries;
import by.vallenex.maxline.net.response.data.GetCurrency;
import by.vallenex.maxline.net.response.data.GetSports;
import by.vallenex.maxline.service.CrashUtil;
import by.vallenex.maxline.util.Setting;

import java.util.ArrayList;
import java.util.List;

public class SplashPresenter extends BasePresenter<SplashView>
        implements DefaultManager.LoadListener, SettingManager.BetListener, BetManager.DoBetListener {

    /**
     * Counts finished coupon rewrites in onLoad; the main screen opens when it reaches 2, one for
     * live and one for line.
     */
    private int allData = 0;

    /**
     * Each manager reports back to this presenter through the listener interface the class
     * implements for it.
     */
    private DefaultManager manager = new DefaultManager(api, this);
    private SettingManager settingManager = new SettingManager(api, this);
    private BetManager betManager = new BetManager(api, this);

    private TypedArray imgSplash;
    /**
     * Set by openMainScr so that getView().openMainScreen runs only once, even though several
     * callbacks can reach it.
     */
    private boolean isMainOpen = false;

    public SplashPresenter(Context context) {
        super(context);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (isViewAttached()) getView().startNextAnim();


        // When the user did not ask to be remembered, the stored token, login and password are
        // cleared, the remember flag is set back to true, and everything is saved before loading
        // starts.
        if (!setting.isRememberUser()) {
            setting.setToken(null);
            setting.setLogin(null);
            setting.setPassword(null);
            setting.setRememberUser(true);
            setting.saveAll();
        }


        startLoadData();
    }

    /**
     * First link of the chain; each start step needs both a network and an attached view, and
     * otherwise skips straight to the main screen.
     */
    private void startLoadData() {
        if (isNetworkConnected() && isViewAttached()) subsribing(manager.getCurrency());
        else openMainScr();
    }

    public void nextAnim(ImageView imageView, Animation animation) {
        imageView.startAnimation(animation);
    }

    /**
     * Finishes the splash activity and then starts MainActivity; mContext must be an Activity, or
     * the cast throws ClassCastException.
     */
    public void openMainScreen() {
        ((Activity) mContext).finish();
        mContext.startActivity(new Intent(mContext, MainActivity.class));
    }

    @Override
    public void onLoadCurrency(BaseResponse<GetCurrency<Currency>> object) {
        setting.setHashCurrency(object.getHash());
        // The reWrite completion callback starts the next step, so sports are requested only after
        // currencies are stored.
        daoServiceFactory.getService(CurrencyDBService.class).reWrite(object.getData().getData(),
                () -> startLoadSport());
    }

    private void startLoadSport() {
        if (isNetworkConnected() && isViewAttached()) subsribing(manager.getSport());
        else openMainScr();
    }

    @Override
    public void onLoadSport(BaseResponse<GetSports<Sport>> object) {
        setting.setHashSport(object.getHash());
        daoServiceFactory.getService(SportDBService.class).reWrite(object.getData().getData(),
                () -> startLoadCountry());
    }

    private void startLoadCountry() {
        if (isNetworkConnected() && isViewAttached()) subsribing(manager.getCountries());
        else openMainScr();
    }

    @Override
    public void onLoadCountry(BaseResponse<GetCountries<Country>> object) {
        setting.setHashCountry(object.getHash());

        // Persists the currency, sport and country hashes set so far in one save.
        setting.saveAll();


        daoServiceFactory.getService(CountryDBService.class).reWrite(object.getData().getData(),
                () -> startLoadBanks());
    }

    private void startLoadBanks() {
        if (isNetworkConnected() && isViewAttached()) {
            subsribing(manager.getBanks());
        } else openMainScr();
    }

    @Override
    public void onGetBanks(BaseResponse<GetBanks<Bank>> object) {
        daoServiceFactory.getService(BankDBService.class).reWrite(object.getData().getData(),
                () -> startLoadMinBet());
    }

    private void startLoadMinBet() {
        if (isNetworkConnected() && isViewAttached()) {
            // A logged-out user skips the token-based settings and coupons and goes straight to
            // the main screen.
            if (setting.isLogOut()) {
                openMainScr();
                return;
            }
            subsribing(settingManager.getMinBet(setting.getToken()));
        } else openMainScr();
    }

    @Override
    public void onMinBetLoad(float result) {
        // Stores the minimum fast bet, then moves on to the fast-bet mode request.
        setting.setMinFastBet(result);
        setting.saveAll();
        startLoadFastBetSetting();
    }

    private void startLoadFastBetSetting() {
        if (isNetworkConnected() && isViewAttached()) {
            if (setting.isLogOut()) {
                openMainScr();
                return;
            }
            subsribing(settingManager.getFastBetSetting(setting.getToken()));
        } else openMainScr();
    }

    @Override
    public void onFastBetSetting(int modeBet) {

        // With no connection, no coupon request is sent and the main screen opens at once.
        if (!isNetworkConnected()) {
            openMainScr();
            return;
        }
        // The mode is saved before the logout check, so it is kept even when no coupons are
        // loaded.
        setting.setModeBet(modeBet);
        setting.saveAll();
        if (setting.isLogOut()) {
            openMainScr();
            return;
        }
        // load both the live and the line coupon
        subsribing(betManager.getMain(0, setting.getToken(), true));
        // The two requests run side by side and may finish in either order; the counter in onLoad
        // waits for both.
        subsribing(betManager.getMain(0, setting.getToken(), false));


    }

    @Override
    public void onAuthError() {
        // An auth error drops only the token, then opens the main screen.
        CrashUtil.writeLog("onAuthError");
        setting.setToken(null);
        setting.saveAll();
        openMainScr();
    }

    @Override
    public void onError(int errorCode, String error) {
        super.onError(errorCode, error);
        startMainAfterError();
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        startMainAfterError();
    }

    /**
     * Any reported error also clears the saved token before opening the main screen, unlike
     * onDataError and onDataNotFound, which leave it.
     */
    private void startMainAfterError() {
        setting.setToken(null);
        setting.saveAll();
        openMainScr();
    }


    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void onLoaded() {

    }

    @Override
    public void onLoad(Coupon coupon, boolean isLive, int mode) {
        // The gold-bet flag is stored separately for live and line, through
        // Setting.getInstance(mContext) rather than the injected setting.
        if (coupon != null) {
            if (isLive) Setting.getInstance(mContext).setGoldBetLive(coupon.isGoldBet());
            if (!isLive) Setting.getInstance(mContext).setGoldBetLine(coupon.isGoldBet());
        }
        // A null coupon still gives an empty list that is rewritten, so the counter still advances
        // and startup is not stalled.
        List<BetCart> betCarts = new ArrayList<>();
        if (coupon != null) for (Items item : coupon.getItems()) {
            BetCart cart = new BetCart();
            cart.setIdEvent(item.getIdEvent());
            cart.setIdSport(item.getIdSport());
            cart.setIdLeague(item.getIdLeague());
            // Value and title both take the league name.
            cart.setValue(item.getNameLeague());
            cart.setTitle(item.getNameLeague());
            cart.setSubtitle(item.getNameEvent());

            cart.setRate(item.getValue());
            cart.setRateName(item.getNameValue());
            // Every cart carries the total value of the whole coupon.
            cart.setTotalValue(coupon.getTotalValue());
            cart.setMax(item.getMax());
            cart.setMin(item.getMin());
            cart.setIsLive(isLive);
            betCarts.add(cart);
        }


        // open the main screen once both live and line coupons are stored
        daoServiceFactory.getService(BetDBService.class).rewriteByType(betCarts, isLive, iterable -> {
            // Example: live stored gives 1, line stored gives 2, and only then does the main
            // screen open.
            allData++;
            if (allData == 2) {
                openMainScr();
            }
        });
    }

    private void openMainScr() {
        // Does nothing when the view is detached.
        if (isViewAttached())
            if (!isMainOpen) {
                isMainOpen = true;
                getView().openMainScreen();
            }

    }

    @Override
    public void onDataError() {
        CrashUtil.writeLog("onDataError");
        openMainScr();
    }

    @Override
    public void onDataNotFound() {
        CrashUtil.writeLog("onDataNotFound");
        openMainScr();
    }

    @Override
    public void onDoBetLiveLine(GetDoBet result, List<BetCart> betCarts, boolean isLive) {

    }

}
