/*
 * Builds and shows the app's dialogs: bet amount entry, bet receipts, bet settings, login, account
 * top-up, list filters, date pickers, progress spinners and plain messages. Most methods are
 * static; they inflate a layout into an appcompat AlertDialog, wire listeners, apply the
 * DialogAnimation window style, show it, and report the result through the small listener
 * interfaces at the end. Static fields carry state between a method and the lambdas it creates:
 * the limits of the single-bet dialog, the pending bet-setting choices until OK saves them, and a
 * flag that stops showDialog from stacking. Methods that inflate layouts cast the Context to
 * Activity, so callers must pass an Activity. Network calls go through AppModule's API with
 * Retrofit callbacks that update views of the dialog that is still open.
 */
package by.vallenex.maxline.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.BonusActivity;
import by.vallenex.maxline.activity.ForgotActivity;
import by.vallenex.maxline.activity.RegistrationActivity;
import by.vallenex.maxline.activity.base.RequestsManager;
import by.vallenex.maxline.fragment.presenter.base.BasePresenter;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.net.manager.profile.ReplenishAccountManager;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.auth.AuthResponse;
import by.vallenex.maxline.net.response.bet.Coupon;
import by.vallenex.maxline.net.response.bet.GetCoupon;
import by.vallenex.maxline.net.response.bet.Items;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stateless helpers plus shared static fields; the two instance methods, setProgressDialog and
 * showBetDialog, share the instance field dialog, so they must be called on the same object.
 */
public class DialogUtil {

    /**
     * Accepts digits, Latin letters and the characters @ . - _ + in any number, including none;
     * the login input filter checks it against the whole combined text rather than only the typed
     * characters.
     */
    private static final String LOGIN_REGEX = "[0-9A-Za-z\\@\\.\\-\\_\\+]{0,}";
    /**
     * Pattern for the formatted string the date pickers hand to DataListener: four-digit year,
     * month and day joined by hyphens.
     */
    private static final String TAG_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Pending "change bet" choice. showBetSetting loads it from Setting, the switch updates it,
     * and showBetSettingDialog writes it back only when OK passes validation.
     */
    private static boolean isChangeBet;
    /**
     * Pending fast-bet switch state. It also decides whether the OK handler validates the fast-bet
     * amount.
     */
    private static boolean isFastBet;
    /**
     * Pending bet mode, one of the Setting mode constants, mapped to and from the radio buttons in
     * showBetSetting.
     */
    private static int modeBet;
    /**
     * Set while a showDialog dialog is open so a second call returns at once; cleared on OK,
     * cancel and any dismiss.
     */
    private static boolean isDialogShow;
    /**
     * Holds the progress dialog created by setProgressDialog; showBetDialog dismisses it from the
     * same instance.
     */
    public AlertDialog dialog;
    /**
     * Press animation reloaded by each bet dialog; it is static, so whichever dialog loaded it
     * last supplies the animation for every button.
     */
    static Animation animation;
    /**
     * Current upper bet limit for the single-bet dialog. It is static so the lambdas read the
     * value as the gold-bet response overwrites it.
     */
    static double max;
    /**
     * Minimum stake when the VIP box is checked: the current max, but never below 120.
     */
    private static double vipValue = 0;

    /**
     * Shows the single-bet stake dialog for one coupon. The stake text is checked on each edit to
     * enable or disable the bet button, the VIP and gold-bet boxes change the limits, and a click
     * on the bet button validates again and hands the float stake and VIP flag to the listener.
     * live is compared with the ordinal of BasePresenter.Type.LIVE, so callers pass that ordinal
     * rather than a flag.
     */
    public static void showOdinarBetDialog(final Context context, BetCart coupon, final OdinarListener listener, int live, boolean vipVisible) {
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_button_press);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        View dialView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_odinar, null);


        final TextView txtCurrency = dialView.findViewById(R.id.txtCurrency);
        final Button buttonOrdinar = dialView.findViewById(R.id.button_ordinar);
        final CheckBox btnGoldBet = dialView.findViewById(R.id.btnGoldBet);
        txtCurrency.setText(Setting.getInstance(context).getCurrency());
        final TextInputLayout tilBet = dialView.findViewById(R.id.ti);
        final TextInputEditText edtBet = dialView.findViewById(R.id.edtBet);
        DefaultUtil.setAmountInputFilter(edtBet);
        final CheckBox cbVip = dialView.findViewById(R.id.vip);
        // VIP betting is offered only on non-live coupons and only when the caller allows it.
        if ((live == BasePresenter.Type.LIVE.ordinal()) || !vipVisible) {
            cbVip.setVisibility(View.GONE);
        } else {
            cbVip.setVisibility(View.VISIBLE);
        }
        // 1 for live and 0 otherwise. It picks which stored gold-bet setting restores the checkbox
        // and is passed to the gold-bet API call in both of its last two argument slots.
        final int stateTypeBet = live == BasePresenter.Type.LIVE.ordinal() ? 1 : 0;
        final String currency = Setting.getInstance(context).getCurrency();
        // min stays fixed for the dialog's life, but max is the static field, so the gold-bet
        // response can raise or lower it while the dialog is open.
        final double min = coupon.getMin();
        max = coupon.getMax();
        // Re-evaluates the bet button after every edit. checkBetButtonState may rewrite the text,
        // which re-enters this watcher once; on that pass the text is already normalized, so it is
        // not rewritten again and the recursion stops.
        edtBet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkBetButtonState(buttonOrdinar, edtBet, coupon.getMin(), max);
            }
        });
        // Initial hint shows the allowed range as min, currency, max, currency, read from the
        // bet_bet_format string.
        tilBet.setHint(context.getString(R.string.bet_bet_format, min, currency, max, currency));
        // For example, max 50 gives a VIP minimum of 120, while max 300 gives 300.
        vipValue = max > 120 ? max : 120;
        // Checking VIP switches the hint to the VIP minimum and validates against vipValue with -1
        // as max, meaning no upper limit. Unchecking restores the coupon min and the current max.
        cbVip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tilBet.setHint(isChecked ? context.getString(R.string.type_bet_express_min, vipValue, currency) : context.getString(R.string.bet_bet_format, min, currency, max, currency));
            if (!btnGoldBet.isChecked()) {
                tilBet.setHint(isChecked ? context.getString(R.string.type_bet_express_min, vipValue, currency) : context.getString(R.string.bet_bet_format, min, currency, max, currency));
            }
            if (isChecked) {
                tilBet.setHint(isChecked ? context.getString(R.string.type_bet_express_min, vipValue, currency) : context.getString(R.string.bet_bet_format, min, currency, max, currency));
            }

            if (isChecked) {
                checkBetButtonState(buttonOrdinar, edtBet, vipValue, -1);
            } else {
                checkBetButtonState(buttonOrdinar, edtBet, coupon.getMin(), max);
            }

        });
        // setChecked does not fire the OnClickListener registered below, so restoring the stored
        // state here sends no request.
        if (stateTypeBet == 1)
            btnGoldBet.setChecked(Setting.getInstance(context).isGoldBetLive());
        if (stateTypeBet == 0)
            btnGoldBet.setChecked(Setting.getInstance(context).isGoldBetLine());


        // By the time this click listener runs, the checkbox has already toggled, so isChecked()
        // is the new state being sent. Each failure path flips it back so the box matches what the
        // server holds.
        btnGoldBet.setOnClickListener(view1 -> {


            Setting setting = Setting.getInstance(context);
            // Sends the token, 1 or 0 for the new gold-bet state, and stateTypeBet twice; the
            // response carries the coupon with its new maximum stake.
            Call<BaseResponse<GetCoupon<Coupon>>> betFree = new AppModule(context).getApi().setGoldBetExpressOdinar(setting.getToken(), btnGoldBet.isChecked() ? 1 : 0, stateTypeBet, stateTypeBet);
            betFree.enqueue(new retrofit2.Callback<BaseResponse<GetCoupon<Coupon>>>() {
                @Override
                public void onResponse(Call<BaseResponse<GetCoupon<Coupon>>> call, Response<BaseResponse<GetCoupon<Coupon>>> response) {
                    // A response with no body means the change did not go through, so the checkbox
                    // is reverted and the limits stay as they were.
                    if (response.body() == null) {
                        btnGoldBet.setChecked(!btnGoldBet.isChecked());
                        return;
                    }
                    // New max comes from the nested coupon data, and vipValue is recomputed with
                    // the same 120 floor. For example, a new max of 80 gives vipValue 120.
                    max = response.body().getData().getData().getMax();
                    vipValue = max > 120 ? max : 120;
                    tilBet.setHint(btnGoldBet.isChecked() ? context.getString(R.string.bet_bet_format, min, currency, max, currency) : context.getString(R.string.bet_bet_format, min, currency, max, currency));
                    // Hint ends as the VIP minimum when both boxes are checked, otherwise the
                    // normal range. The block below then covers VIP checked with gold unchecked.
                    if (cbVip.isChecked() && btnGoldBet.isChecked()) {
                        tilBet.setHint(context.getString(R.string.type_bet_express_min, vipValue, currency));
                    } else {
                        tilBet.setHint(context.getString(R.string.bet_bet_format, min, currency, max, currency));
                    }
                    if (cbVip.isChecked() && !btnGoldBet.isChecked()) {
                        // With VIP on and gold off, max itself becomes vipValue, so the button
                        // check and the error toasts use that value as the upper bound.
                        max = vipValue;
                        tilBet.setHint(context.getString(R.string.type_bet_express_min, vipValue, currency));
                    }

                    // Re-runs the button check against the coupon minimum and the updated max, so
                    // the enabled state follows the new limit without the user having to edit.
                    checkBetButtonState(buttonOrdinar, edtBet, coupon.getMin(), max);

                }

                @Override
                public void onFailure(Call<BaseResponse<GetCoupon<Coupon>>> call, Throwable t) {
                    // On a network failure the box is reverted and the throwable's message, if it
                    // has one, is shown.
                    btnGoldBet.setChecked(!btnGoldBet.isChecked());
                    if (t.getMessage() != null) {
                        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });

        builder.setView(dialView);
        AlertDialog dialog = builder.create();

        // Final validation on submit, separate from the watcher, because the button is tested here
        // again with the tolerance rules of equalsDouble.
        buttonOrdinar.setOnClickListener(view1 -> {
            buttonOrdinar.startAnimation(animation);
            String valueText = edtBet.getText().toString();
            // An empty field shows the range error instead of reaching parseFloat.
            if (valueText.isEmpty()) {
                Toast.makeText(context, context.getString(R.string.dialog_bin_error, min, currency, max, currency), Toast.LENGTH_SHORT).show();
                return;
            }
            // Float.parseFloat throws NumberFormatException on text it cannot read, so this step
            // depends on the amount filter applied to edtBet earlier.
            float value = Float.parseFloat(valueText);

            if (!cbVip.isChecked()) {
                // Rejects stakes below min unless they fall within the 0.0001 tolerance. For
                // example, min 0.5 accepts 0.49995 but rejects 0.49.
                if (value < min && !equalsDouble(min, value)) {

                    Toast.makeText(context, context.getString(R.string.dialog_bin_error, min, currency, max, currency), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Rejects stakes above max beyond the tolerance, and any stake under 0.0001, which
                // stops a zero stake when min is zero.
                if ((value > max && !equalsDouble(max, value)) || value < 0.0001f) {
                    Toast.makeText(context, context.getString(R.string.dialog_bin_error, min, currency, max, currency), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (value > max) {
                    Toast.makeText(context, context.getString(R.string.dialog_bin_error, min, currency, max, currency), Toast.LENGTH_SHORT).show();
                }
            } else {
                // In VIP mode only the VIP minimum is enforced; there is no upper bound.
                if (value < vipValue && !equalsDouble(vipValue, value)) {

                    Toast.makeText(context, context.getString(R.string.dialog_vip_bin_error, vipValue, currency), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The listener receives the stake as typed, not clamped to the limits, before the
            // dialog closes.
            listener.onOk(value, cbVip.isChecked());
            dialog.dismiss();
        });

        // The window animation must be set before show() so the entrance uses it.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }


    /**
     * Normalizes the stake text with DecimalSizeUtil.getNumber, then enables the button only when
     * the value lies in [min, max]. A max of -1 removes the upper bound. Both comparisons are done
     * in float, so a double limit is rounded to float first.
     */
    private static void checkBetButtonState(final Button button, final EditText edtBet, final double min, final double max) {
        String currentValue = edtBet.getText().toString();
        String number = DecimalSizeUtil.getNumber(currentValue);
        // The text is written back only when normalizing changed it, and the cursor moves to the
        // end so typing continues after the new text.
        if (!currentValue.equals(number)) {
            edtBet.setText(number);
            edtBet.setSelection(edtBet.getText().toString().length());
        }
        boolean enabled;
        // An empty field counts as 0, so the button is enabled on empty input only when min is 0
        // or below.
        float value = 0f;
        if (!String.valueOf(edtBet.getText()).isEmpty()) {
            value = Float.parseFloat(String.valueOf(edtBet.getText()));
        }
        // max == -1 means there is no upper limit
        if (value >= (float) min && (max == -1 || value <= (float) max)) {
            enabled = true;
        } else {
            enabled = false;
        }
        button.setBackgroundResource(enabled ? R.drawable.button_enabled_background : R.drawable.button_disabled_background);
        button.setEnabled(enabled);
    }


    /**
     * Shows a result dialog with the given message. When type is true, the button just closes it;
     * when false, it shows the error image and the button starts the top-up flow through addMoney
     * before closing.
     */
    public static void showForecastDialog(String message, Context context, boolean type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        View dialView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_forecast, null);
        final ImageView forecastImage = dialView.findViewById(R.id.forecast_image);
        Button button = dialView.findViewById(R.id.btnAccept);
        if (type) {
            forecastImage.setBackgroundResource(R.drawable.ic_forecast_done);
            button.setText(R.string.dialog_okay);
        } else {
            forecastImage.setBackgroundResource(R.drawable.ic_forecast_err);
            button.setText(R.string.replenishment_title);
        }
        TextView forecastTitle = dialView.findViewById(R.id.forecast_title);
        forecastTitle.setText(message);

        builder.setView(dialView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        // The click listener is attached after show(); the button already exists because the view
        // was inflated before the dialog was built.
        button.setOnClickListener(view -> {
            if (type) {
                dialog.dismiss();
            } else {
                addMoney(context);
                dialog.dismiss();
            }
        });
    }

    /**
     * Runs the top-up chain: the replenish dialog collects a sum and the card flag, then
     * ReplenishAccountManager requests a payment redirect with the stored token, and onLoad opens
     * the returned URL.
     */
    public static void addMoney(Context context) {
        DialogUtil.showReplenishAccountDialog(context, (sum, useTheCard) ->
                new ReplenishAccountManager(new AppModule(context).getApi(), new ReplenishAccountManager.SumListener() {
                    @Override
                    public void onLoad(String url) {

                        // ACTION_VIEW with the parsed URL lets the system choose an app, typically
                        // a browser, to open the payment page.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    }

                    @Override
                    public void onAuthError() {

                    }

                    @Override
                    public void onError(String error) {
                        // Every error is logged under the listener's class name; only non-empty
                        // messages reach the user as a toast.
                        Log.e(getClass().getSimpleName(), error);
                        if (!error.isEmpty()) {
                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onLoaded() {

                    }
                }).getPayRedirect(Setting.getInstance(context).getToken(), sum, useTheCard));
    }


    /**
     * Shows the login form with links to the password-reset and registration screens. A tap on the
     * auth button posts the login, password and stored account id, saves the returned credentials,
     * and either closes the dialog or shows the server's message inline.
     */
    public static void showNotAuthDialog(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        View dialView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_not_auth, null);
        final Button btnReg = dialView.findViewById(R.id.btnReg);
        final RelativeLayout rlErr = dialView.findViewById(R.id.rlErr);
        final TextView txtErr = dialView.findViewById(R.id.txtErr);
        TextView btnForgot = dialView.findViewById(R.id.btnForgot);
        final EditText login = dialView.findViewById(R.id.login);
        // The filter tests dest followed by source, meaning the existing text with the inserted
        // characters appended, not the text at the cursor. Returning "" drops the insertion and
        // null keeps it. For example, typing "a" after "user" tests "usera" and is kept; "#" is
        // dropped, and so is a lone space.
        login.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    String sourceString = String.valueOf(dest) + source.toString();
                    if (!Pattern.compile(LOGIN_REGEX).matcher(sourceString).matches() || source.toString().equals(" "))
                        return "";
                    return null;
                }
        });

        login.clearFocus();
        ImageView icClose = dialView.findViewById(R.id.ic_close);
        final EditText password = dialView.findViewById(R.id.password);
        btnForgot.setOnClickListener(view -> context.startActivity(new Intent(context, ForgotActivity.class)));
        btnReg.setOnClickListener(view -> context.startActivity(new Intent(context, RegistrationActivity.class)));
        final Button btnAuth = dialView.findViewById(R.id.btnAuth);
        Log.e("CONTEXT", context.toString());
        builder.setView(dialView);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        // Previously stored user id, or the literal string "null" when none exists, sent with each
        // login attempt.
        String userId = PreferenceManager.getDefaultSharedPreferences(context).getString("Accounts", "null");

        btnAuth.setOnClickListener(view -> {
            Call<BaseResponse<AuthResponse>> authCall = new AppModule(context).getApi().makeAuth(login.getText().toString(), password.getText().toString(), userId);
            authCall.enqueue(new Callback<BaseResponse<AuthResponse>>() {
                @Override
                public void onResponse(Call<BaseResponse<AuthResponse>> call, Response<BaseResponse<AuthResponse>> response) {
                    // Only a non-null body is handled; with a null body the dialog stays as it is
                    // and no error appears.
                    if (response.body() != null) {
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        // The user id, token, login and password are all saved before isAuth is
                        // checked, so they are written on every response with a body.
                        editor.putString("Accounts", String.valueOf(response.body().getData().getUserId()));
                        editor.apply();
                        AuthResponse authResponse = response.body().getData();
                        Setting setting = Setting.getInstance(context);
                        setting.setToken(authResponse.getAtoken());
                        setting.setLogin(login.getText().toString());
                        setting.setPassword(password.getText().toString());
                        setting.saveAll();
                        // On success the error row is hidden, user info is requested with the new
                        // token, the dialog closes and the analytics user id is set.
                        if (authResponse.isAuth()) {
                            rlErr.setVisibility(View.GONE);
                            RequestsManager.getUserInfo(authResponse.getAtoken(), context);
                            dialog.dismiss();
                            new AppModule(context).getFirebaseAnalytics().setUserId(String.valueOf(authResponse.getUserId()));
                        } else {
                            // On refusal the first server message is shown inline, and the dialog
                            // stays open for another try.
                            rlErr.setVisibility(View.VISIBLE);
                            txtErr.setText(response.body().getMessages().get(0));
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<AuthResponse>> call, Throwable t) {
                    // A transport failure shows the throwable's message in the same inline error
                    // row.
                    rlErr.setVisibility(View.VISIBLE);
                    txtErr.setText(t.getMessage());
                }
            });
        });
        icClose.setOnClickListener(view -> dialog.dismiss());
    }


    /**
     * Treats two values as equal when they differ by at most 0.0001; the float literal is widened
     * to double, so the bound is only about that value. For example, 2.0 and 2.00005 are equal,
     * but 2.0 and 2.0002 are not.
     */
    private static boolean equalsDouble(double a, double b) {
        return Math.abs(a - b) <= 0.0001f;
    }

    /**
     * Instance method that shows a receipt for a placed single bet: the title with the stake, the
     * stake, the coefficient, the possible win, the event names and the current time. It closes
     * only through its button, which also takes the activity back.
     */
    public void showBetDialog(final Context context, final Items items, float value, final String currency, boolean vip) {
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_button_press);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_bet, null);


        TextView txtNameLeague = dialView.findViewById(R.id.txtNameLeague);
        TextView txtNameValue = dialView.findViewById(R.id.txtNameValue);
        TextView txtNameEvent = dialView.findViewById(R.id.txtNameEvent);
        TextView txtDate = dialView.findViewById(R.id.txtDate);
        TextView txtTotalValue = dialView.findViewById(R.id.txtTotalValue);
        TextView txtValueBet = dialView.findViewById(R.id.txtValueBet);
        TextView txtPayment = dialView.findViewById(R.id.txtPayment);
        TextView txtBetTitle = dialView.findViewById(R.id.txtBetTitle);
        Button btnContinue = dialView.findViewById(R.id.button_continue);

        // Not cancelable, so the back key and outside taps cannot close it; only the continue
        // button does.
        builder.setCancelable(false);

        // The VIP title uses a smaller size and a suffix. The color span runs from a fixed offset
        // of 19 to the end of the formatted resource text, leaving the appended suffix uncolored.
        if (vip) {

            txtBetTitle.setTextSize(16);
            String vipText = context.getString(R.string.dialog_bet_vip, value, currency);
            SpannableString spannableString = new SpannableString(vipText + " принята на рассмотрение.");
            int firstLength = 19;
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#089F2E"));
            spannableString.setSpan(foregroundColorSpan, firstLength, vipText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtBetTitle.setText(spannableString);
        } else {
            // Non-VIP title: the same scheme with offset 17 and a shorter suffix.
            String vipText = context.getString(R.string.dialog_bet_below_one, value, currency);
            SpannableString spannableString = new SpannableString(vipText + " принята.");
            int firstLength = 17;
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#089F2E"));
            spannableString.setSpan(foregroundColorSpan, firstLength, vipText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtBetTitle.setText(spannableString);
        }
        // Possible win is the stake times the item's coefficient. For example, 10 × 1.85 gives
        // 18.5, shown as "18.50".
        double vozmozhWin = value * items.getValue();
        Date currentDate = Calendar.getInstance().getTime();
        long currentTimeStemp = currentDate.getTime();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
        SpannableString spannableString = new SpannableString("Ставка: " + Float.toString(value) + " " + currency);
        // Offsets 8, 13 and 19 are the lengths of the three label prefixes including colon and
        // space, so the black span covers only the value after each label.
        spannableString.setSpan(foregroundColorSpan, 8, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtValueBet.setText(spannableString);
        SpannableString spannableString2 = new SpannableString("Коэффициент: " + items.getValue().toString());
        spannableString2.setSpan(foregroundColorSpan, 13, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTotalValue.setText(spannableString2);
        // String.format uses the default locale, which may print a decimal comma; the replace
        // makes the separator a dot either way.
        SpannableString spannableString3 = new SpannableString("Возможный выигрыш: " + String.format("%.2f", vozmozhWin).replace(",", ".") + " " + currency);
        spannableString3.setSpan(foregroundColorSpan, 19, spannableString3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtPayment.setText(spannableString3);
        txtNameValue.setText(items.getNameValue());
        txtNameEvent.setText(items.getNameEvent());
        txtNameLeague.setText(items.getNameLeague());
        // The receipt time is the device's current time at display, not a time taken from the bet.
        txtDate.setText(DateUtil.getStringCurentDate(currentTimeStemp, "dd.MM.yy HH:mm"));
        builder.setView(dialView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DialogUtil.this.dialog is the progress dialog from setProgressDialog on this
                // same instance, so that call must come first, since the field is null until then.
                // The receipt is then closed after the activity's back handling.
                DialogUtil.this.dialog.dismiss();
                btnContinue.startAnimation(animation);
                ((Activity) context).onBackPressed();
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the bet-settings dialog. Stored values are copied into the static pending fields, the
     * switches and radio group edit only those fields, and showBetSettingDialog validates and
     * saves them when OK is pressed.
     */
    public static void showBetSetting(final Context context, final BetListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.dialog_bet_title);
        final View dialView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_bet_setting, null);
        final Setting setting = Setting.getInstance(context);
        // Reloads Setting from storage so the dialog starts from the saved values, not ones
        // changed in memory and never saved.
        setting.restore();
        isFastBet = setting.isFastBet();
        SwitchCompat swFastBet = dialView.findViewById(R.id.swFastBet);
        final RelativeLayout rlFastBet = dialView.findViewById(R.id.rlFastBet);
        final EditText edtFastBet = dialView.findViewById(R.id.edtFastBet);
        DefaultUtil.setAmountInputFilter(edtFastBet);
        edtFastBet.addTextChangedListener(new DecimalSizeUtil.DecimalTextWatcher(edtFastBet));
        // The field is pre-filled with the user's own fast-bet minimum, formatted by float_format.
        edtFastBet.setText(context.getString(R.string.float_format, setting.getUserMinFastBet()));
        TextView txtCurrency = dialView.findViewById(R.id.txtCurrency);
        txtCurrency.setText(setting.getCurrency());
        swFastBet.setChecked(isFastBet);
        rlFastBet.setVisibility(isFastBet ? View.VISIBLE : View.GONE);
        swFastBet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isFastBet = isChecked;
            rlFastBet.setVisibility(isFastBet ? View.VISIBLE : View.GONE);
        });
        modeBet = setting.getModeBet();
        final RadioGroup rgAllow = dialView.findViewById(R.id.rgAllow);
        // Any stored mode other than ONLY_UP or ALL, including unknown values, selects btnNot.
        switch (modeBet) {
            default:
                rgAllow.check(R.id.btnNot);
                break;
            case Setting.ONLY_UP:
                rgAllow.check(R.id.btnOnlyUp);
                break;
            case Setting.ALL:
                rgAllow.check(R.id.btnAll);
                break;
        }
        // Reverse mapping: btnNot and btnOnlyUp map to their modes, and any other checked id
        // becomes ALL.
        rgAllow.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.btnNot:
                    modeBet = Setting.NOT_ALL;
                    break;
                case R.id.btnOnlyUp:
                    modeBet = Setting.ONLY_UP;
                    break;
                default:
                    modeBet = Setting.ALL;
                    break;
            }
        });


        isChangeBet = setting.isChangeBet();
        SwitchCompat swChange = dialView.findViewById(R.id.swChange);
        swChange.setChecked(isChangeBet);
        swChange.setOnCheckedChangeListener((buttonView, isChecked) -> isChangeBet = isChecked);

        // A null listener here; the real OK handler is attached in showBetSettingDialog after
        // show, so a failed validation can keep the dialog open instead of the default
        // auto-dismiss.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());

        builder.setView(dialView);
        showBetSettingDialog(context, listener, builder, edtFastBet);
    }


    /**
     * Creates the dialog from the prepared builder and replaces the OK button's handler once
     * shown. OK validates the fast-bet amount only when fast bet is on, then saves all three
     * pending fields and notifies the listener.
     */
    private static void showBetSettingDialog(final Context context, final BetListener listener,
                                             AlertDialog.Builder builder, final EditText edtFastBet) {
        final Setting setting = Setting.getInstance(context);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // getButton returns the button only after the dialog is shown, which is why the handler is
        // installed in OnShowListener.
        dialog.setOnShowListener(dialogInterface -> {
            Button btnOk = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnOk.setOnClickListener(view -> {
                // Accepts a comma as the decimal separator by turning it into a dot before
                // matching.
                String minStr = edtFastBet.getText().toString().replace(',', '.');
                Float minFastBet;

                if (isFastBet) {
                    // Requires digits with an optional dot and more digits. For example, "5" and
                    // "5.25" pass, while "5." and ".5" fail.
                    if (!minStr.matches("[0-9]+(\\.[0-9]+)?")) {
                        Toast.makeText(context, context.getString(R.string.dialog_not_correct), Toast.LENGTH_SHORT).show();

                        return;
                    } else {
                        minFastBet = minStr.isEmpty() ? 0 : Float.parseFloat(minStr);
                        // The amount must not be below the app-wide minimum in Setting; the toast
                        // names that minimum and the dialog stays open.
                        if (setting.getMinFastBet() > minFastBet) {
                            Toast.makeText(context, context.getString(R.string.dialog_min_bet, setting.getMinFastBet()), Toast.LENGTH_SHORT).show();
                            return;

                        } else {
                            // Text longer than 15 characters is cut to its first 15 before
                            // parsing. For example, "1234567890.123456" is stored as
                            // 1234567890.1234, which then rounds to float precision.
                            setting.setUserMinFastBet(minStr.length() > 15 ? Float.parseFloat(minStr.substring(0, 15)) : minFastBet);
                        }
                    }
                }
                // All three pending choices are saved together, even when fast bet is off and the
                // amount was not checked.
                setting.setFastBet(isFastBet);
                setting.setModeBet(modeBet);
                setting.setChangeBet(isChangeBet);
                setting.saveAll();
                listener.onSave();
                dialog.dismiss();
            });

        });
        dialog.show();
    }

    /**
     * Shows the top-up form: a sum field and two checkboxes, where the second one is shown only
     * after the first is checked. OK validates the sum and passes it as a float with the second
     * box's state as 1 or 0.
     */
    public static void showReplenishAccountDialog(final Context context, final SumListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.pay_replenish);
        View dialView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_replenish_account, null);
        final CheckBox cbxCardAccept = dialView.findViewById(R.id.cbxCardAceept);
        final CheckBox cbxUseCard = dialView.findViewById(R.id.cbxUseCard);
        final RelativeLayout rlCardAccept = dialView.findViewById(R.id.rlCardAceept);
        final RelativeLayout rlUseCard = dialView.findViewById(R.id.rlUseCard);
        TextView txtCurrency = dialView.findViewById(R.id.txtCurrency);
        txtCurrency.setText(Setting.getInstance(context).getCurrency());
        final EditText edtSum = dialView.findViewById(R.id.edtSum);
        DefaultUtil.setAmountInputFilterForReplenish(edtSum);
        edtSum.addTextChangedListener(new DecimalSizeUtil.DecimalTextWatcher(edtSum));
        builder.setView(dialView);
        builder.setPositiveButton(R.string.dialog_rate_send, null);
        builder.setNegativeButton(android.R.string.cancel, null);
        final CharSequence[] items = {
                "Я подтверждаю, что данная карта зарегистрирована на мое имя",
                "Не использовать карту для вывода выигрыша"
        };
        final boolean[] isChecked = new boolean[]{
                false,
                false
        };

        // Unchecking the first box only hides the second; cbxUseCard keeps its state, and that
        // state is what the OK handler reads.
        cbxCardAccept.setOnCheckedChangeListener((buttonView, isCheckedState) -> {
            if (isCheckedState) {
                rlUseCard.setVisibility(View.VISIBLE);
                isChecked[0] = true;
            } else {
                rlUseCard.setVisibility(View.GONE);
                isChecked[0] = false;
            }
        });
        cbxUseCard.setOnCheckedChangeListener((buttonView, isCheckedState) -> {
            if (isCheckedState) {
                isChecked[1] = true;
            } else {
                isChecked[1] = false;
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // The handlers are installed after show so a rejected sum leaves the dialog open instead
        // of being auto-dismissed.
        dialog.setOnShowListener(dialogInterface -> {
            Button btnOk = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnOk.setOnClickListener(view -> {
                double sum;
                String sumTxt = edtSum.getText().toString();
                // Accepts a comma as the decimal separator by turning it into a dot.
                if (sumTxt.contains(",")) {
                    sumTxt = sumTxt.replace(",", ".");
                }
                if (sumTxt.isEmpty()) {
                    Toast.makeText(context, R.string.dialog_summ_need, Toast.LENGTH_SHORT).show();
                    return;
                }
                sum = Double.parseDouble(sumTxt);
                // Only plain digits with an optional fractional part pass, so signs and exponent
                // forms are refused.
                if (!sumTxt.matches("[0-9]+(\\.[0-9]+)?")) {
                    Toast.makeText(context, R.string.dialog_not_correct, Toast.LENGTH_SHORT).show();

                    return;
                }
                // Sums under 2 are refused. For example, 1.99 fails and 2 passes.
                if (sum < 2) {
                    Toast.makeText(context, R.string.min_replenish_summ, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The sum is parsed again as a float for the listener, so very precise input is
                // rounded to float precision.
                listener.onOk(Float.parseFloat(sumTxt), cbxUseCard.isChecked() ? 1 : 0);
                dialogInterface.dismiss();
            });
            Button btnCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnCancel.setOnClickListener(view -> dialogInterface.dismiss());
        });
        dialog.show();
    }

    /**
     * Shows a confirm dialog from resource ids. A second call while one is open is ignored; the
     * flag is cleared on OK, on cancel and on any other dismissal.
     */
    public static void showDialog(Context context, int titleId, int messageId, final ResultListener listener) {
        if (isDialogShow) return;
        isDialogShow = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(titleId);
        builder.setMessage(messageId);
        builder.setPositiveButton(R.string.dialog_ok, (dialogInterface, i) -> {
            listener.onOk();
            dialogInterface.dismiss();
            isDialogShow = false;
        });
        builder.setNegativeButton(R.string.dialog_cancel, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            isDialogShow = false;
        });

        // Covers closing by the back key or an outside tap, where neither button handler runs, so
        // the flag cannot stay set.
        builder.setOnDismissListener(dialog -> {
            isDialogShow = false;
        });
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Plain message with no buttons, closed by the back key or an outside tap.
     */
    public static void showBaseMessageDialog(String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(message);
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Shows a multi-choice filter. The caller's checked set is edited in place as the user toggles
     * items, so the changes remain in that set even after Cancel; Save also passes the same set to
     * the listener.
     */
    public static void showFilterDialog(Context cnt, final List<String> values,
                                        final Set<String> checked, final FilterListener listener,
                                        DialogInterface.OnDismissListener dismiss) {
        String[] valuesArr = values.toArray(new String[values.size()]);
        final boolean[] checkedArr = new boolean[values.size()];
        // Builds the initial check states by position. With duplicate strings in values, indexOf
        // returns the first position, so later duplicates start unchecked.
        for (String item : values) {
            checkedArr[values.indexOf(item)] = checked.contains(item);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(cnt, R.style.FilterDialogStyle);
        builder.setMultiChoiceItems(valuesArr, checkedArr, (dialogInterface, i, b) -> {
            checkedArr[i] = b;
            if (b) {
                checked.add(values.get(i));
            } else {
                checked.remove(values.get(i));
            }
        });
        builder.setTitle(R.string.event_filter_title);
        // The dialog is dismissed before the listener runs, so the dismiss listener may already
        // have fired when onSelected is called.
        builder.setPositiveButton(R.string.event_filter_save, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            listener.onSelected(checked);
        });
        builder.setNegativeButton(R.string.event_filter_cancel, (dialogInterface, i) -> dialogInterface.dismiss());
        // The caller's dismiss listener runs on every close: save, cancel, back or an outside tap.
        builder.setOnDismissListener(dismiss);
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Date picker starting at fromTimestemp, or today when it is -1, limited to a fixed earliest
     * date and the current moment. The pick is returned as millis and as a hyphenated date string.
     */
    public static void showDataBaseDialog(Context context, long fromTimestemp, final DataListener listener) {
        final Calendar fromTimestempCalendar = Calendar.getInstance();
        if (fromTimestemp != -1) {
            fromTimestempCalendar.setTimeInMillis(fromTimestemp);
        }
        int fromYear = fromTimestempCalendar.get(Calendar.YEAR);
        int fromMonth = fromTimestempCalendar.get(Calendar.MONTH);
        int fromDay = fromTimestempCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(context,
                (datePicker, i, i1, i2) -> {
                    // Only year, month and day are replaced, so the millis keep the current time
                    // of day, not midnight. Months are zero-based both in the picker and in
                    // Calendar, so no offset is needed.
                    Calendar selected = Calendar.getInstance();
                    selected.set(Calendar.YEAR, i);
                    selected.set(Calendar.MONTH, i1);
                    selected.set(Calendar.DAY_OF_MONTH, i2);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(TAG_DATE_FORMAT, Locale.getDefault());
                    listener.onDate(selected.getTimeInMillis(),
                            dateFormat.format(selected.getTimeInMillis()));
                }, fromYear, fromMonth, fromDay);
        Calendar minDate = new GregorianCalendar(2017, 0, 25);
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
    }

    /**
     * Same picker, but the lower bound comes from the caller's minDate millis instead of a fixed
     * date.
     */
    public static void showDataBaseMinDateDialog(Context context, long minDate, long fromTimestemp, final DataListener listener) {
        final Calendar fromTimestempCalendar = Calendar.getInstance();
        if (fromTimestemp != -1) {
            fromTimestempCalendar.setTimeInMillis(fromTimestemp);
        }
        int fromYear = fromTimestempCalendar.get(Calendar.YEAR);
        int fromMonth = fromTimestempCalendar.get(Calendar.MONTH);
        int fromDay = fromTimestempCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(context,
                (datePicker, i, i1, i2) -> {
                    Calendar selected = Calendar.getInstance();
                    selected.set(Calendar.YEAR, i);
                    selected.set(Calendar.MONTH, i1);
                    selected.set(Calendar.DAY_OF_MONTH, i2);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(TAG_DATE_FORMAT, Locale.getDefault());
                    listener.onDate(selected.getTimeInMillis(),
                            dateFormat.format(selected.getTimeInMillis()));
                }, fromYear, fromMonth, fromDay);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(minDate);
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
    }

    /**
     * maxDate only sets the initially shown date, with -1 meaning today; the picker's upper bound
     * is the current moment, and its lower bound is minDate.
     */
    public static void showDataBaseMaxDateDialog(Context context, long minDate, long maxDate, final DataListener listener) {
        final Calendar fromTimestempCalendar = Calendar.getInstance();
        if (maxDate != -1) {
            fromTimestempCalendar.setTimeInMillis(maxDate);
        }
        int fromYear = fromTimestempCalendar.get(Calendar.YEAR);
        int fromMonth = fromTimestempCalendar.get(Calendar.MONTH);
        int fromDay = fromTimestempCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(context,
                (datePicker, i, i1, i2) -> {
                    Calendar selected = Calendar.getInstance();
                    selected.set(Calendar.YEAR, i);
                    selected.set(Calendar.MONTH, i1);
                    selected.set(Calendar.DAY_OF_MONTH, i2);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(TAG_DATE_FORMAT, Locale.getDefault());
                    listener.onDate(selected.getTimeInMillis(),
                            dateFormat.format(selected.getTimeInMillis()));
                }, fromYear, fromMonth, fromDay);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(minDate);
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
    }

    /**
     * Same behavior as showDataBaseDialog: the start date comes from fromTimestemp, with -1
     * meaning today, and the bounds are the same fixed earliest date and now.
     */
    public static void showDataBaseDialogWithPrevDate(Context context, long fromTimestemp, final DataListener listener, String datePref) {
        final Calendar fromTimestempCalendar = Calendar.getInstance();
        if (fromTimestemp != -1) {
            fromTimestempCalendar.setTimeInMillis(fromTimestemp);
        }


        int fromYear = fromTimestempCalendar.get(Calendar.YEAR);
        int fromMonth = fromTimestempCalendar.get(Calendar.MONTH);
        int fromDay = fromTimestempCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(context,
                (datePicker, i, i1, i2) -> {
                    Calendar selected = Calendar.getInstance();
                    selected.set(Calendar.YEAR, i);
                    selected.set(Calendar.MONTH, i1);
                    selected.set(Calendar.DAY_OF_MONTH, i2);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(TAG_DATE_FORMAT, Locale.getDefault());
                    listener.onDate(selected.getTimeInMillis(),
                            dateFormat.format(selected.getTimeInMillis()));
                }, fromYear, fromMonth, fromDay);
        Calendar minDate = new GregorianCalendar(2017, 0, 25);
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
    }

    /**
     * Builds a spinner with a wait message in code, stores it in the instance field dialog and
     * shows it as non-cancelable, so it must be closed through that field, for example by
     * showBetDialog's button.
     */
    public void setProgressDialog(Context context) {
        LinearLayout llPadding = new LinearLayout(context);
        llPadding.setOrientation(LinearLayout.HORIZONTAL);
        // View padding is in raw pixels, so its visual size varies with screen density.
        llPadding.setPadding(30, 30, 30, 30);
        llPadding.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llParam.gravity = Gravity.CENTER;
        llPadding.setLayoutParams(llParam);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setPadding(0, 0, 30, 0);
        progressBar.setLayoutParams(llParam);
        // A new params object is made for the text view so it does not share the one already given
        // to the layout and the progress bar.
        llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llParam.gravity = Gravity.CENTER;
        TextView tvText = new TextView(context);
        tvText.setText("Подождите, пожалуйста");
        tvText.setTextColor(Color.parseColor("#000000"));
        tvText.setTextSize(16);
        tvText.setLayoutParams(llParam);
        llPadding.addView(progressBar);
        llPadding.addView(tvText);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setView(llPadding);
        dialog = builder.create();
        dialog.show();
        // The window size is set after show(), copying the current attributes and changing only
        // width and height to wrap content.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Shows a non-cancelable, indeterminate framework ProgressDialog with a fixed wait message and
     * returns it; the caller must dismiss it.
     */
    public static ProgressDialog showDelayDialog(Context context) {
        ProgressDialog progressDialog = ProgressDialog.show(context, "",
                "Подождите, пожалуйста", true);
        progressDialog.onStart();
        return progressDialog;
    }

    /**
     * Same as showDelayDialog, with a caller-supplied message.
     */
    public static ProgressDialog showDelayWithMessageDialog(Context context, String message) {
        ProgressDialog progressDialog = ProgressDialog.show(context, "", message, true);
        progressDialog.onStart();
        return progressDialog;
    }


    /**
     * Full-screen dialog with the dialog_progress layout; requestWindowFeature must run before
     * setContentView, or the framework throws.
     */
    public static Dialog showLoadingDialog(Activity activity) {
        Dialog progressDialog = new Dialog(activity, android.R.style.Theme);
        progressDialog.requestWindowFeature(1);
        progressDialog.setContentView(R.layout.dialog_progress);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Error dialog whose OK button runs the caller's listener; closing is left to the framework's
     * default button handling.
     */
    public static void showErrorDialog(Context context, int titleId, int messageId, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(messageId);
        builder.setTitle(titleId);
        builder.setPositiveButton(android.R.string.ok, onClickListener);
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Error dialog with a string message and an OK button that only closes it.
     */
    public static void showErrorDialog(Context context, int titleId, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(message);
        builder.setTitle(titleId);
        builder.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Payment message with its own style; outside taps do not close it, but the back key still
     * can.
     */
    public static void showPaymentDialog(Context context, String title, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.PaymentDialogStyle);
        builder.setMessage(message);
        builder.setTitle(title);

        builder.setPositiveButton(android.R.string.ok, onClickListener);
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Single-choice list backed by an adapter; checkedItem marks the preselected row, and the
     * caller's listener runs on each tap, with closing left to it.
     */
    public static void showBaseListDialog(Context context, int titleId, ListAdapter listAdapter,
                                          int checkedItem, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(titleId);
        builder.setSingleChoiceItems(listAdapter, checkedItem, onClickListener);
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Uses the framework AlertDialog, not the appcompat one. It cannot be canceled, and its only
     * button finishes the given activity.
     */
    public static void vpnNeddedDialog(Context context, Activity activity)  {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle("Важное сообщение!")
                .setMessage("В вашей стране сервера не доступны, используйте VPN для доступа!")
                .setIcon(R.drawable.ic_new_ml_logo)
                .setCancelable(false)
                .setNegativeButton("Хорошо",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                activity.finish();

                            }
                        });
        final android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Receipt for a coupon bet in its own layout: title, stake, coefficient, possible win, bet
     * type name, and date and time shown separately. The button plays the press animation and
     * closes the dialog.
     */
    public static void showCouponBetDialog(final Context context, final BetCart cart, float value,
                                           final String currency, long betType, double coefficient, boolean vip) {
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_button_press);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialon_system_express, null);

        TextView txtSummTitle = dialView.findViewById(R.id.txtSummTitle);
        TextView txtSummValue = dialView.findViewById(R.id.txtSummValue);
        TextView txtTitleFactor = dialView.findViewById(R.id.txtTitleFactor);
        TextView txtFactorValue = dialView.findViewById(R.id.txtFactorValue);
        TextView txtTitleWin = dialView.findViewById(R.id.txtTitleWin);
        TextView txtWinValue = dialView.findViewById(R.id.txtWinValue);
        TextView txtDate = dialView.findViewById(R.id.txtDate);
        TextView txtDateTime = dialView.findViewById(R.id.txtDateTime);
        TextView txtBetTitle = dialView.findViewById(R.id.txtBetTitle);
        TextView txtBetType = dialView.findViewById(R.id.txtBetType);


        Button btnContinue = dialView.findViewById(R.id.button_continue);

        // Same title scheme as showBetDialog: fixed span offsets of 19 or 17 up to the end of the
        // resource text, with an uncolored suffix.
        if (vip) {

            txtBetTitle.setTextSize(16);
            String vipText = context.getString(R.string.dialog_bet_vip, value, currency);
            SpannableString spannableString = new SpannableString(vipText + " принята на рассмотрение.");
            int firstLength = 19;
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#089F2E"));
            spannableString.setSpan(foregroundColorSpan, firstLength, vipText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtBetTitle.setText(spannableString);
        } else {
            String vipText = context.getString(R.string.dialog_bet_below_one, value, currency);
            SpannableString spannableString = new SpannableString(vipText + " принята.");
            int firstLength = 17;
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#089F2E"));
            spannableString.setSpan(foregroundColorSpan, firstLength, vipText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtBetTitle.setText(spannableString);
        }

        double vozmozhWin = value * coefficient;
        Date currentDate = Calendar.getInstance().getTime();
        long currentTimeStemp = currentDate.getTime();

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));

        // Concatenating a float uses Float.toString, so a stake of 10 shows as "10.0".
        SpannableString spannableString = new SpannableString(value + " " + currency);
        txtSummValue.setText(spannableString);

        SpannableString spannableString2 = new SpannableString(String.valueOf(coefficient));
        txtFactorValue.setText(spannableString2);
        // Possible win is the stake times coefficient with two decimals and a dot separator. For
        // example, 5 × 3.2 gives "16.00".
        SpannableString spannableString3 = new SpannableString(String.format("%.2f", vozmozhWin).replace(",", ".") + " " + currency);

        txtWinValue.setText(spannableString3);
        txtBetType.setText(getBetType(betType));
        txtDate.setText(DateUtil.getStringCurentDate(currentTimeStemp, "dd.MM.yy"));
        txtDateTime.setText(DateUtil.getStringCurentDate(currentTimeStemp, "HH:mm:ss"));
        builder.setView(dialView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnContinue.startAnimation(animation);
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the registration success layout; its button opens the bonus screen and closes the
     * dialog.
     */
    public static void showRegSuccessDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        View dialView = ((Activity) context).getLayoutInflater().inflate(R.layout.fragment_phone_registration, null);
        Button btnOpenBonuses = dialView.findViewById(R.id.openBonuses);

        builder.setView(dialView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        btnOpenBonuses.setOnClickListener(view -> {
            context.startActivity(new Intent(context, BonusActivity.class));
            dialog.dismiss();
        });
    }

    /**
     * Maps the bet type codes 0, 1 and 2 to display names; any other code gives an empty string,
     * so the label shows blank.
     */
    public static String getBetType(long betType) {

        if (betType == 0) {
            return "Одинар";
        } else if (betType == 1) {
            return "Экспресс";

        } else if (betType == 2) {
            return "Система";
        }
        return "";
    }


    /**
     * Called after bet settings pass validation and are saved.
     */
    public interface BetListener {
        void onSave();
    }

    /**
     * Receives the accepted stake and whether it was placed as VIP.
     */
    public interface OdinarListener {
        void onOk(float value, boolean isVip);
    }

    /**
     * Receives the top-up sum and 1 when the second checkbox is checked, otherwise 0.
     */
    public interface SumListener {
        void onOk(float sum, int cbxUseCard);
    }

    /**
     * Receives the picked date as millis, which keep the current time of day, and as a hyphenated
     * date string.
     */
    public interface DataListener {
        void onDate(long timestemp, String formatTimestemp);
    }

    /**
     * Called only when the confirm dialog's OK button is pressed.
     */
    public interface ResultListener {
        void onOk();
    }

    /**
     * Receives the caller's own set, already updated in place with the user's choices.
     */
    public interface FilterListener {
        void onSelected(Set<String> values);
    }

}
