/*
 * Bet entry screen: shows the selected event, the balance and the odds, keeps the typed stake
 * normalized, and forwards stake edits, the VIP toggle and button taps to the presenter. The
 * presenter drives the screen back through the view callbacks: setData fills the title, odds
 * label, currency and bounds hint and stores the event maximum in max; setVisibleBtn enables the
 * bet button and shows the potential win; setCheckbox followed by initVip decides whether the VIP
 * box appears. Both the text watcher and the checkbox re-send the current stake and VIP state to
 * the presenter, so either change leads to a fresh evaluation. Resume and pause switch the basket
 * display on and off.
 */
package by.vallenex.maxline.fragment.screen.bet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter;
import by.vallenex.maxline.fragment.presenter.bet.BetPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment;
import by.vallenex.maxline.fragment.view.BetView;
import by.vallenex.maxline.net.response.bet.Items;
import by.vallenex.maxline.net.response.bet.WorkWithFile;
import by.vallenex.maxline.util.DecimalSizeUtil;
import by.vallenex.maxline.util.DefaultUtil;
import by.vallenex.maxline.util.Setting;

import com.google.android.material.textfield.TextInputLayout;

public class BetFragment extends BaseFragment<BetView, BetPresenter> implements BetView {

    @BindView(R.id.txtTitle)        protected TextView      txtTitle;
    @BindView(R.id.txtLabel)        protected TextView      txtLabel;
    @BindView(R.id.txtBalance)      protected TextView      txtBalance;
    @BindView(R.id.txtWin)          protected TextView      txtWin;
    @BindView(R.id.vip)             protected CheckBox      vip;
    @BindView(R.id.tvEmpty)         protected TextView      tvEmpty;
    @BindView(R.id.txtCurrency)     protected TextView      txtCurrency;
    @BindView(R.id.edtBet)          protected EditText      edtBet;
    @BindView(R.id.ilBet)           protected TextInputLayout   ilBet;
    @BindView(R.id.btnDoBet)        protected Button        btnDoBet;
    @BindView(R.id.btnPutBin)       protected Button        btnPutBin;
    /**
     * Event maximum stake taken from setData; it falls back to 120 when no item was passed, and
     * onVipSelected uses it for the VIP hint.
     */
    double max;
    double minBet = 0.1;
    boolean cantPushCoupon = false;

    protected boolean isViewAttached;
    /**
     * Hint text with the min and max stake and currency, built in setData only when an item is
     * present; it stays null until then.
     */
    protected String betBound;
    /**
     * 0 when the presenter reported the line type, 1 otherwise; initVip reads it, so setCheckbox
     * must run before initVip for the VIP box to follow the type.
     */
    int type;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_bet;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DefaultUtil.setAmountInputFilter(edtBet);
    }

    /**
     * Normalizes the stake after every edit. When DecimalSizeUtil changes the text, setText fires
     * this watcher again, so the presenter is notified only on that second pass with the
     * normalized value; the cursor is moved to the end because setText would otherwise leave it at
     * the start.
     */
    @OnTextChanged(value = R.id.edtBet, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void onSumChanged() {
        String s = DecimalSizeUtil.getNumber(edtBet.getText().toString());
        if (!edtBet.getText().toString().equals(s)) {
            edtBet.setText(s);
            edtBet.setSelection(edtBet.getText().toString().length());
        }else
            presenter.onUpdateLogBtn(s,vip.isChecked());
    }

    @Override
    public void setVisibleBtn(boolean visible) {
        // The bet button is enabled only when the presenter allows it and an item is shown, that
        // is, when the empty label is hidden.
        btnDoBet.setEnabled(visible && tvEmpty.getVisibility() == View.GONE);
        txtWin.setVisibility(visible ? View.VISIBLE : View.GONE);


        // When hidden, the win text keeps its old value but is not visible.
        if (!visible)
            return;
        String currency = Setting.getInstance(getContext()).getCurrency();
        // Potential win is odds times stake; for example rate 1.5 and stake "10" give 15.0 in the
        // chosen currency.
        txtWin.setText(getContext().getString(R.string.bet_win_format, presenter.getRate() * Float.parseFloat(edtBet.getText().toString()), currency));
    }


    @Override
    public void setData(Items item, String label, Double rate, String currency, boolean isVip) {
        String currencyS = Setting.getInstance(getContext()).getCurrency();
        txtBalance.setText(getString(R.string.balance, Setting.getInstance(getContext()).getWallet()));

        // The empty label shows exactly when no item was passed, which also blocks the bet button
        // in setVisibleBtn.
        tvEmpty.setVisibility(item == null ? View.VISIBLE : View.GONE);

        if (item != null)
            txtTitle.setText(item.getNameEvent());
        // With a null item the dereference throws, so max takes the 120 floor that the VIP hint
        // also uses.
        try
        {
            max = item.getMax();
        }catch (NullPointerException ex)
        {
            max = 120;
        }

        btnPutBin.setEnabled(item != null);
        txtLabel.setText(label + " " + rate);

        txtCurrency.setText(currencyS);

        // Everything below needs an item; without one the hint and the win text keep their
        // previous state.
        if (item == null)
            return;

        betBound = getContext().getString(R.string.bet_bet_format,
                item.getMin(),
                currencyS,
                item.getMax(),
                currencyS);

        // Empty stake: the hint shows either the VIP amount or the bounds. vipSum is at least 120,
        // so a max of 80 gives 120 and a max of 500 gives 500.
        if (edtBet.getText().toString().isEmpty()) {
            double vipSum = item.getMax() > 120 ? item.getMax() : 120;
            ilBet.setHint(vip.isChecked() ? getContext().getString(R.string.bet_vip, vipSum) : betBound);
            txtWin.setVisibility(View.GONE);
        } else {
            txtWin.setVisibility(View.VISIBLE);
            // Only complete numbers such as "12" or "12.5" update the win; "12." leaves the
            // previous win text visible.
            if (edtBet.getText().toString().matches("[0-9]+(\\.[0-9]+)?"))
            {
                txtWin.setText(getContext().getString(R.string.bet_win_format,
                        rate * Float.parseFloat(edtBet.getText().toString()),
                        currencyS));
            }

        }
    }

    @Override
    public void initVip(boolean enable) {
        // The VIP box shows only for the line type (type 0) and only when the presenter enables
        // it.
        vip.setVisibility(enable && type == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initBalance(double sum) {

    }



    @Override
    public String getData(Thread thread) {

        WorkWithFile workWithFile = new WorkWithFile();
        workWithFile.deleteFile();

        // Poll until the file has been written.
        while (true)
        {
            String file = workWithFile.readFileSD();
            if(file!=null)
            {
                return file;
            }
            try
            {
                Thread.sleep(1L);
            } catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setCheckbox(String type) {
        // Any type other than the line type maps to 1; the VIP box is hidden here and only initVip
        // can show it again.
        this.type = type.equals(BasePresenter.Type.LINE.toString()) ? 0 : 1;
        vip.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The basket display follows this screen being in the foreground: shown on resume, hidden
        // on pause.
        presenter.showBasket(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.showBasket(false);
    }

    @Override
    public boolean isShowError() {
        // Reuses the base fragment's toast flag to decide whether errors are shown.
        return isShowToast;
    }

    @OnClick(R.id.btnDoBet)
    protected void onClickDoBet() {
        // Sends the field text, which onSumChanged has already normalized, together with the VIP
        // state.
        presenter.onDoBet(edtBet.getText().toString(), vip.isChecked());
    }

    @OnClick(R.id.addMoney)
    public void addMoney(View view) {
        presenter.addMoney();
    }



    @OnClick(R.id.btnPutBin)
    protected void onClickPutBin() {
        presenter.onPutBin();
    }

    @OnCheckedChanged(R.id.vip)
    void onVipSelected(CompoundButton button, boolean checked) {
        // Same 120 floor as in setData, but based on the stored max, which is 120 when the last
        // setData had no item.
        double vipSum = max > 120 ? max : 120;
        ilBet.setHint(vip.isChecked() ? getContext().getString(R.string.bet_vip, vipSum) : betBound);
        // Re-sends the normalized stake so the presenter sees it together with the new VIP state.
        presenter.onUpdateLogBtn(DecimalSizeUtil.getNumber(edtBet.getText().toString()), checked);
    }

    @Override
    public void onUpdateScreen() {
        presenter.firstLoad();
    }

    @Override
    protected void inject()
    {
        component.injects(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Tracks whether the fragment is attached to an activity, true between onAttach and
        // onDetach.
        isViewAttached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isViewAttached = false;
    }
}
