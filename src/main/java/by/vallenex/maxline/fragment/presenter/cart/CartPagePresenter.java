/*
 * Loads the betting cart for either the line or the live section and chooses which cart tab to
 * open. It also turns the returned coupon into cart rows for the page's child views. startLoadData
 * asks the bet manager for the single/express cart, and the manager answers through onLoad. onLoad
 * picks a tab, calls updateDB and, for the line only, requests the system cart as a second load.
 * updateDB reads the coupon's sports asynchronously, and its callback updateBet builds one BetCart
 * per coupon item and passes the list to the view. The static tabOpened flag is shared by every
 * instance of this presenter.
 */
package by.vallenex.maxline.fragment.presenter.cart;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.db.SportDBService;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.TypePageView;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.manager.bet.BetManager;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.net.response.bet.GetDoBet;
import by.vallenex.maxline.net.response.bet.Items;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CartPagePresenter extends BaseUploadPagePresenter<TypePageView> implements
        BetManager.DoBetListener {

    /**
     * These values are passed as the cartType to the manager. OdinarPresenter.correctSetTab also
     * compares its typeBet against them, and handles index 1 as a bare literal between the two.
     */
    public final static int ODINAR_EXPRESS = 0;
    public final static int SYSTEM = 2;

    /**
     * Static, so the "a tab was already chosen" state is shared across all instances. onLoad sets
     * it once a tab is opened and clears it after a load reporting system == 1.
     */
    private static boolean tabOpened;
    /**
     * Results of the manager's requests come back through this presenter's listener callbacks,
     * such as onLoad.
     */
    private BetManager manager = new BetManager(api, this);

    boolean isLive = false;

    public CartPagePresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle params) {
        // Live mode is set only when a bundle is present and its "page" equals the LIVE ordinal,
        // so a null bundle means line; getTabs depends on this flag.
        isLive = params != null && params.getLong("page") == BasePresenter.Type.LIVE.ordinal();
        super.initData(params);
        mNavigationHandler.hideFilter();
    }

    public void initDefaultMenu(){
        mNavigationHandler.hideFilter();
    }

    @Override
    protected List<String> getTabs() {
        // Live and line use different tab-title arrays, and the copy into a new ArrayList gives
        // the caller a resizable list.
        return new ArrayList<>(Arrays.asList(mContext.getResources()
                .getStringArray(isLive ? R.array.cart_tab_live : R.array.cart_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.cart_title);
    }

    public boolean isLive() {
        return isLive;
    }

    /**
     * The public entry always starts with the single/express cart; the system cart is fetched only
     * as a follow-up from onLoad.
     */
    public void startLoadData() {
        startLoadData(ODINAR_EXPRESS);
    }

    private void startLoadData(int cartType) {
        // Without a network connection nothing is requested and no callback will arrive.
        if (!isNetworkConnected())
            return;


        // The last argument is true only for the system cart.
        subsribing(manager.getMain(cartType, setting.getToken(), isLive, cartType == SYSTEM));
    }

    /**
     * With 3 items on the first load, tab 1 opens and tabOpened becomes true; a later load with 3
     * items keeps the current tab. With 1 item, tab 0 opens every time.
     */
    @Override
    public void onLoad(Coupon coupon, boolean isLive, int system) {
        //Открытие вкладки.
        //Если первый раз зашли сюда и бинов 2 или больше, открываем 1-ю вкладку,
        //если уже раньше были на этой вкладке, то остаёмся на текущей.
        if (coupon.getItems().size() >= 2) {
            if (tabOpened)
                getView().openTab(getView().getCurrentItem());
            else {
                getView().openTab(1);
                tabOpened = true;
            }
        } else {
            getView().openTab(0);
            tabOpened = true;
        }

        // After a load with system == 1, the flag is cleared, so the next load with two or more
        // items jumps back to tab 1.
        if (system == 1) {
            tabOpened = false;
        }

        updateDB(coupon, isLive, system);

        /*
         * Обязательно проверим список в системных бинах
         * на первоначальной загрузке линии.
         * */
        if (system == 0 && !isLive)
            startLoadData(SYSTEM);
    }

    /**
     * Pushes the coupon's gold-bet state to the view first, then collects each item's sport id in
     * item order, duplicates included. The rows are built only once the asynchronous sport read
     * calls back.
     */
    public void updateDB(final Coupon coupon, final boolean isLive, final int currentSystem) {

        getView().setGoldBet(coupon.isGoldBet(), isLive);
        SportDBService sportDBService = daoServiceFactory.getService(SportDBService.class);

        List<Integer> IdSports = new ArrayList<>();
        for (Items item : coupon.getItems()) {
            IdSports.add(item.getIdSport());
        }

        // updateBet runs in this callback, with only the sports that the read returned for these
        // ids.
        sportDBService.readAll(IdSports, (sports) -> updateBet(coupon, sports, isLive, currentSystem));
    }

    /**
     * Copies each coupon item into a BetCart. The title is the matching sport's name immediately
     * followed by the league name, and it falls back to the league name alone when no sport id
     * matches. Every row receives the coupon-wide total value, not a per-item figure.
     */
    public void updateBet(Coupon coupon, List<Sport> sports, boolean isLive, int currentSystem) {
        List<BetCart> betCartList = new ArrayList<>();
        for (Items item : coupon.getItems()) {
            BetCart betCart = new BetCart();
            betCart.setIdEvent(item.getIdEvent());
            betCart.setIdSport(item.getIdSport());
            betCart.setIdLeague(item.getIdLeague());
            betCart.setValue(item.getNameLeague());
            // A linear search; the break keeps the first sport whose id equals the item's sport
            // id.
            for (Sport sport : sports) {
                if (sport.getId().equals(item.getIdSport())) {
                    betCart.setTitle(sport.getName() + item.getNameLeague());
                    break;
                }
            }

            // A null title here means no sport in the list matched this item.
            if (betCart.getTitle() == null) {
                betCart.setTitle(item.getNameLeague());
            }

            betCart.setSubtitle(item.getNameEvent());
            betCart.setRate(item.getValue());
            betCart.setRateName(item.getNameValue());
            betCart.setTotalValue(coupon.getTotalValue());
            betCart.setMax(item.getMax());
            betCart.setMin(item.getMin());
            betCart.setIsLive(isLive);
            betCart.setChange(item.getChange());
            betCart.setStatus(item.getStatus());

            betCartList.add(betCart);
        }


        /*
        * Передаем в чайлд
        * */
        if (isViewAttached())
            ((TypePageView) getView()).updateChild(coupon, betCartList, currentSystem, isLive);
    }

    /**
     * This presenter only loads carts and never places bets, so this callback has nothing to do.
     */
    @Override
    public void onDoBetLiveLine(GetDoBet object, List<BetCart> itemRemove, boolean isLine) {
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void onDataError() {
    }

    /**
     * After the base handling, stops the upload animation and disables every cart tab: two in live
     * mode and three in line mode.
     */
    @Override
    public void onAuthError() {
        super.onAuthError();
        stopUploadAnim();

        if (isViewAttached()) {
            getView().setTab(0, false);
            getView().setTab(1, false);
            if (!isLive) getView().setTab(2, false);
        }
    }


    @Override
    public void onLoaded() {

    }

    @Override
    public void onDataNotFound() {
    }


}
