/*
 * Runs the express-bet form in the cart. It shows the combined odds, the maximum stake and the
 * possible win, and it enables the bet button only when the typed stake lies between the floor and
 * the cap. initFields, setVisibleBtn, onVipSelected and the gold-bet callback all read and write
 * the shared minBet, maxSum and totalSum fields, so each keeps the hint and button in step.
 * Ticking VIP drops the cap and raises the floor to at least 120. Toggling gold bet sends a
 * request and reloads the limits from the returned coupon.
 */
package by.vallenex.maxline.fragment.screen.cart;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import by.vallenex.maxline.R;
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

public class ExpressFragment extends BaseCartFragment {
    @BindView(R.id.ilBet)
    protected TextInputLayout ilBet;

    @BindView(R.id.txtBet)
    protected EditText txtBet;

    @BindView(R.id.txtMaxSum)
    protected TextView txtMaxSum;

    @BindView(R.id.txtSum)
    protected TextView txtSum;

    @BindView(R.id.txtChance)
    protected TextView txtChance;

    @BindView(R.id.btnDoBet)
    protected Button btnDoBet;

    @BindView(R.id.btnGoldBet)
    protected CheckBox btnGoldBet;

    @BindView(R.id.txtMin)
    protected TextView txtMin;

    @BindView(R.id.vip)
    protected CheckBox vip;

    /**
     * -1 means no minimum has arrived yet. onVipSelected writes a hint from it only once it is
     * above -1.
     */
    protected double minBet = -1;
    protected int value = 0;

    protected double maxSum;
    protected double totalSum;
    /**
     * Taken from the first cart item. It picks which stored gold-bet flag is read and written and
     * the live value sent in the request.
     */
    protected boolean isLive;

    protected int type;
    protected int typeBet;

    /**
     * Set in onAttach and cleared in onDetach. It is checked before the request and again in both
     * callbacks, so a late reply never touches views once the fragment is detached.
     */
    protected boolean isViewAttached;

    public static ExpressFragment newInstance(int pos, int type) {
        ExpressFragment f = new ExpressFragment();
        Bundle args = new Bundle();
        args.putLong("page", pos);
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the current hint as a plain String. The null check keeps toString from
        // running on a missing hint.
        if (ilBet.getHint() != null)
            ilBet.setHint(ilBet.getHint().toString());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DefaultUtil.setAmountInputFilter(txtBet);
    }

    @Override
    public void setData(List<BetCart> data) {
        super.setData(data);

        // An empty list keeps the previous isLive value.
        if (data.size() != 0)
            isLive = data.get(0).getIsLive();
        if (isLive)
            btnGoldBet.setChecked(Setting.getInstance(getContext()).isGoldBetLive());

        if (!isLive)
            btnGoldBet.setChecked(Setting.getInstance(getContext()).isGoldBetLine());

        // Zeros clear the odds and limits first. initExpress then gets whatever stake text is
        // already typed.
        initFields(0, 0, 0, 0, null);

        presenter.initExpress(txtBet.getText().toString());
        txtRules.setVisibility(presenter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initVip(int type, boolean vipDisabled) {
        // VIP is offered only when the type is not LIVE and VIP is not disabled.
        vip.setVisibility(type != BasePresenter.Type.LIVE.ordinal() && !vipDisabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initFields(double coefficient, double stake, double min, double max, List<Systems> systems) {
        // coefficient is the combined odds. The possible win is odds times stake: odds 2.5 with
        // stake 10 gives 25.
        totalSum = coefficient;
        maxSum = max;
        minBet = min;
        // typeBet is 1 when no systems list is given and 0 otherwise.
        typeBet = (systems == null ? 1 : 0);

        // With VIP the hinted minimum is the largest of maxSum, 120 and min. For example, maxSum
        // 80 and min 5 give 120, and maxSum 300 gives 300. Without VIP it is min.
        double minValue = maxSum > 120 ? maxSum : 120;
        if (vip.isChecked())
            minValue = minValue > min ? minValue : minBet;
        else minValue = min;

        ilBet.setHint(getString(R.string.type_bet_express_min, minValue, presenter.getCurrency()));
        txtChance.setText(getString(R.string.type_bet_express_chance, totalSum * stake, presenter.getCurrency()));
        txtSum.setText(getString(R.string.type_bet_express_sum, totalSum));
        txtMaxSum.setText(getString(R.string.type_bet_express_max_sum, maxSum));
    }

    public void setVisibleBtn() {
        boolean isValidate = true;
        // Only digits with an optional fraction count as a number. Text such as "12." or ".5"
        // gives sum 0, so the button stays off.
        boolean isNumber = txtBet.getText().toString().matches("[0-9]+(\\.[0-9]+)?");
        double sum = isNumber ? Double.parseDouble(txtBet.getText().toString()) : 0;

        // Without VIP the stake may not exceed maxSum, though a value within 1e-4 of it still
        // passes. With VIP there is no cap.
        if (!vip.isChecked())
            isValidate = sum <= maxSum || equalsDouble(sum, maxSum);

        // The VIP floor is max(maxSum, 120) and ignores minBet. With VIP and maxSum 80, the stake
        // must reach 120.
        double minValue = maxSum > 120 ? maxSum : 120;
        if (!vip.isChecked())
            minValue = minBet;

        // sum > 1e-5 keeps a zero stake invalid even when minBet is still -1 or 0.
        setBetButtonState(isValidate && sum >= minValue - 1.0E-4f && sum > 1.0E-5f && isNumber);
    }

    @OnTextChanged(R.id.txtBet)
    protected void onSumChanged(CharSequence s, int start, int before, int count) {
        // If the normaliser changes the text, setText fires this handler again. The second pass
        // sees stable text and goes to the else branch, and the cursor is moved to the end.
        String res = DecimalSizeUtil.getNumber(txtBet.getText().toString());
        if (!txtBet.getText().toString().equals(res)) {
            txtBet.setText(res);
            txtBet.setSelection(txtBet.getText().toString().length());
        } else {
            setVisibleBtn();

            double sum = txtBet.getText().toString().matches("[0-9]+(\\.[0-9]+)?") ? Double.parseDouble(txtBet.getText().toString()) : 0;
            // The possible win, odds times stake, is updated only once the presenter holds cart
            // data.
            if (presenter.getData() != null && !presenter.getData().isEmpty())
                txtChance.setText(getString(R.string.type_bet_express_chance, totalSum * sum, presenter.getCurrency()));

            // A single character inserted at position 0 plays anim_show on txtMin, and one
            // inserted at position 1 plays anim_hide. txtMin is made visible first in both cases.
            if (count == 1) {
                if (start == 0 || start == 1) {
                    txtMin.setVisibility(View.VISIBLE);
                    Animation a = AnimationUtils.loadAnimation(getContext(), start == 0 ? R.anim.anim_show : R.anim.anim_hide);
                    txtMin.startAnimation(a);
                }
            }
        }
    }

    private void setBetButtonState(boolean isVisible) {
        btnDoBet.setBackgroundResource(isVisible ? R.drawable.button_enabled_background : R.drawable.button_disabled_background);
        btnDoBet.setEnabled(isVisible);
    }

    private boolean equalsDouble(double a, double b) {
        // The float literal 1e-4f is widened to double, so the tolerance is about 0.0001.
        return Math.abs(a - b) <= 1.0E-4f;
    }

    @OnClick(R.id.btnDoBet)
    protected void doBet() {
        // Passes the raw stake text and the VIP flag to the presenter.
        presenter.doBet(txtBet.getText().toString(), vip.isChecked());
    }

    @OnCheckedChanged(R.id.vip)
    void onVipSelected(CompoundButton view, boolean checked) {
        // The max-sum line is hidden under VIP, where no cap applies.
        txtMaxSum.setVisibility(vip.isChecked() ? View.GONE : View.VISIBLE);


        // This writes the field, so maxSum stays at least 120 after any VIP toggle until
        // initFields or the gold-bet reply replaces it.
        maxSum = Math.max(this.maxSum, 120);
        double minValue;
        if (vip.isChecked() && maxSum > minBet)
            minValue = maxSum;
        else minValue = minBet;

        // This hint is overwritten just below. The final hint is the raised maxSum when VIP is
        // checked and minBet when it is not: maxSum 80 shows 120.
        if (minBet > -1)
            ilBet.setHint(getString(R.string.type_bet_express_min, minValue, presenter.getCurrency()));

        ilBet.setHint(checked ? getString(R.string.type_bet_express_min, maxSum, presenter.getCurrency()) : getString(R.string.type_bet_express_min, minValue, presenter.getCurrency()));
        setVisibleBtn();
    }

    @OnClick(R.id.btnGoldBet)
    void onGoldBetSelected() {
        GoldBetChecked(btnGoldBet.isChecked(), false);
    }

    public void GoldBetChecked(boolean isChecked, boolean isRestoreState) {
        // The server is called only when the fragment is attached and this is not a state restore.
        // Otherwise the box is simply set to the given state.
        if (isViewAttached && !isRestoreState) {
            Setting setting = Setting.getInstance(getContext());
            // Sends the token, the gold flag as 1 or 0, and the live flag as 1 or 0 in both of the
            // last two arguments.
            new AppModule(getContext()).getApi()
                    .setGoldBetExpressOdinar(setting.getToken(), isChecked ? 1 : 0, isLive ? 1 : 0, isLive ? 1 : 0)
                    .enqueue(new Callback<BaseResponse<GetCoupon<Coupon>>>() {
                        @Override
                        public void onResponse(Call<BaseResponse<GetCoupon<Coupon>>> call, Response<BaseResponse<GetCoupon<Coupon>>> response) {
                            if (!isViewAttached) return;
                            // A reply with no body is treated as a failure, and the box is flipped
                            // back.
                            if (response.body() == null) {
                                btnGoldBet.setChecked(!btnGoldBet.isChecked());
                                return;
                            }
                            Coupon data = response.body().getData().getData();
                            // A live coupon stores the live flag, a line coupon the line flag,
                            // as setData reads them.
                            if (isLive)
                                Setting.getInstance(getContext()).setGoldBetLive(data.isGoldBet());
                            if (!isLive)
                                Setting.getInstance(getContext()).setGoldBetLine(data.isGoldBet());
                            // New limits come from the returned coupon. minValue is the VIP floor,
                            // at least 120.
                            maxSum = data.getMax();
                            double minValue = Math.max(maxSum, 120);

                            txtSum.setText(getString(R.string.type_bet_express_sum, data.getTotalValue()));
                            txtMaxSum.setText(getString(R.string.type_bet_express_max_sum, data.getMax()));

                            // Across these four cases the hint is minValue whenever VIP is checked
                            // and minBet otherwise, whatever the gold-bet state.
                            if (!btnGoldBet.isChecked() && vip.isChecked())
                                ilBet.setHint(getString(R.string.type_bet_express_min, minValue, presenter.getCurrency()));

                            if (btnGoldBet.isChecked())
                                ilBet.setHint(getString(R.string.type_bet_express_min, minBet, presenter.getCurrency()));

                            if (btnGoldBet.isChecked() && vip.isChecked())
                                ilBet.setHint(getString(R.string.type_bet_express_min, minValue, presenter.getCurrency()));

                            if (!btnGoldBet.isChecked() && !vip.isChecked())
                                ilBet.setHint(getString(R.string.type_bet_express_min, minBet, presenter.getCurrency()));
                            setVisibleBtn();
                        }

                        // On failure the box goes back, as the stored setting and limits stay
                        // unchanged.
                        @Override
                        public void onFailure(Call<BaseResponse<GetCoupon<Coupon>>> call, Throwable t) {
                            if (!isViewAttached) return;
                            btnGoldBet.setChecked(!btnGoldBet.isChecked());
                            if (t.getMessage() != null) {
                                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // Used for restores and while detached. It sets the box without a request, and since
            // the box uses a click listener, no new request starts.
            btnGoldBet.setChecked(isChecked);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_express;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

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
}
