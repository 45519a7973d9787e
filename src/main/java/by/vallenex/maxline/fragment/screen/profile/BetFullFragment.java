/*
 * Shows the details of one bet given to initFields: stake, bonus, value, an outcome state chosen
 * from the win amount and status code, a pay or return button, and a list of Detail rows in a
 * FullBetHistoryAdapter fed from presenter data. A Timer polls the cash-outs endpoint while the
 * fragment is started. When the response holds an entry for this bet's id, it refreshes the
 * cash-out hash, id and button text. A cash-out tap sends the id and hash to the presenter, which
 * answers through onPullCashOut, setColor and the enable and disable methods. The polling response
 * handler reads model, so it relies on initFields having stored a bet by then.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.FullBetHistoryAdapter;
import by.vallenex.maxline.fragment.presenter.profile.BetFullPresenter;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment;
import by.vallenex.maxline.fragment.view.BetFullView;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.CashOuts;
import by.vallenex.maxline.net.response.profile.data.Bet;
import by.vallenex.maxline.net.response.profile.data.Detail;
import by.vallenex.maxline.results.ActivityCallback;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BetFullFragment extends ListSupportBaseFragment<BetFullView, Detail, BetFullPresenter> implements BetFullView, ActivityCallback {
    @BindView(R.id.cash_out_button) protected Button cash_out_button;
    @BindView(R.id.txtResult) protected TextView txtResult;
    @BindView(R.id.txtBet) protected TextView txtBet;
    @BindView(R.id.txtBonusMoney) protected TextView txtBonusMoney;
    @BindView(R.id.txtRate) protected TextView txtRate;
    @BindView(R.id.pgLoader) protected RelativeLayout pgLoader;
    @BindView(R.id.txtType) protected TextView txtType;
    @BindView(R.id.betState) protected TextView betState;
    @BindView(R.id.cash_out_title) protected TextView cash_out_title;
    @BindView(R.id.imgBetState) protected ImageView imgBetState;
    @BindView(R.id.mlPayButton) protected ImageView mlPayButton;
    @BindView(R.id.llTopInfo) protected RelativeLayout llTopInfo;
    @BindView(R.id.cash_out_icon) protected LinearLayout casoutIcon;
    private boolean isCashout;
    /**
     * One Timer per fragment, cancelled in onDestroy. A cancelled Timer rejects new schedules, so
     * initData cannot start polling again on the same instance after that.
     */
    Timer timer = new Timer();
    /**
     * The bet on screen. initFields sets it, and getCashouts and onPullCashOut change it in place.
     */
    Bet model;
    /**
     * betId and cashOutHash are set only once the bet has an available cash-out and stay null
     * before that. getCashOut sends both to the presenter.
     */
    protected String betId;
    protected String cashOutHash;
    protected String cashOutValue;
    protected Drawable oldBackground;
    ActivityCallback callback;
    TimerTask timerTask;
    List<Bet> bets;

    @Override
    protected void initAdapter() {
        // The adapter shares the presenter's data list instead of holding a copy made here.
        adapter = new FullBetHistoryAdapter(getContext(), presenter.getData());
    }

    @Override
    protected void initData() {
        super.initData();
        // One fetch runs right away. The timer's first run has no delay, and later runs come every
        // 7000 ms on the Timer's own thread.
        getCashouts();
        // Refresh the available cash-outs every 7 seconds
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // isStoped is true only between onStart and onStop, so polling pauses while the
                // fragment is stopped. The field is static, so every instance shares one flag.
                if (isStoped) {
                    getCashouts();
                }
            }
        };
        timer.schedule(timerTask, 0, 7000);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initFields(Bet model, String currency) {
        this.model = model;
        // The cash-out block is shown only when the bet carries an available cash-out.
        casoutIcon.setVisibility(model.getAvailable_cashouts()!=null? View.VISIBLE : View.GONE);

        if (model.getAvailable_cashouts()!=null) {
            cashOutHash = model.getAvailable_cashouts().getHash();
            betId = model.getBet_id();
            // The button text is the cash-out value with a fixed " BYN." suffix, whatever currency
            // was passed in.
            cash_out_button.setText(model.getAvailable_cashouts().getCashout() + " BYN.");
        }

        // A positive win picks the cash-out state here. The status switch below can then override
        // it.
        if (model.getWin() > 0) {
            betState.setText(R.string.cash_out);
            betState.setTypeface(null, Typeface.ITALIC);
            betState.setTextColor(ContextCompat.getColor(getContext(), R.color.primary));
            imgBetState.setImageResource(R.drawable.ic_cashout_completed);
            txtResult.setTextColor(getResources().getColor(R.color.primary));
        } else {
            betState.setText("Проигрыш");
            betState.setTextColor(ContextCompat.getColor(getContext(), R.color.error_primary));
            imgBetState.setImageResource(R.drawable.ic_lose);
            txtResult.setTextColor(getResources().getColor(R.color.error_primary));
        }
        txtType.setText(model.getType());
        txtBet.setText(getString(R.string.header_wallet, model.getAmount(), currency));
        // The bonus line is hidden when the bonus amount is zero.
        if (model.getBonusMoney() != 0) {
            txtBonusMoney.setText(getString(R.string.txt_bonus_used, model.getBonusMoney(), "BYN"));
        } else {
            txtBonusMoney.setVisibility(View.GONE);
        }

        // A numeric value is formatted with float_format. A non-number or null makes parseFloat
        // throw, and the raw value is shown instead.
        try{
            Float result = Float.parseFloat(model.getValue());
            txtRate.setText(getString(R.string.float_format, result));
        }
        catch (Exception e){
            Log.e(getClass().getSimpleName(), e.getMessage(), e);
            txtRate.setText(model.getValue());
        }

        // Runs after the win check. For 3, 4, 5 and any other code it replaces the state text,
        // colors and icon set above, while 1, 2 and 6 change only the result text. Example: status
        // 2 with win 10 keeps the cash-out state and shows 10 in the header_wallet format.
        switch (model.getStatus()){
            case 4:
                betState.setTextColor(ContextCompat.getColor(getContext(), R.color.waiting));
                txtResult.setTextColor(ContextCompat.getColor(getContext(), R.color.waiting));
                imgBetState.setImageResource(R.drawable.ic_wait);
                betState.setText(R.string.bet_history_full_date_vip);
                txtResult.setText(R.string.bet_history_full_date_vip);
                break;
            case 3:
                txtResult.setText(R.string.bet_history_full_date_return);
                betState.setText(R.string.bet_history_full_date_return);
                betState.setTextColor(ContextCompat.getColor(getContext(), R.color.primary));
                imgBetState.setImageResource(R.drawable.ic_win);
                txtResult.setTextColor(getResources().getColor(R.color.primary));
                break;
            case 6:
                txtResult.setText(R.string.bet_history_full_date_accepted);
                break;
            case 5:
                txtResult.setText(R.string.bet_history_full_date_rejected);
                betState.setText(R.string.bet_history_full_date_rejected);
                betState.setTextColor(ContextCompat.getColor(getContext(), R.color.error_primary));
                imgBetState.setImageResource(R.drawable.ic_lose);
                txtResult.setTextColor(getResources().getColor(R.color.error_primary));
                break;
            case 2:
            case 1:
                txtResult.setText(getString(R.string.header_wallet, model.getWin(), currency));
                break;
            default:
                txtResult.setText(R.string.bet_history_full_date_no_result);
                betState.setText("Не рассчитана");
                betState.setTextColor(ContextCompat.getColor(getContext(), R.color.waiting));
                imgBetState.setImageResource(R.drawable.ic_wait);
                txtResult.setTextColor(ContextCompat.getColor(getContext(), R.color.waiting));
                break;
        }
        // The button is visible when either flag is set. When both are set, the return icon wins
        // because it is applied second.
        mlPayButton.setVisibility(model.isMlPay() || model.isMlReturn()? View.VISIBLE: View.GONE);
        if (model.isMlPay()){
            mlPayButton.setBackgroundResource(R.drawable.ic_ml_pay);
        }
        if (model.isMlReturn()){
            mlPayButton.setBackgroundResource(R.drawable.ic_ml_return);
        }
    }

    @Override
    protected void getNewData() {

    }

    @OnClick(R.id.mlPayButton)
    public void onPayReturnClick(){
        // The loader stays visible until the request either answers or fails.
        pgLoader.setVisibility(View.VISIBLE);
        new AppModule(getContext()).getApi().payoutPayReturn(model.getBet_id()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Success needs both a non-null body and HTTP 200. Only then is the adapter told
                // about the bet and the button hidden. Any other answer only hides the loader.
                if (response.body() != null && response.code() == 200){
                    ((FullBetHistoryAdapter)adapter).setOnPayReturnResult(model);
                    mlPayButton.setVisibility(View.GONE);
                }
                pgLoader.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                pgLoader.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPullCashOut() {
        // Marks the bet and every detail with status 2, sets the win to the cash-out amount, and
        // redraws through initFields. The positive win and status 2 then show the cash-out state
        // with that amount. Needs available_cashouts to be non-null.
        cash_out_button.setVisibility(View.GONE);
        cash_out_title.setVisibility(View.GONE);
        model.setStatus(2);
        model.setWin(model.getAvailable_cashouts().getCashout());
        for (Detail item: model.getDetails()) {
            item.setStatus(2);
        }
        initFields(model, "BYN");
    }


    @Override
    public void onDateChanged(String date) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void updateTheme(int startColor) {

    }

    @Override
    public void onDestroyView() {
        // Passes the primary color to the presenter before the base class tears down the view.
        presenter.initTheme(R.color.primary);
        super.onDestroyView();
    }

    @Override
    public void onStartScreen() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Turns polling on. onStop turns it off again.
        isStoped = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStoped = false;
    }

    @Override
    public void onDestroy() {
        // Stops future timer runs. A run already in progress can still finish.
        timer.cancel();
        super.onDestroy();
    }


    static boolean isStoped;

    public void getCashouts() {
        new AppModule(getContext()).getApi().getCashouts().enqueue(new Callback<BaseResponse<CashOuts>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<CashOuts>> call, @NonNull Response<BaseResponse<CashOuts>> response) {
                // Acts only when the body exists and its cash-out map is non-null, non-empty and
                // has an entry for this bet's id. Example: a map keyed "123" and a model bet id
                // "123" update the fields. When the id is absent, nothing changes and the last
                // shown cash-out stays.
                if (response.body() != null && response.body().getData().getAvailable_casouts() != null && response.body().getData().getAvailable_casouts().size() != 0 && response.body().getData().getAvailable_casouts().containsKey(model.getBet_id())) {
                    model.setAvailable_cashouts(response.body().getData().getAvailable_casouts().get(model.getBet_id()));
                    casoutIcon.setVisibility(model.getAvailable_cashouts() != null ? View.VISIBLE : View.GONE);
                    if (model.getAvailable_cashouts() != null) {
                        cashOutHash = model.getAvailable_cashouts().getHash();
                        betId = model.getBet_id();
                        cash_out_button.setText(model.getAvailable_cashouts().getCashout() + " BYN.");
                    }
                }
            }

            // Errors are ignored here, and the next timer run fetches again.
            @Override
            public void onFailure(@NonNull Call<BaseResponse<CashOuts>> call, @NonNull Throwable t) {

            }
        });
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    @OnClick({R.id.cash_out_title, R.id.cash_out_button})
    public void getCashOut() {
        // Both values are null if no cash-out has been seen for this bet yet.
        presenter.getCashOut(betId, cashOutHash);
    }

    @Override
    public void setColor(double cashOutValue, double oldCashOutValue) {
        // A lower new value turns the title and button red, and a higher one gives them the
        // primary look. Example: 9.5 against 10 turns them red. Equal values leave the previous
        // colors in place.
        if (cashOutValue < oldCashOutValue) {
            cash_out_title.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_red));
            cash_out_button.setBackgroundColor(getResources().getColor(R.color.error_accent));
        }
        else if (cashOutValue > oldCashOutValue) {
            cash_out_title.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_rectangle));
            cash_out_button.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void disableCashOutButton() {
        cash_out_button.setEnabled(false);
    }

    @Override
    public void enableCashOutButton() {
        cash_out_button.setEnabled(true);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_bet_history;
    }
}
