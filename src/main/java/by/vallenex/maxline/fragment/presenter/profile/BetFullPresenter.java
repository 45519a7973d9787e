/*
 * Shows one bet in full, colours the screen by its outcome and lets the user take a cash out. The
 * bet arrives in the bundle. After a successful cash out the presenter polls the bet history,
 * picks this bet out of the returned list by position, replaces the model and redraws. Polling
 * runs on a Handler and stops once the view is detached.
 */
package by.vallenex.maxline.fragment.presenter.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.MainActivity;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.view.BetFullView;
import by.vallenex.maxline.net.manager.profile.ProfileDataManager;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.profile.data.Bet;
import by.vallenex.maxline.net.response.profile.data.Detail;
import by.vallenex.maxline.util.DialogUtil;
import by.vallenex.maxline.util.Setting;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BetFullPresenter extends BaseListPresenter<BetFullView, Detail> {

    /**
     * Bet being shown; each poll result replaces it, so callers should not hold on to an old
     * reference.
     */
    public Bet model;
    public int period;
    protected Setting baseSetting;
    private ProfileDataManager manager;
    /**
     * Delay dialog shown while the cash out request runs; both callbacks dismiss it.
     */
    private ProgressDialog dialog;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Without a bundle, initFields is not called and the model stays unset.
        if (bundle == null) return;
        model = bundle.getParcelable("idData");
        period = bundle.getInt("period");
        initFields();
    }

    public void initFields() {
        // A settled bet (status other than 0 and 5) gets the primary colour when win is above 0
        // and the error colour otherwise, e.g. status 2 with win 0 gets error_primary. Status 0 or
        // 5 always gets the secondary text colour.
        if (model.getStatus() != 0 && model.getStatus() != 5) {
            initTheme(model.getWin() > 0 ? R.color.primary : R.color.error_primary);
        } else {
            initTheme(R.color.secondary_text);
        }
        setTitle();
        if (isViewAttached()) {
            getView().initFields(model, setting.getCurrency());
            // Feeds the bet's detail rows into the list through the base list presenter.
            onLoad(model.getDetails());
        }
    }

    @Override
    public String getTitle() {
        return String.valueOf(model.getNumber());
    }

    public void initTheme(int theme) {
        if (isViewAttached()) {
            mNavigationHandler.setToolbarColor(theme);
            getView().updateTheme(theme);
        }
    }

    public BetFullPresenter(Context context) {
        super(context);
    }


    @Override
    protected void inject() {
        component.injects(this);
    }

    /**
     * Disables the button for the length of the request and re-enables it in every callback,
     * whether the cash out worked or not.
     */
    public void getCashOut(String cashOutValue, String currentBetId) {
        Toast.makeText(mContext, "Забираем CashOut...", Toast.LENGTH_LONG).show();
        getView().disableCashOutButton();
        dialog = DialogUtil.showDelayDialog(mContext);
        api.cashOutPull(setting.getToken(), cashOutValue, currentBetId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                // Only a non-null body with status "ok" counts as success; any other answer shows
                // the server messages, when present, in the toast.
                if (body != null && body.getStatus().equals("ok")) {
                    getBetHistory();
                    Toast.makeText(mContext, "Cashout получен", Toast.LENGTH_SHORT).show();
                    if (getView() != null) {
                        getView().onPullCashOut();
                        getView().enableCashOutButton();
                    }
                } else {
                    Toast.makeText(mContext, (body != null ? body.getMessages().toString() + " " : "") + "CashOut не получен", Toast.LENGTH_LONG).show();
                    if (getView() != null) {
                        getView().enableCashOutButton();
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                call.cancel();
                Toast.makeText(mContext, "CashOut не получен", Toast.LENGTH_LONG).show();
                if (getView() != null) {
                    getView().enableCashOutButton();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Each call replaces the manager and restarts polling. No history is fetched right away; the
     * first request goes out after one update interval.
     */
    public void getBetHistory() {
        baseSetting = setting;
        manager = new ProfileDataManager(api, new ProfileDataManager.HistoryBetListener() {
            @Override
            public void onLoaded() {}
            @Override
            public void loadedData(List<Bet> bets) {
                if (!isViewAttached()) return;
                int positionToBet = ((MainActivity) mContext).getBetFullFragment();
                // The activity's position counts from the end of the list, e.g. 10 bets with
                // position 2 gives index 7; an index out of range skips the update.
                int index = bets.size() - positionToBet - 1;
                if (index < 0 || index >= bets.size()) return;
                Bet getBet = bets.get(index);
                // The view compares the new cash out of the first detail with the one shown
                // before, so this must run before the model is replaced.
                getView().setColor(getBet.getDetails().get(0).getCashOut(), model.getDetails().get(0).getCashOut());
                model = getBet;
                initFields();
            }

            @Override
            public void onAuthError() {}

            @Override
            public void onError(String error) {}
        });
        scheduleSendLocation();
    }

    /**
     * Built with the Looper of the thread that creates the presenter, so the polling runnable runs
     * on that thread.
     */
    private Handler handler = new Handler();

    // Reloads the bet history periodically; the runnable reschedules itself
    public void scheduleSendLocation(){
        // Clearing pending callbacks first keeps repeated calls from starting parallel polling
        // loops.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable(){
            @Override
            public void run(){
                // Once the view is detached, the runnable returns without reposting itself, which
                // ends the loop.
                if (!isViewAttached()) return;
                manager.getBetHistory(setting.getToken());
                // The interval is read again on each run, so a changed setting takes effect from
                // the next run.
                handler.postDelayed(this, setting.getTimeUpdate());
            }
        }, setting.getTimeUpdate());
    }

    public Setting getBaseSetting() {
        return baseSetting;
    }

    public void setBaseSetting(Setting baseSetting) {
        this.baseSetting = baseSetting;
    }
}
