/*
 * Presents every betting factor of a single event and lets the user place bets on them. initData
 * reads the EventFull model from the bundle, and firstLoad asks FactorsManager for all factors.
 * The results come back in onLoad(ResultData), which compares them with the previous rows to mark
 * changes, filters them by open state and checked names, and passes them to the base list. Filter
 * names arrive through onLoad(Filters). A fast bet puts the value into the cart, then posts a
 * single bet in onLoad(boolean, int), and finally updates the wallet in onDoBetLiveLine. One
 * shared progress dialog is dismissed on every error path.
 */
package by.vallenex.maxline.fragment.presenter.events;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.BetActivity;
import by.vallenex.maxline.activity.EventActivity;
import by.vallenex.maxline.db.BetDBService;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.fragment.view.EventFullView;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.manager.bet.BetManager;
import by.vallenex.maxline.net.manager.factors.FactorsManager;
import by.vallenex.maxline.net.manager.local.BaseLocalManager;
import by.vallenex.maxline.net.manager.local.ResultData;
import by.vallenex.maxline.net.request.bet.BetRequest;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.net.response.bet.GetDoBet;
import by.vallenex.maxline.net.response.event.AllFactors;
import by.vallenex.maxline.net.response.event.FactorItem;
import by.vallenex.maxline.net.response.event.Filters;
import by.vallenex.maxline.net.response.event.Row;
import by.vallenex.maxline.net.response.event.Value;
import by.vallenex.maxline.util.DialogUtil;
import by.vallenex.maxline.util.Setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * It listens to both managers: factor loads, filter lists, coupon events, bet results and factor
 * errors all arrive here.
 */
public class EventFullPresenter extends BaseListPresenter<EventFullView, FactorItem> implements
        BaseLocalManager.LoadListener<Filters>, BetManager.CouponListener, BetManager.DoBetListener, FactorsManager.FactorErrorListener {
    private FactorsManager manager;
    private BetManager betManager;

    /**
     * This class declares its own setting field. Its injector fills it as well as the base-class
     * field.
     */
    @Inject
    protected Setting setting;

    private String title;
    private EventFull model;
    /**
     * Keyed by factor name. It holds the rows from the last load and serves as the baseline for
     * marking changes.
     */
    private Map<String, List<Row>> prevEvents = new HashMap<>();
    /**
     * Blocks a second filter dialog while one is already showing. The dialog's dismiss listener
     * clears it.
     */
    private boolean isShowFilter = false;
    protected Context mContext;

    public Setting getSetting() {
        return setting;
    }

    public void setSetting(Setting setting) {
        this.setting = setting;
    }

    public EventFull getModel() {
        return model;
    }

    public void setModel(EventFull model) {
        this.model = model;
    }

    public AllFactors getAllFactors() {
        return allFactors;
    }

    public void setAllFactors(AllFactors allFactors) {
        this.allFactors = allFactors;
    }

    private AllFactors allFactors;

    /**
     * Both managers get this presenter as their listener. The first factors are taken from the
     * factors manager before inject() runs.
     */
    public EventFullPresenter(Context context) {
        super(context);
        manager = new FactorsManager(context, api, this);
        setAllFactors(manager.allFactorsapp);
        this.mContext = context;
        betManager = new BetManager(api, this);
        inject();

    }

    public FactorsManager getManager() {
        return manager;
    }

    @Override
    public void initData(Bundle data) {
        super.initData(data);
        title = mContext.getString(R.string.event_full);
        // With no bundle, only the title is set. No model is read, so no load starts.
        if (data == null) return;
        if (isViewAttached()) {
            getView().showHideProgress(true);
        }
        setTitle();
        // The model must be set before firstLoad, which reads its id and type.
        model = data.getParcelable("page");
        if (isViewAttached()) {
            getView().initPager(model);
        }
        firstLoad();
        mNavigationHandler.updateHeader();
        showSettingBet();
    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // When offline, the factor request is skipped and the adapter is not refreshed.
        if (!isNetworkConnected()) return;
        subscriptions.add(manager.getAllFactors(Long.toString(model.getId()), this));
        // For LINE events the upload animation stops at once.
        if (model.getType().equals(BasePresenter.Type.LINE.toString()))
            stopUploadAnim();
        if (isViewAttached()) {
            getView().updateAdapter();
        }
    }

    private void showSettingBet() {
        mNavigationHandler.showSettingBet(true);
    }

    @Override
    public void onLoad(ResultData res) {
        if (res == null) return;
        // Change flags are set on the items before they are filtered and handed to the list, so
        // the view sees them.
        updateEvent(res);
        updateData(res.getFactors());
        if (isViewAttached()) {
            getView().showHideProgress(false);
            // The header is drawn only when both score and seconds are present. The filter
            // selection is shown under the same condition.
            if (res.getScore() != null && res.getSeconds() != null) {
                getView().initHeader(res.getScore(),
                        res.getSeconds(),
                        res.getTurn(),
                        res.getTracker(),
                        res.getPoints());
                getView().initSelected(res.getFilters());
            }
        }
    }

    /**
     * On the first load of a name, or when the stored rows are empty, the rows only become the
     * baseline. After that, an item counts as changed when its row count differs: for example, 3
     * rows before and 4 now.
     */
    private void updateEvent(ResultData res) {
        for (FactorItem item : res.getFactors()) {
            if (prevEvents.get(item.getName()) == null || prevEvents.get(item.getName()).isEmpty()) {
                prevEvents.put(item.getName(), item.getRows());
                continue;
            }
            item.setChange(item.getRows().size() != prevEvents.get(item.getName()).size());
            setChanges(item);
            prevEvents.put(item.getName(), item.getRows());
        }
    }

    /**
     * Rows are matched by name. Values are matched by name and label, or failing that by id. Each
     * matched value gets its odds change: 1.85 now against 1.90 before gives about -0.05. A row
     * whose name has no earlier match keeps its flags untouched.
     */
    private void setChanges(FactorItem item) {
        for (Row row : item.getRows()) {
            for (Row rowPrevious : prevEvents.get(item.getName())) {
                if (rowPrevious.getName().equals(row.getName())) {
                    for (Value value : row.getValues()) {
                        for (Value valuePrevious : rowPrevious.getValues()) {
                            if (valuePrevious.getName().equals(value.getName())
                                    && valuePrevious.getLabel().equals(value.getLabel())) {
                                // The OR keeps a row marked once any matched value has found a
                                // different value count.
                                row.setChange(row.isChange() || row.getValues().size() != rowPrevious.getValues().size());
                                value.setChanges(value.getV() - valuePrevious.getV());
                                break;
                            } else if (valuePrevious.getId().equals(value.getId())) {
                                row.setChange(row.isChange() || row.getValues().size() != rowPrevious.getValues().size());
                                value.setChanges(value.getV() - valuePrevious.getV());
                                break;
                            }
                        }
                    }
                    // Only the first earlier row with the same name is compared.
                    break;
                }
            }
        }
    }

    @Override
    public void onLoad(Filters filters) {
        // The filter button is enabled only when the server sent at least one filter name.
        if (isViewAttached()) {
            getView().onInitFilter(!filters.getIdsFilter().isEmpty());
        }
        // All names are pre-checked only on the first arrival, when both sets are still empty.
        // Later lists keep the user's choices.
        if (idsFilterChecked.isEmpty() && idsFilter.isEmpty())
            idsFilterChecked.addAll(filters.getIdsFilter());
        idsFilter = filters.getIdsFilter();
        setting.setFilters(idsFilter);
    }

    /**
     * fullData is the last unfiltered list, idsFilter holds the names offered, and
     * idsFilterChecked holds the names the user selected.
     */
    private List<FactorItem> fullData = new ArrayList<>();
    private List<String> idsFilter = new ArrayList<>();
    private Set<String> idsFilterChecked = new HashSet<>();

    public void showDialogFilter() {
        if (isShowFilter) return;
        // The dialog works on a copy, so closing it without confirming leaves the selection as it
        // was. On confirm, the selection is replaced and the cached fullData is filtered again
        // without any network call.
        Set<String> checked = new HashSet<>(idsFilterChecked);
        isShowFilter = true;
        DialogUtil.showFilterDialog(mContext, idsFilter, checked, checked1 -> {
            idsFilterChecked = checked1;
            updateData(fullData);
            onLoaded();
        }, dialog -> isShowFilter = false);
    }

    /**
     * Open items are always kept. Others are kept only if their name is checked. Example: A open,
     * B closed and checked, C closed and unchecked gives A and B.
     */
    private void updateData(List<FactorItem> data) {
        fullData = data;
        List<FactorItem> fb = new ArrayList<>();
        for (FactorItem item : fullData) {
            if (item.isOpen()) {
                fb.add(item);
            } else if (idsFilterChecked.contains(item.getName())) {
                fb.add(item);
            }
        }
        super.onLoad(fb);
    }

    /**
     * Returns true when there is no data or when any item is open. It returns false only for a
     * non-empty list with no open item.
     */
    public boolean isEmptyFull() {
        if (fullData.isEmpty()) {
            return true;
        }
        for (FactorItem item : fullData) {
            if (item.isOpen()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDataError() {
        // After a data error, it hides the dialog and tries the load again. firstLoad returns
        // early when offline.
        if (dialog != null)
            dialog.dismiss();
        firstLoad();
    }

    @Override
    public void onDataNotFound() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        setTitle();
    }

    /**
     * Live means the model's type string equals the LIVE type name.
     */
    public boolean isLive() {
        return model.getType().equals(BasePresenter.Type.LIVE.toString());
    }

    /**
     * Read through the factory when the presenter is constructed. It is used to clear the cart
     * after a fast bet.
     */
    private BetDBService betDBService = daoServiceFactory.getService(BetDBService.class);

    /**
     * The coupon callbacks have no work on this screen.
     */
    @Override
    public void onLoad(Coupon data, boolean isLive, int type) {

    }

    @Override
    public void onLoad(Coupon data) {

    }

    /**
     * Created only on the fast-bet path. It is dismissed by the success callback and the error
     * callbacks.
     */
    private ProgressDialog dialog;

    public void doBet(Value value) {
        if (!isNetworkConnected()) return;
        // Without a token, the user sees the not-auth dialog and no request is made.
        if (setting.getToken() == null) {
            DialogUtil.showNotAuthDialog(mContext);
            return;
        }
        // A fast bet first puts the value into the cart. The bet itself is posted when the manager
        // calls onLoad(boolean, int).
        if (setting.isFastBet()) {
            dialog = DialogUtil.showDelayDialog(mContext);
            subsribing(betManager.putBin(setting.getToken(), model.getId(), value.getId(), true));
        } else {
            openDoBet(value);
        }
    }

    /**
     * Passes the event and the chosen value as extras to BetActivity, which runs the full bet
     * form.
     */
    public void openDoBet(Value value) {
        Bundle bundle = new Bundle();
        bundle.putLong("idData", model.getId());
        bundle.putString("idValue", value.getId());
        bundle.putString("title", model.getTitle());
        bundle.putLong("idLeague", model.getIdLeague());
        bundle.putLong("idSport", model.getIdSport());
        bundle.putString("rateName", value.getLabel());
        bundle.putDouble("rate", value.getV());
        bundle.putString("type", model.getType());
        Intent intent = new Intent(mContext, BetActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void onDoBetLiveLine(GetDoBet dobet, List<BetCart> list, boolean isLive) {
        // Copies the new balances from the response, saves them and refreshes the header before
        // confirming to the user.
        setting.setWallet(dobet.getMoney());
        setting.setBonus(dobet.getBonus());
        setting.setIn_game(dobet.getInGame());
        setting.saveAll();
        mNavigationHandler.updateHeader();
        dialog.dismiss();
        Toast.makeText(mContext, R.string.do_bin, Toast.LENGTH_SHORT).show();
        // Deletes cart rows by the negated live flag and then sets that cart's count to 0.
        // mContext must be an EventActivity for the cast to hold.
        betDBService.deleteByType(!isLive, res -> ((EventActivity) mContext).updateBin(0, !isLive));
    }

    @Override
    public void onLoad(boolean isGold, int position) {
        // When offline, it only closes the progress dialog.
        if (!isNetworkConnected()) {
            if (dialog != null) dialog.dismiss();
            return;
        }
        BetRequest request = new BetRequest();
        request.setAtoken(setting.getToken());
        Map<String, Float> m = new HashMap<>();
        // The key is built from the event id: for id 123, the entry is "single[123]" mapped to the
        // user's minimum fast-bet amount.
        m.put("single[" + model.getId() + "]", setting.getUserMinFastBet());
        request.setSingle(m);
        // LIVE events go to the live endpoint. Every other type goes to the line endpoint with 0
        // as the second argument.
        if (model.getType().equals(BasePresenter.Type.LIVE.toString()))
            subsribing(betManager.doBetLive(request));
        else
            subsribing(betManager.doBetLine(request, 0));
    }

    /**
     * The dialog is closed before the base error handling runs.
     */
    @Override
    public void onError(String error) {
        if (dialog != null)
            dialog.dismiss();
        super.onError(error);
    }

    @Override
    public void onAuthError() {
        super.onAuthError();
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onEventFinish() {
        if (isViewAttached()) {
            getView().onBackPressed();
        }
    }
}
