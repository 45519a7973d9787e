/*
 * Runs the cart page: it builds the tabs from a string array and tracks a "gold bet" flag
 * separately for live and line bets. setGoldBet asks BetManager to flip the flag for one mode. The
 * manager reports back through the GoldListener callbacks onLoad and onIsGold, which store the new
 * value and refresh the view. initData must run before setGoldBet, because the manager is created
 * there.
 */
package by.vallenex.maxline.fragment.presenter.cart;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.TypePageView;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.manager.bet.BetManager;
import by.vallenex.maxline.net.response.bet.Coupon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TypeCartPagePresenter extends BaseUploadPagePresenter<TypePageView> implements BetManager.GoldListener {
    /**
     * Both flags start true. initGoldBet reads only the one chosen by isLive, and the callbacks
     * write only that one.
     */
    private boolean goldBetLive = true;
    private boolean goldBetLine = true;
    private BetManager manager;

    public TypeCartPagePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void initData(Bundle data) {
        super.initData(data);
        mNavigationHandler.hideFilter();
        // The manager gets this presenter as its GoldListener, so its results come back into
        // onLoad and onIsGold.
        manager = new BetManager(api,this);
    }

    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }

    @Override
    protected List<String> getTabs() {
        // The fixed-size list from Arrays.asList is copied into an ArrayList so callers get a list
        // that can grow or shrink.
        String[] res = mContext.getResources().getStringArray(R.array.type_cart_tab);
        return new ArrayList<>(Arrays.asList(res));
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.cart_title);
    }

    @Override
    public void onLoaded() {

    }

    public void initBasket(boolean visible) {
        mNavigationHandler.initBasket(visible);
    }

    public void initGoldBet(boolean visible, boolean isLive) {
        // Example: with isLive true and goldBetLive false, the button is set up in the off state
        // whatever goldBetLine holds.
        mNavigationHandler.initBtnGoldBet(visible, isLive ? goldBetLive : goldBetLine);
    }

    public void setGoldBetEnable(boolean enable) {
        mNavigationHandler.setGoldBetEnable(enable);
    }

    public void setGoldBet(boolean isLive) {
        if (!isNetworkConnected()) return;
        // Sends the opposite of the stored flag: with isLive false and goldBetLine true, it
        // requests false. The local flag changes only when the manager calls back. When offline,
        // it returns without sending anything.
        subsribing(manager.setGoldBet(setting.getToken(), isLive ? !goldBetLive : !goldBetLine, isLive));
    }

    public boolean isNoAuth(){
        return setting.isLogOut();
    }

    @Override
    public void onLoad(boolean isGold, boolean isLive) {
        // Stores the flag first. It then clears the child list with an empty list and position 0,
        // and shows the new state. Loading starts even when no view is attached.
        onIsGold(isGold, isLive);
        if (isViewAttached()) {
            getView().updateChild(null, new ArrayList<>(), 0, isLive);
            getView().setGoldBet(isLive, isGold);
        }
        mNavigationHandler.initLoading(setting.getTimeUpdate());
    }

    @Override
    public void onIsGold(boolean isGold, boolean isLive) {
        if(isLive) {
            goldBetLive = isGold;
        } else {
            goldBetLine = isGold;
        }
    }

    /**
     * The coupon and the list are not read. The flag for the chosen mode is simply reset to true.
     */
    public void onLoadData(Coupon data, List<BetCart> list, boolean isLive) {
        if(isLive) {
            goldBetLive = true;
        } else {
            goldBetLine = true;
        }
    }

}
