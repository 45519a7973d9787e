/*
 * Drives one cart tab: single, express or system, chosen by typeBet, in line or live mode, chosen
 * by type. onLoadData takes a coupon and its rows, marks line events whose start time has passed,
 * stores the rows and then calls updateData to sort, colour, show and enable the tab. A bet goes
 * from a doBet variant through the bet manager to onDoBetLiveLine, which saves the wallet, deletes
 * the bet rows and shows a confirmation. A removal goes through remove, then deleteBin, then
 * onDelete, while onDeleteError reloads the list. Fields such as summ, vip, mode and systems are
 * set by earlier calls and read later in the callbacks.
 */
package by.vallenex.maxline.fragment.presenter.cart;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.db.BetDBService;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter;
import by.vallenex.maxline.fragment.view.CartView;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.manager.bet.BetManager;
import by.vallenex.maxline.net.request.bet.BetRequest;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.net.response.bet.GetDoBet;
import by.vallenex.maxline.net.response.bet.Items;
import by.vallenex.maxline.net.response.bet.Systems;
import by.vallenex.maxline.util.DateUtil;
import by.vallenex.maxline.util.DefaultUtil;
import by.vallenex.maxline.util.DialogUtil;
import by.vallenex.maxline.util.Setting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OdinarPresenter extends BaseListPresenter<CartView, BetCart> implements
        BetManager.DoBetListener, BetManager.DeleteBinListener {

    /**
     * Status codes compared with BetCart.getStatus. onLoadData also assigns code 1 itself to line
     * rows whose event has already started.
     */
    private static final int CHANGE_TYPE_DELETED = 1;
    private static final int CHANGE_TYPE_STOPPED = 4;

    private ProgressDialog dialog;

    /**
     * Ordering by league id groups rows of the same league together, which initColorData relies on
     * to find the first row of each league.
     */
    class BetComparator implements Comparator<BetCart> {
        @Override
        public int compare(BetCart b1, BetCart b2) {
            return b1.getIdLeague().compareTo(b2.getIdLeague());
        }
    }

    /**
     * Maps league id to a display colour. Entries are never removed, and each updateData draws a
     * new random colour for every league present.
     */
    private Map<Long, Integer> colors = new HashMap<>();

    public Map<Long, Integer> getColors() {
        return colors;
    }

    /**
     * typeBet is the tab index and matches ODINAR_EXPRESS, 1 or SYSTEM. type is compared with the
     * LIVE ordinal to tell live from line.
     */
    private int typeBet, type;

    /**
     * Copied from the latest coupon in onLoadData and used to fill the stake fields in initExpress
     * and initMinBet.
     */
    private double totalSum, totalMax, totalMin;
    private List<Systems> systems;
    private Coupon coupon;
    private boolean vip;

    private BetDBService betDBService = daoServiceFactory.getService(BetDBService.class);


    public OdinarPresenter(Context context) {
        super(context);
    }

    /**
     * Shows the spinner and asks the server to delete the row. The result arrives in onDelete or
     * onDeleteError; without a network connection nothing happens.
     */
    public void remove(BetCart item) {
        if (!isNetworkConnected()) {
            return;
        }

        if (isViewAttached())
            getView().showLoading(true);

        subsribing(manager.deleteBin(setting.getToken(), item));
    }

    @Override
    public void initData(Bundle params) {
        super.initData(params);

        // The bundle must be non-null here, and "page" is stored as a long and narrowed to int.
        typeBet = (int) params.getLong("page");
        type = params.getInt("type");

        firstLoad();
        if (isViewAttached()) getView().initVip(type, false);
    }

    @Override
    public void openItem(int position) {
        // Items with status CHANGE_TYPE_DELETED (a line event that has already started) or
        // CHANGE_TYPE_STOPPED cannot be opened.
        if (getData().size() > position && getData().get(position).getStatus() != CHANGE_TYPE_DELETED && getData().get(position).getStatus() != CHANGE_TYPE_STOPPED)
            DialogUtil.showOdinarBetDialog(mContext, getData().get(position), (summ, vip) -> doBet(position, summ, vip), type,
                    canVip(getData().get(position)));
    }

    /**
     * Looks up the coupon item with the same event id and returns whether its canVip flag equals
     * 1. When there is no coupon or no matching item, VIP is allowed.
     */
    private boolean canVip(BetCart betCart) {
        if (coupon != null)
            for (Items items : coupon.getItems()) {
                if (items.getIdEvent() == betCart.getIdEvent())
                    return items.isCanVip() == 1;
            }

        return true;
    }

    private BetManager manager = new BetManager(api, this);

    /**
     * Clears the list first so the new rows replace the old ones rather than adding to them. It
     * then sorts and colours before loadedData so rows arrive grouped with their title flags, and
     * finally updates tab enablement and the drawer's cart count.
     */
    private void updateData(List<BetCart> data) {
        initColorData(data);

        getData().clear();
        loadedData(data);
        correctSetTab();

        ((BaseDrawerActivity) mContext).updateBin(data.size(), type == BasePresenter.Type.LIVE.ordinal());
    }


    private void initColorData(List<BetCart> data) {
        Collections.sort(data, new BetComparator());

        // League ids [7, 3, 7] sort to [3, 7, 7] and get title flags true, true, false, plus one
        // colour each for 3 and 7. Because the tracker starts at 0, a league whose id is 0 would
        // never be marked as a group start.
        long id = 0;
        for (BetCart betCart : data) {
            betCart.setIsShowTitle(id != betCart.getIdLeague());
            if (id != betCart.getIdLeague()) {
                id = betCart.getIdLeague();
                colors.put(id, DefaultUtil.getRandomColor());
            }
        }
    }

    /**
     * The request carries only the session token; each doBet variant adds its own stake and the
     * rows to remove.
     */
    protected BetRequest initRequest() {
        String tokens = setting.getToken();
        BetRequest betRequest = new BetRequest();
        betRequest.setAtoken(tokens);
        return betRequest;

    }

    private void doBet(BetRequest betRequest, int vip, List<BetCart> itemRemove, float sum) {
        if (!isNetworkConnected())
            return;

        // This delay dialog stays up until onDoBetLiveLine or onError dismisses it.
        dialog = DialogUtil.showDelayDialog(mContext);

        // A live bet goes to doBetLive without the VIP flag; a line bet records vip and passes it
        // to doBetLine.
        if (type == BasePresenter.Type.LIVE.ordinal()) subsribing(manager.doBetLive(betRequest));
        else {
            this.vip = vip == 1;
            subsribing(manager.doBetLine(betRequest, vip));
            ((BaseDrawerActivity) mContext).updateInfo();
        }
    }

    /**
     * Holds the stake of the last bet, which MessageChanger and the confirmation dialog read. For
     * a system bet it holds the total passed in instead.
     */
    private float summ = 0;

    private void doBet(int position, float summ, boolean vip) {

        BetRequest betRequest = initRequest();
        Map<String, Float> betItem = new HashMap<>();

        // Event 512 with a stake of 10.0 gives the entry "single[512]" = 10.0.
        betItem.put("single[" + getData().get(position).getIdEvent() + "]", summ);
        betRequest.setSingle(betItem);

        this.summ = summ;

        // Only this row is listed for removal, so only it is deleted locally after a successful
        // bet.
        List<BetCart> item = new ArrayList<>();
        item.add(getData().get(position));

        betRequest.setItemRemove(item);

        this.vip = vip;
        doBet(betRequest, vip ? 1 : 0, item, summ);
    }

    public void doBet(String summ, boolean vip) {
        // An empty stake does nothing. A non-numeric stake makes Float.parseFloat throw
        // NumberFormatException.
        if (summ.isEmpty())
            return;

        BetRequest betRequest = initRequest();

        betRequest.setExpress(Float.parseFloat(summ));
        // An express bet covers every row, so all of them are deleted after success.
        betRequest.setItemRemove(getData());

        this.summ = betRequest.getExpress();

        this.vip = vip;
        doBet(betRequest, vip ? 1 : 0, betRequest.getItemRemove(), this.summ);
    }

    public void doBetSystem(String summ, boolean vip, float total) {
        // Requires a system variant already chosen through initMinBet, since mode is -1 until
        // then.
        if (summ.isEmpty() || mode == -1)
            return;

        BetRequest betRequest = initRequest();
        Map<String, Float> betItem = new HashMap<>();

        betItem.put("system[" + mode + "]", Float.parseFloat(summ));
        betRequest.setSystem(betItem);

        betRequest.setItemRemove(getData());

        this.vip = vip;
        this.summ = total;
        doBet(betRequest, vip ? 1 : 0, betRequest.getItemRemove(), Float.parseFloat(summ));
    }

    @Override
    public void onDoBetLiveLine(GetDoBet object, List<BetCart> itemRemove, boolean isLine) {
        // For the system tab, the total comes from the selected variant, so systems and mode must
        // be set. Otherwise it is the first row's coupon total, so the list must not be empty.
        double total = typeBet == CartPagePresenter.SYSTEM ? systems.get(mode).getTotal() : getData().get(0).getTotalValue();

        // The new balances are saved before the dialog closes and before any view work.
        setting.setWallet(object.getMoney());
        setting.setBonus(object.getBonus());
        setting.setIn_game(object.getInGame());
        setting.saveAll();

        dialog.dismiss();

        // Rewrites the message before the callback below shows it.
        MessageChanger(object);
        // The bet rows leave the database first. The drawer menu refreshes even when the view is
        // detached, but the dialog and the list refresh run only while it is attached.
        betDBService.deleteAll(itemRemove, (v) -> {

            ((BaseDrawerActivity) mContext).updateMenu();

            if (!isViewAttached())
                return;

            DialogUtil.showCouponBetDialog(mContext, getData().get(0), summ, Setting.getInstance(mContext).getCurrency(), typeBet, total, vip);
            getView().showError(object.getMessages().get(0));
            getView().showLoading(false);
            getView().onUpdateAll();
            ((BaseDrawerActivity) mContext).scrollTop();
            ((BaseDrawerActivity) mContext).updateInfo();
        });

    }

    /*
     * Подставляет сумму ставки и валюту вместо "%amount% %currency%"
     * в первом сообщении ответа.
     * */

    public void MessageChanger(GetDoBet object) {

        // With the template "Bet %amount% %currency% accepted", summ 10.0 and currency "USD", the
        // result is "Bet 10.0 USD accepted". Only that exact placeholder pair, separated by a
        // single space, is replaced.
        String template = object.getMessages().get(0);
        String replace = Setting.getInstance(mContext).getCurrency();

        String message = template.replace("%amount% %currency%", summ + " " + replace);

        // The message list is replaced by a one-element list, so any messages after the first are
        // dropped.
        List<String> messages = new ArrayList<>();
        messages.add(message);
        object.setMessages(messages);
    }


    @Override
    public void onDelete(BetCart item) {

        // The row is deleted from the database first; after that it is removed from the in-memory
        // list and from the view, and the tab enablement is rechecked.
        betDBService.delete(item, (v) -> {

            getData().remove(item);

            if (isViewAttached()) {
                getView().showLoading(false);
                getView().deleteItem(item);
                correctSetTab();
                getView().onUpdateAll();
            }

            ((BaseDrawerActivity) mContext).updateMenu();
        });
    }

    @Override
    public void onDeleteError() {
      // When the server delete fails, the whole list is reloaded so it matches the stored rows
      // again.
      firstLoad();
    }

    /**
     * The selected system spinner position; -1 means none is chosen yet, and doBetSystem refuses
     * to run until one is.
     */
    private int mode = -1;

    /**
     * The single tab follows whether any rows exist. The express tab is disabled below 2 rows, and
     * the system tab is disabled outside 3 to 10 rows; neither of these two is ever re-enabled
     * here.
     */
    private void correctSetTab() {
        switch (typeBet) {
            case CartPagePresenter.ODINAR_EXPRESS:
                if (isViewAttached()) getView().setTab(typeBet, getData().size() > 0);
                break;
            case 1:
                if (getData().size() < 2 && isViewAttached())
                    getView().setTab(typeBet, false);
                break;
            case CartPagePresenter.SYSTEM:
                if (getData().size() < 3 || getData().size() > 10)
                    if (isViewAttached())
                        getView().setTab(typeBet, false);
                break;
        }
    }


    public void initExpress(String stakeText) {
        double userInput = 0;

        // Only plain decimals such as "12" or "12.5" are parsed. Anything else, such as "", "12,5"
        // or "-1", counts as 0.
        if (stakeText.matches("[0-9]+(\\.[0-9]+)?"))
            userInput = Double.parseDouble(stakeText);

        if (isViewAttached())
            getView().initFields(totalSum, userInput, totalMin, totalMax, systems);
    }

    public String getCurrency() {
        return setting.getCurrency();
    }

    /**
     * Entry 0 is the "-/-" placeholder, followed by one entry for each i from 2 to size-1. For 4
     * rows that gives the placeholder plus two variants, for i = 2 and i = 3.
     */
    public void initSpinner() {
        List<String> list = new ArrayList<>();
        list.add("-/-");

        int size = getData().size();
        for (int i = 2; i < size; i++) {
            list.add(mContext.getString(R.string.cart_rules_system_type_item, i, size));
        }

        if (isViewAttached()) getView().initSpinner(list);
    }

    /**
     * The loop leaves min as the minimum of row position-1. Position 2 gives row 1's minimum,
     * position 0 leaves 0, and a position past the end stops at the last row.
     */
    public void initMinBet(int position) {
        if (getData().isEmpty())
            return;

        mode = position;

        double min = 0;
        for (int i = 0; i < position; i++) {
            try {
                min = getData().get(i).getMin();
            } catch (IndexOutOfBoundsException excepion) {
                break;
            }
        }


        // The system fields are filled only when systems has an entry at this position.
        if (isViewAttached() && !systems.isEmpty() && position < systems.size())
            getView().initSystem(totalSum, -1, min, totalMax, systems.get(position));
    }

    public void onLoadData(Coupon coupon, List<BetCart> betCarts, boolean isLive) {

        this.coupon = coupon;

        // VIP availability is taken from the coupon and pushed to the view before the totals are
        // copied.
        isVipDisabled = coupon.getVip_disabled();
        if (isViewAttached()) getView().initVip(type, coupon.getVip_disabled());

        this.totalSum = coupon != null ? coupon.getTotalValue() : 0;
        this.totalMax = coupon != null ? coupon.getMax() : 0;
        this.totalMin = coupon != null ? coupon.getMin() : 0;
        this.systems = coupon != null ? coupon.getSystems() : null;

        /*
        * Для линии ставкам на уже начавшиеся события ставим статус CHANGE_TYPE_DELETED, остальным 0
        * */

        if (!isLive) {
            long now = System.currentTimeMillis();

            // Items are matched by index, so betCarts must follow the order of coupon.getItems().
            for (int i = 0; i < betCarts.size(); i++) {
                // Line rows whose start time is earlier than now get status 1, and all other rows
                // are reset to 0.
                betCarts.get(i).setStatus(DateUtil.getDateLong(coupon.getItems().get(i).getTime()) < now ? CHANGE_TYPE_DELETED : 0);
            }
        }

        /*
        *  Сохраняем состояние gold bet для лайва в настройках
        * */

        if (isLive) Setting.getInstance(mContext).setGoldBetLive(coupon.isGoldBet());

        /*
         *   Сохраняем состояние gold bet для линии в настройках
         * */

        if (!isLive) Setting.getInstance(mContext).setGoldBetLine(coupon.isGoldBet());

        // The stored rows for this live/line kind are replaced, and the on-screen list is
        // refreshed only after the write completes.
        betDBService.rewriteByType(betCarts, isLive, (l) -> {
            updateData(betCarts);
        });
    }

    @Override
    public void onLoad(Coupon coupon, boolean isLive, int type) {
    }

    private boolean isVipDisabled = false;

    @Override
    public void onError(String msg) {
        // The dialog is still null if no bet was ever attempted, so it is checked before being
        // dismissed ahead of the base error handling.
        if(dialog != null)
            dialog.dismiss();
        super.onError(msg);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void onDataError() {

    }

    @Override
    public void onDataNotFound() {
    }
}
