/*
 * Drives the single-bet screen: it reads the chosen event and outcome from a Bundle, fetches the
 * coupon through BetManager, and then either places a bet or stores the outcome in the local
 * basket through BetDBService. Results come back through the listener callbacks this presenter
 * implements. Both onDoBet and onPutBin (unless the bet mode refuses) end in the manager's putBin
 * call, whose reply onLoad(boolean, int) either runs doBet or saves a cart row. The sum field
 * tells the two paths apart: it stays 0 unless onDoBet ran, and endPutBin leaves the screen only
 * when it is 0.
 */
package by.vallenex.maxline.fragment.presenter.bet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.MainActivity;
import by.vallenex.maxline.db.BetDBService;
import by.vallenex.maxline.fragment.presenter.base.BaseNetPresenter;
import by.vallenex.maxline.fragment.view.BetView;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.manager.bet.BetManager;
import by.vallenex.maxline.net.manager.profile.AuthManager;
import by.vallenex.maxline.net.manager.profile.ReplenishAccountManager;
import by.vallenex.maxline.net.request.bet.BetRequest;
import by.vallenex.maxline.net.response.auth.AuthResponse;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.net.response.bet.GetDoBet;
import by.vallenex.maxline.net.response.bet.Items;
import by.vallenex.maxline.net.response.profile.User;
import by.vallenex.maxline.net.response.profile.data.GetInGame;
import by.vallenex.maxline.util.DialogUtil;
import by.vallenex.maxline.util.Setting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BetPresenter extends BaseNetPresenter<BetView> implements AuthManager.AuthListener, BetManager.CouponListener, BetManager.DoBetListener, BetManager.DeleteBinListener {
    /**
     * Coupon entry whose event id matches id, set in onLoad(Coupon); it is null until the coupon
     * arrives, so createBetCart and onUpdateLogBtn check it first.
     */
    private Items item;

    private Long id, idLeague;
    private String valueId;
    private Double rate;
    private String title;
    private String rateName;
    private String vip;
    private String typeBet;
    private int idSport;
    /**
     * Stake parsed in onDoBet; it stays 0 for basket-only adds, and endPutBin relies on that to
     * decide whether to close the screen.
     */
    private float sum;
    /**
     * True when the basket already held rows for this event; it picks the "changed" toast instead
     * of the "added" one in endPutBin.
     */
    private boolean isReplace = false;
    private boolean isVip;
    /**
     * Sent with every coupon request and set to true once the manager has answered a putBin call.
     */
    private boolean inBet;
    private Bundle bundle;

    Handler handler;
    Thread thread;
    boolean threadState;

    private BetManager manager;
    /**
     * Runs with the field initialisers, after the superclass constructor, so daoServiceFactory
     * must already be set by then.
     */
    private BetDBService betDBService = daoServiceFactory.getService(BetDBService.class);
    private ProgressDialog dialog;
    DialogUtil dialogUtil;
    /**
     * onError returns without showing any dialog and without calling the superclass handler when
     * the error text equals this message.
     */
    private final String nullObjRef = "Attempt to invoke virtual method 'java.util.List by.vallenex.maxline.net.response.bet.Coupon.getItems()' on a null object reference";

    public BetPresenter(Context context) {
        super(context);
        dialogUtil = new DialogUtil();
        // The manager reports coupon, bet and basket results back to this presenter through its
        // listener interfaces.
        manager = new BetManager(api, this);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        setTitle();
        // The upload animation starts for every bet; initData stops it again only for line bets.
        startUploadAnim();
        showBasket(true);

        // Without a bundle there is no event to show, so no field is read and nothing is loaded.
        if (bundle == null) {
            return;
        }

        id = bundle.getLong("idData");
        valueId = bundle.getString("idValue");
        title = bundle.getString("title");
        idLeague = bundle.getLong("idLeague");
        // The sport id arrives under a long key and is narrowed to int.
        idSport = (int) bundle.getLong("idSport");

        rateName = bundle.getString("rateName");
        rate = bundle.getDouble("rate");

        typeBet = bundle.getString("type");

        // Loading starts only when a view is attached, because firstLoad writes to the view.
        if (isViewAttached()){
            getView().showHideProgress(true);
            firstLoad();
        }

        this.bundle = bundle;
        showSettingBet();
        if(typeBet.equals(Type.LINE.toString()))
        {
            stopUploadAnim();
        }
    }

    public void firstLoad() {
        // With no connection only the in-game amount is requested; the coupon and the bet-type
        // checkbox are loaded only when the network is up.
        if (!isNetworkConnected()) {
            subsribing(authManager.getIngame(setting.getToken()));
        } else {
            subsribing(manager.getCoupon(setting.getToken(), id, valueId, inBet));
            getView().setCheckbox(typeBet);
        }
    }

    private void showSettingBet() {
        mNavigationHandler.showSettingBet(false);
    }

    public void showBasket(boolean isExpanding) {
        mNavigationHandler.initBasket(isExpanding);
    }

    public void addMoney() {
        // The replenish dialog hands back the chosen sum and payment type. The server then replies
        // with a payment URL, which is opened with ACTION_VIEW. Error texts are logged and shown
        // as a toast unless they are empty.
        DialogUtil.showReplenishAccountDialog(mContext, ((sum, paymentType) -> {
            new ReplenishAccountManager(api, new ReplenishAccountManager.SumListener() {

                @Override
                public void onLoaded() {
                }

                @Override
                public void onLoad(String url) {
                    Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse(url));
                    mContext.startActivity(browse);
                }

                @Override
                public void onError(String toast) {
                    Log.e(getClass().getSimpleName(), toast);
                    if (!toast.isEmpty())
                        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAuthError() {
                }
            }).getPayRedirect(setting.getToken(), sum, paymentType);
        }));
    }

    /**
     * Asks the server to add this outcome to the basket or remove it; the reply arrives in
     * onLoad(boolean, int).
     */
    private void putBin(boolean isDelete) {
        subsribing(manager.putBin(setting.getToken(), id, valueId, isDelete));
    }

    @Override
    public void onError(int code, String text) {
        super.onError(code, text);
    }

    /**
     * Only digits with an optional decimal part pass, so "10" and "2.5" start a bet, while "",
     * "-3" or "1e2" are ignored. The bet is not sent here: doBet runs after the manager answers
     * the putBin(true) call.
     */
    public void onDoBet(String sum, boolean vip) {
        if (!isNetworkConnected()) return;
        if (!sum.isEmpty() && sum.matches("[0-9]+(\\.[0-9]+)?")) {
            dialogUtil.setProgressDialog(mContext);

            this.sum = Float.parseFloat(sum);
            isVip = vip;

            putBin(true);
        }
    }

    /**
     * The stake is keyed as single[event id], so event 42 with sum 5 gives single[42] → 5.0. Live
     * bets go to doBetLive; all other bets go to doBetLine with 1 or 0 for the VIP flag.
     */
    private void doBet() {
        if (!isNetworkConnected()) return;
        BetRequest request = new BetRequest();
        request.setAtoken(setting.getToken());
        Map<String, Float> single = new HashMap<>();
        single.put("single[" + id + "]", sum);
        request.setSingle(single);

        if (typeBet.equals(Type.LIVE.toString()))
            subsribing(manager.doBetLive(request));
        else subsribing(manager.doBetLine(request, isVip ? 1 : 0));
    }

    /**
     * After a placed bet the confirmation dialog shows the loaded item and stake. The wallet,
     * bonus and in-game amounts from the reply are then saved so that the refreshed header shows
     * them.
     */
    @Override
    public void onDoBetLiveLine(GetDoBet doBet, List<BetCart> deleteItems, boolean isSwipe) {
        dialogUtil.showBetDialog(mContext, item, sum, Setting.getInstance(mContext).getCurrency(), isVip);
        setting.setWallet(doBet.getMoney());
        setting.setBonus(doBet.getBonus());
        setting.setIn_game(doBet.getInGame());
        setting.saveAll();
        mNavigationHandler.updateHeader();
        ((MainActivity) mContext).updateBin(0, !isSwipe);
    }

    /**
     * Shows the server message in a dialog that can only be closed with its button. The exact
     * balance-exceeded text also gets a second button that starts the replenish flow through
     * addMoney.
     */
    public void betMessager(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message)
                .setIcon(R.drawable.ic_new_ml_logo)
                .setCancelable(false)
                .setNegativeButton("O\u043a",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        if (message.equals("Сумма по ставкам превышает доступный баланс")) {
            builder.setPositiveButton("Пополнить баланс", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    addMoney();
                    dialog.cancel();
                }
            });
        }
        AlertDialog alert = builder.create();
        // The window exists only after create(), so the animation is set between create() and
        // show().
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.show();
    }

    /**
     * Closes both progress dialogs and the view spinner, and restarts the upload animation for
     * live bets.
     */
    @Override
    public void onDataError() {
        if (null != dialog) dialog.dismiss();
        if (dialogUtil.dialog != null)
            dialogUtil.dialog.dismiss();
        if (isViewAttached())
            getView().showHideProgress(false);
        if(typeBet.equals(Type.LIVE.toString())) {
            startUploadAnim();
        }
    }

    @Override
    public void onDataNotFound() {
        ((Activity) mContext).onBackPressed();
    }

    /**
     * Resets progress and animation state first, then shows the text in a message dialog while the
     * view still accepts errors.
     */
    @Override
    public void onError(String text) {
        if (null != dialog) dialog.dismiss();
        if (isViewAttached()) getView().showHideProgress(false);
        if(typeBet.equals(Type.LIVE.toString())) {
            startUploadAnim();
        }
        if (isViewAttached() && getView().isShowError()) {

            // A matching text returns early, which skips the message dialog, the dismissal of
            // dialogUtil's dialog and super.onError.
            if (text.equals(nullObjRef))
                return;
            betMessager(text);
            if (dialogUtil.dialog != null)
                dialogUtil.dialog.dismiss();
        }
        super.onError(text);

    }

    @Override
    public void onDelete(BetCart deleteItem) {
    }

    @Override
    public void onDeleteError() {
    }

    /**
     * Reads the stored basket rows for this event, league and sport; putBin(List) then decides, by
     * the bet mode, whether they may be replaced.
     */
    public void onPutBin() {
        if (isViewAttached())
            getView().showHideProgress(true);
        betDBService.readById(betCart -> {
            putBin(betCart);
        }, id, idLeague, idSport);
    }

    private void putBin(List<BetCart> items) {
        if (!isNetworkConnected()) {
            if (isViewAttached())
                getView().showHideProgress(false);
            return;
        }
        // An empty result means a plain add; otherwise the existing rows are deleted before
        // putBin(false) adds the new one.
        isReplace = !items.isEmpty();
        if (items.isEmpty())
            putBin(false);
        else {
            switch (setting.getModeBet()) {
                // Any mode other than NOT_ALL or ONLY_UP removes the old rows and then adds the new one.
                default:
                    betDBService.deleteAll(items, countRows -> {
                        putBin(false);
                    });
                    break;
                // Mode NOT_ALL refuses to replace an existing selection.
                case Setting.NOT_ALL:
                    Toast.makeText(mContext, R.string.dialog_bet_allow_not_error, Toast.LENGTH_SHORT).show();
                    getView().showHideProgress(false);
                    break;
                // Mode ONLY_UP replaces only if the stored rate is not higher than the current one. A
                // stored 2.1 against a current 1.9 is refused.
                case Setting.ONLY_UP:
                    if (items.get(0).getRate() > rate) {
                        Toast.makeText(mContext, R.string.dialog_bet_allow_only_up_error, Toast.LENGTH_SHORT).show();
                        getView().showHideProgress(false);
                    } else betDBService.deleteAll(items, countRows -> {
                        putBin(false);
                    });
                    break;
            }
        }
    }

    /**
     * With moreOnly the button needs a sum of at least the limit, which is the item's max or 120,
     * whichever is higher. A max of 80 gives a limit of 120, so "150" shows the button and "100"
     * hides it. Otherwise the sum must lie between min and max, within a tolerance of 0.0001, and
     * must be at least 0.0001.
     */
    public void onUpdateLogBtn(String sum, boolean moreOnly) {
        if (isViewAttached()) {
            if (!sum.isEmpty() && item != null) {
                double limit = 120;
                try {
                    // A NullPointerException from reading max is caught and leaves the limit at
                    // 120.
                    if (item.getMax() > 120){
                        limit = item.getMax();
                    }
                }catch (NullPointerException e){
                }

                if (moreOnly)
                    getView().setVisibleBtn(sum.matches("[0-9]+(\\.[0-9]+)?") && (limit <= Float.valueOf(sum) || equalsDouble(limit, Double.valueOf(sum))));

                else
                    getView().setVisibleBtn(sum.matches("[0-9]+(\\.[0-9]+)?")
                            && (item.getMax() >= Float.valueOf(sum) || equalsDouble(item.getMax(), Double.valueOf(sum)))
                            && (item.getMin() <= Float.valueOf(sum) || equalsDouble(item.getMin(), Double.valueOf(sum)))
                            && Float.valueOf(sum) >= 0.0001f);

            } else
                getView().setVisibleBtn(false);
        }
    }

    /**
     * Treats values as equal within 0.0001, so 1.00005 and 1.0 match while 1.001 and 1.0 do not.
     */
    private boolean equalsDouble(double values1, double values2){
        return Math.abs(values1 - values2) <= 0.0001f;
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.bet_title);
    }

    /**
     * If getMessage throws a NullPointerException, the message stays empty.
     */
    @Override
    public void onLoad(Coupon response) {
        String message = "";
        try {
            message = response.getMessage();
        }catch (NullPointerException e){
            e.getCause();
        }
        // The first entry whose event id matches is taken, and its server-side name and value
        // replace the rate name and rate read from the bundle.
        for (int i = 0; i < response.getItems().size(); i++) {
            Items couponItem = response.getItems().get(i);
            checkForWord(couponItem.getNameValue(), "Азиатская фора");
            if (couponItem.getIdEvent() == id) {
                item = couponItem;
                rateName = response.getItems().get(i).getNameValue();
                rate = response.getItems().get(i).getValue().doubleValue();
                break;
            }
        }
        if (isViewAttached())
            getView().showHideProgress(false);
        if (isViewAttached()) getView().setData(item, rateName, rate, message, response.isGoldBet());
        for (Items i : response.getItems()) {
            // initVip receives true only when the matching entry's canVip equals 1.
            if (i.getIdEvent() == id && isViewAttached()) getView().initVip(i.isCanVip() == 1);
        }
    }

    @Override
    public void onLoad(Coupon response, boolean vip, int deleted) {
    }

    /**
     * A true flag sends the bet through doBet. A false flag saves a cart snapshot under s with the
     * live flag and then calls endPutBin.
     */
    @Override
    public void onLoad(boolean p, int s) {
        inBet = true;
        if (p) {
            doBet();
        } else {
            startUploadAnim();
            betDBService.save(s, typeBet.equals(Type.LIVE.toString()), createBetCart(), data -> endPutBin());
        }
        if (isViewAttached())
            getView().showHideProgress(false);
    }

    /**
     * Builds the basket row from the current fields. The subtitle, total value and min and max are
     * copied only after the coupon item has loaded.
     */
    protected BetCart createBetCart() {
        BetCart item = new BetCart();
        item.setIdSport(idSport);
        item.setIdLeague(idLeague);
        item.setIdEvent(id);
        item.setValue(valueId);
        item.setTitle(title);
        if (this.item != null)
            item.setSubtitle(this.item.getNameEvent());
        item.setRate(rate);
        item.setRateName(rateName);
        if (this.item != null) {
            item.setTotalValue(this.item.getValue());
            item.setMin(this.item.getMin());
            item.setMax(this.item.getMax());
        }
        item.setRateName(rateName);
        item.setIsLive(typeBet.equals(Type.LIVE.toString()));
        return item;
    }

    /**
     * A sum of 0 means the outcome was only put in the basket, so the screen confirms it,
     * refreshes the menu and goes back. After a real bet it stays open.
     */
    private void endPutBin() {
        if (sum == 0) {
            Toast.makeText(mContext, isReplace ? R.string.change_bin : R.string.put_bin, Toast.LENGTH_SHORT).show();
            ((MainActivity)mContext).updateMenu();
            ((Activity) mContext).onBackPressed();
        }
    }

    public double getRate() {
        return rate;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    /**
     * Uses the authenticated user id as the Firebase Analytics user id.
     */
    @Override
    public void onLoad(AuthResponse response) {
        new AppModule(mContext).getFirebaseAnalytics().setUserId(String.valueOf(response.getUserId()));
    }

    @Override
    public void onLoadInfo(User user) {
        if (isViewAttached()) getView().initBalance(user.getMoney());
    }

    @Override
    public void onUserError(String text) {
    }

    /**
     * Stores the in-game amount and saves the settings at once.
     */
    @Override
    public void onLoadInGame(GetInGame game) {
        setting.setIn_game(game.getIn_game());
        setting.saveAll();
    }

    boolean checkForWord(String wholeWord, String subWord) {
        if (wholeWord.contains(subWord)) {
            return true;
        } else
            return false;
    }
}
