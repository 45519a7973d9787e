/*
 * Builds the system-bet page of the cart, where a system type is chosen in a spinner, a stake is
 * typed, and optional VIP and gold-bet boxes are set. The presenter pushes limits back through
 * initSystem (minBet, max and the Systems value s). Every stake edit runs onSumChanged, which
 * cleans the text, shows the possible win and calls setVisibleBtn to enable or disable the bet
 * button. The gold-bet box calls the API directly through Retrofit and updates max and the hints
 * from the reply. isViewAttached stops late callbacks from touching views after detach.
 */
package by.vallenex.maxline.fragment.screen.cart;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.spiner.TypeAdapter;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseCartFragment;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.net.response.bet.GetCoupon;
import by.vallenex.maxline.net.response.bet.Systems;
import by.vallenex.maxline.util.DecimalSizeUtil;
import by.vallenex.maxline.util.DefaultUtil;
import by.vallenex.maxline.util.Setting;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SystemFragment extends BaseCartFragment {
    @BindView(R.id.spType)
    protected AppCompatSpinner spType;
    @BindView(R.id.ilBet)
    protected TextInputLayout ilBet;
    @BindView(R.id.txtBet)
    protected EditText txtBet;
    @BindView(R.id.btnGoldBet)
    protected CheckBox btnGoldBet;
    @BindView(R.id.txtChance)
    protected TextView txtChance;
    @BindView(R.id.txtMaxSum)
    protected TextView txtMaxSum;
    @BindView(R.id.txtSum)
    protected TextView txtSum;
    @BindView(R.id.btnDoBet)
    protected Button btnDoBet;
    @BindView(R.id.vip)
    protected CheckBox vip;

    /**
     * Time of the last accepted bet tap, in elapsedRealtime milliseconds, used by doBet.
     */
    protected long mLastClickTime = 0;
    Systems s;
    /**
     * -1 means no limits have arrived yet; initSystem always replaces it with a positive value.
     */
    protected double minBet = -1;
    /**
     * Upper stake limit; with VIP on, setVisibleBtn uses max(max, 120) as the minimum instead.
     */
    double max;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DefaultUtil.setAmountInputFilter(txtBet);
    }

    @Override
    public void setData(List<BetCart> data) {
        super.setData(data);
        // An empty list keeps the previous isLive value.
        if (data.size() != 0) {
            isLive = data.get(0).getIsLive();
        }
        presenter.initSpinner();
        // The gold box is restored from the saved setting for the current mode, the live one or
        // the line one.
        if (isLive) {
            btnGoldBet.setChecked(Setting.getInstance(getContext()).isGoldBetLive());
        }
        if (!isLive) {
            btnGoldBet.setChecked(Setting.getInstance(getContext()).isGoldBetLine());
        }
        txtRules.setVisibility(presenter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initVip(int type, boolean vipDisabled) {
        // VIP is offered only when the page type is not LIVE and VIP is not disabled.
        vip.setVisibility((type != BasePresenter.Type.LIVE.ordinal() && !vipDisabled) ?
                View.VISIBLE : View.GONE);
    }

    @Override
    public void initSpinner(List<String> strings) {
        // The old position is saved and restored so that swapping the adapter keeps the chosen
        // type; the sum is then checked again against the new list.
        int sel = spType.getSelectedItemPosition();
        spType.setAdapter(new TypeAdapter(getActivity(), strings));
        spType.setSelection(sel);
        onSumChanged();
    }

    @OnItemSelected(R.id.spType)
    public void onItemSelected(int sel) {
        // Position 0 means no system is chosen, so the stake field is hidden. Any other position
        // maps to presenter index sel - 1, so position 3 calls initMinBet(2).
        if (sel == 0) {
            txtBet.setVisibility(View.INVISIBLE);
            ilBet.setVisibility(View.INVISIBLE);
            onSumChanged();
        } else {
            txtBet.setVisibility(View.VISIBLE);
            ilBet.setVisibility(View.VISIBLE);
            presenter.initMinBet(sel - 1);
            onSumChanged();
        }
    }

    @OnTextChanged(R.id.txtBet)
    protected void onSumChanged() {
        // If cleaning changes the text, setText fires the text watcher again and the second pass,
        // now with equal text, does the calculation. The cursor is moved to the end.
        String newStr = DecimalSizeUtil.getNumber(txtBet.getText().toString());
        if (!txtBet.getText().toString().equals(newStr)) {
            txtBet.setText(newStr);
            txtBet.setSelection(txtBet.getText().toString().length());
        } else {
            setVisibleBtn();
            int sel = spType.getSelectedItemPosition();
            double bet = 0;
            // Only digits with an optional fraction count: "12.5" passes, while "12." and ".5" do
            // not, leaving bet at 0 and hiding the chance line.
            boolean floatBet = txtBet.getText().toString().matches("[0-9]+(\\.[0-9]+)?");

            if (floatBet)
                bet = Double.parseDouble(txtBet.getText().toString());
            if (sel != 0 && s != null && floatBet) {
                txtChance.setVisibility(View.VISIBLE);
                // Possible win is the stake times s.getTotal(), for example 2.0 × 10 = 20.
                txtChance.setText(getString(R.string.type_bet_express_chance, bet * s.getTotal(), presenter.getCurrency()));
            } else {
                txtChance.setVisibility(View.GONE);
            }
        }
    }

    public void setVisibleBtn() {
        boolean floatBet = txtBet.getText().toString().matches("[0-9]+(\\.[0-9]+)?");
        double bet = 0;
        if (floatBet)
            bet = Double.parseDouble(txtBet.getText().toString());
        // The minimum is minBet, or max(max, 120) with VIP on. The button also needs more than two
        // cart items, a system chosen, and a stake of at most max unless VIP is on. For example,
        // with max 50 and minBet 0.1 and VIP off, 30 enables the button and 60 does not. With VIP
        // on, 60 fails and 130 passes.
        double d = max > 120 ? max : 120;
        double m = vip.isChecked() ? d : minBet;
        boolean enabled = presenter.getData().size() > 2
                && bet >= m - 0.0001f
                && bet > 0.00001f
                && floatBet
                && spType.getSelectedItemPosition() != 0 && (vip.isChecked() || bet <= (float) max);
        btnDoBet.setEnabled(enabled);
        btnDoBet.setBackgroundResource(enabled ? R.drawable.button_enabled_background : R.drawable.button_disabled_background);
    }

    @OnClick(R.id.btnDoBet)
    protected void doBet() {
        // Taps within 1000 ms of the last accepted one are dropped; only accepted taps move the
        // timestamp.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // The text is parsed as a float, so this relies on the button being enabled only when the
        // text matched the number pattern.
        presenter.doBetSystem(txtBet.getText().toString(), vip.isChecked(), Float.parseFloat(txtBet.getText().toString()));
    }

    @Override
    public void initSystem(double coefficient, double minSystem, double minimumBet, double max, Systems s) {
        // A zero minimum from the server becomes 0.1.
        minBet = minimumBet == 0 ? 0.1 : minimumBet;
        double d = Math.max(max, 120);
        // The hint shows max(max, 120) only when VIP is on and that value exceeds minBet. With max
        // 80, minBet 1 and VIP on, the hint is 120.
        d = (vip.isChecked() && d > minBet) ? d : minBet;
        this.max = max;
        ilBet.setHint(getString(R.string.type_bet_express_min, d, presenter.getCurrency()));
        this.s = s;
        txtMaxSum.setText(getString(R.string.type_bet_express_max_sum, this.max));
        txtSum.setText(getString(R.string.type_bet_express_sum, s.getTotal()));
    }

    @OnCheckedChanged(R.id.vip)
    void onVipSelected(CompoundButton cb, boolean b) {
        double d = Math.max(max, 120);
        d = (vip.isChecked() && d > minBet) ? d : minBet;
        // The hint is skipped until initSystem has replaced the -1 sentinel.
        if (minBet > -1) {
            ilBet.setHint(getString(R.string.type_bet_express_min, d, presenter.getCurrency()));
        }
        // The max sum is hidden under VIP because setVisibleBtn then drops the upper limit.
        txtMaxSum.setVisibility(vip.isChecked() ? View.GONE : View.VISIBLE);
        setVisibleBtn();
    }


    @OnClick(R.id.btnGoldBet)
    void onGoldBetSelected() {
        boolean goldChecked = btnGoldBet.isChecked();
        // A user click always goes to the server path.
        GoldBetChecked(goldChecked,false);
    }


    /**
     * With interval true, or with no attached view, only the checkbox is set and no request is
     * sent. Otherwise the token, a 1 or 0 flag and the fixed arguments 0 and 1 are sent.
     */
    public void GoldBetChecked(boolean goldChecked,boolean interval) {
if (!interval) {
    if (isViewAttached) {
        Setting setting = Setting.getInstance(getContext());
        new AppModule(getContext()).getApi().setGoldBetExpressOdinar(setting.getToken(),
                goldChecked ? 1 : 0, 0, 1)
                .enqueue(new Callback<BaseResponse<GetCoupon<Coupon>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<GetCoupon<Coupon>>> call, Response<BaseResponse<GetCoupon<Coupon>>> response) {
                        // Replies can arrive after detach, when the views may be gone.
                        if (!isViewAttached) return;
                        if (response.body() == null) {
                            // The click has already toggled the box, so a reply with no body flips
                            // it back.
                            btnGoldBet.setChecked(!btnGoldBet.isChecked());
                            return;
                        }
                        Coupon s = response.body().getData().getData();
                        // The returned gold state is saved only for line mode.
                        if (!isLive) {
                            Setting.getInstance(getContext()).setGoldBetLine(s.isGoldBet());
                        }

                        // The server's max replaces the local one. Taken together, the four
                        // branches below set the hint to mm when VIP is checked and to minBet
                        // otherwise, whatever the gold box shows.
                        max = s.getMax();
                        double mm = Math.max(max, 120);
                        txtMaxSum.setText(getString(R.string.type_bet_express_max_sum, s.getMax()));
                        if (!btnGoldBet.isChecked() && vip.isChecked()) {
                            ilBet.setHint(getString(R.string.type_bet_express_min, mm, presenter.getCurrency()));
                        }
                        if (btnGoldBet.isChecked()) {
                            ilBet.setHint(getString(R.string.type_bet_express_min, minBet, presenter.getCurrency()));
                        }
                        if (btnGoldBet.isChecked() && vip.isChecked()) {
                            ilBet.setHint(getString(R.string.type_bet_express_min, mm, presenter.getCurrency()));
                        }
                        if (!btnGoldBet.isChecked() && !vip.isChecked()) {
                            ilBet.setHint(getString(R.string.type_bet_express_min, minBet, presenter.getCurrency()));
                        }
                        setVisibleBtn();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<GetCoupon<Coupon>>> call, Throwable t) {
                        if (!isViewAttached) return;
                        // A failed call undoes the toggle and shows the error message if there is
                        // one.
                        btnGoldBet.setChecked(!btnGoldBet.isChecked());
                        if (t.getMessage() != null) {
                            Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    } else {
        btnGoldBet.setChecked(goldChecked);
    }
} else {
    btnGoldBet.setChecked(goldChecked);
}
    }

    /**
     * Set in onAttach and cleared in onDetach, and checked by GoldBetChecked before and after its
     * request.
     */
    protected boolean isViewAttached;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        isViewAttached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isViewAttached = false;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    /**
     * Taken from the first cart item in setData and used to choose which gold setting to read or
     * write.
     */
    protected boolean isLive;


    public static SystemFragment newInstance(int page, int type) {
        SystemFragment fragment = new SystemFragment();
        Bundle args = new Bundle();
        // Stored as a long, the same way as in OdinarFragment.
        args.putLong("page", page);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_system;
    }
}
