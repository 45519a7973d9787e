/*
 * Runs a password restore in three steps inside one fragment. The user picks phone, e-mail or
 * account number as the key (state 1, 2 or 3), and onSend validates it and asks the server to send
 * a code. A success hides the key panel and shows the code panel with a three-minute countdown.
 * The checked code then opens the new-password panel, and restorePassClick submits the password
 * with the userId and code saved earlier. The fields state, type, value, userId and code carry
 * data between steps, and the timer fields are shared by startTimer, resetTimer,
 * updateCountDownText and onRepeatCode.
 */
package by.vallenex.maxline.fragment.passRestore;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationFragment;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.modules.MasketTextInput;
import by.vallenex.maxline.net.response.BaseResponse;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Which of regLL, llCode and restoreLL is visible marks the current step, and the network
 * callbacks switch between them.
 */
public class RestorePasswordFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach; the sendSms and checkCode callbacks and
     * updateCountDownText test it before touching any view.
     */
    public boolean isViewAttached;
    LinearLayout regLL, restoreLL, llCode, llStates;
    Button regButton, codeButton, btnAuth, btnSendPass;
    /**
     * onCreateView assigns this field itself with findViewById on R.id.edtPswPhoneReg.
     */
    @BindView(R.id.edtPsw)
    protected EditText edtPsw;
    protected EditText edtRepeatPswPhoneReg;
    TextInputLayout tiPsw, tiRepeatPsw, tiPhone, tiCode, tiUserId, tiEmail;
    TextView txtIsRepeatError, txtIsRullers, phoneTitle, repeatCode, restoreTitle, txt, stepEmail,
    stepPhone, stepUserId, title, txtErr, verification_timer, regSuceesTitle;
    EditText edtCode, edtPhone, edtEmail, edtUserId;
    View firstDivider, secondDivider, stepPhoneView, stepUserIdView, stepEmailView;
    RelativeLayout rlErr;
    CheckBox swAge;

    /**
     * Copy of state taken when a code is requested; onRepeatCode resends with type and value, so
     * the resend uses the key as it was first sent.
     */
    int type;
    /**
     * The code text that checkCode accepted, later sent with changePswPySms.
     */
    String code;
    /**
     * Taken from the sendSms response data and passed to both checkCode and changePswPySms; it is
     * 0 until a send succeeds.
     */
    long userId;
    /**
     * Last key sent: the phone with its formatting removed, the e-mail text, or the account
     * number.
     */
    public String value;
    /**
     * 1 is phone, 2 is e-mail, 3 is account number; set by the step handlers, it picks the branch
     * in onSend and getStringWithState and is sent as the type string.
     */
    public int state = 1;

    public static RestorePasswordFragment newInstance(int page) {
        RestorePasswordFragment fragment = new RestorePasswordFragment();
        Bundle args = new Bundle();
        // The int page is widened and stored as a long under "page".
        args.putLong("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pass_restore_fragment, container, false);
        tiPhone = view.findViewById(R.id.tiPhone);
        tiPsw = view.findViewById(R.id.tiPsw);
        llCode = view.findViewById(R.id.llCode);
        phoneTitle = view.findViewById(R.id.phoneTitle);
        verification_timer = view.findViewById(R.id.verification_timer);
        repeatCode = view.findViewById(R.id.repeatCode);
        edtPhone = view.findViewById(R.id.edtPhone);
        title = view.findViewById(R.id.title);
        txtErr = view.findViewById(R.id.txtErr);
        btnSendPass = view.findViewById(R.id.btnSendPass);
        restoreLL = view.findViewById(R.id.restoreLL);
        rlErr = view.findViewById(R.id.rlErr);
        swAge = view.findViewById(R.id.swAge);
        txtIsRullers = view.findViewById(R.id.txtIsRullers);
        edtPsw = view.findViewById(R.id.edtPswPhoneReg);
        regButton = view.findViewById(R.id.btnReg);
        regLL = view.findViewById(R.id.regLL);
        edtRepeatPswPhoneReg = view.findViewById(R.id.edtRepeatPswPhoneReg);
        tiRepeatPsw = view.findViewById(R.id.tiRepeatPsw);
        tiCode = view.findViewById(R.id.tiCode);
        txt = view.findViewById(R.id.txt);
        restoreTitle = view.findViewById(R.id.restoreTitle);
        stepEmail = view.findViewById(R.id.stepEmail);
        stepPhoneView = view.findViewById(R.id.stepPhoneView);
        llStates = view.findViewById(R.id.llStates);
        stepUserIdView = view.findViewById(R.id.stepUserIdView);
        stepEmailView = view.findViewById(R.id.stepEmailView);
        edtCode = view.findViewById(R.id.edtCode);
        stepPhone = view.findViewById(R.id.stepPhone);
        firstDivider = view.findViewById(R.id.firstDivider);
        txtIsRepeatError = view.findViewById(R.id.txtIsRepeatError);
        stepUserId = view.findViewById(R.id.stepUserId);
        secondDivider = view.findViewById(R.id.secondDivider);
        codeButton = view.findViewById(R.id.btnCode);
        btnAuth = view.findViewById(R.id.btnAuth);
        tiUserId = view.findViewById(R.id.tiUserID);
        tiEmail = view.findViewById(R.id.tiEmail);
        edtUserId = view.findViewById(R.id.edtUserId);
        edtEmail = view.findViewById(R.id.edtEmail);

        // Must run after edtPsw and edtRepeatPswPhoneReg are found, because it registers listeners
        // on both.
        addWatchers();
        repeatCode.setOnClickListener(this::onRepeatCode);
        stepEmail.setOnClickListener(this::onEmailStepClick);
        stepPhone.setOnClickListener(this::onPhoneStepClick);
        stepUserId.setOnClickListener(this::onUserIdStepClick);
        btnSendPass.setOnClickListener(this::restorePassClick);
        regButton.setOnClickListener(this::onSend);
        codeButton.setOnClickListener(this::onAcceeptCodeClick);

        // Each key field gets its own MasketTextInput setup, while the e-mail field gets the
        // character filter below instead.
        new MasketTextInput().initNumberCode7(edtCode);
        new MasketTextInput().initNumberPhone(edtPhone);
        new MasketTextInput().initNumberUserId(edtUserId);
        setEmailInputFilter(edtEmail);
        return view;
    }

    private void setEmailInputFilter(EditText editText) {

        // Two filters apply: the pattern check and a 256-character cap. The returned text replaces
        // the dstart..dend range, so an empty return still removes deleted or selected text.
        // Deletions therefore always go through, even clearing the field to empty text that the
        // pattern would not match.
        editText.setFilters(new InputFilter[] {
                ( source, start, end, dest, dstart, dend) -> {
                    // The check runs on the text as it would read after the edit.
                    // Returning null keeps the edit and returning "" drops it. For example, "ab"
                    // plus "@" gives "ab@", which matches, but "@" typed into an empty field is
                    // rejected because the first character must be a letter or digit.
                    String prospectiveInputString = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                    // Accepts partial addresses while typing: a local part that starts with a
                    // letter or digit, then an optional "@" followed only by lowercase letters,
                    // digits, dots and hyphens. "User.Name@mail" passes, but "user@Mail" is
                    // refused at the "M".
                    final String EMAIL_CHARACTERS = "^([a-zA-Z0-9][a-zA-Z0-9._-]{0,})((\\@)[a-z0-9]{0,}[a-z0-9.-]{0,})?$";
                    Pattern pattern = Pattern.compile(
                            EMAIL_CHARACTERS);
                    Matcher matcher = pattern.matcher(prospectiveInputString);

                    if (matcher.matches()) {
                        return null;
                    }

                        return "";
                },
                new InputFilter.LengthFilter(256)
        });
    }

    /**
     * The three step handlers mirror each other. Each highlights its own tab, resets the other two
     * through unsetStyle, sets state, shows only its own input, hides the message line and sets
     * the matching title.
     */
    public void onPhoneStepClick(View v) {
        stepPhone.setTextColor(getResources().getColor(R.color.primary));
        stepPhoneView.setVisibility(View.VISIBLE);
        stepPhone.setTypeface(null, Typeface.BOLD);
        unsetStyle(stepUserId, stepUserIdView);
        unsetStyle(stepEmail, stepEmailView);
        state = 1;
        tiPhone.setVisibility(View.VISIBLE);
        tiUserId.setVisibility(View.GONE);
        tiEmail.setVisibility(View.GONE);
        txtIsRullers.setVisibility(View.GONE);
        restoreTitle.setText(getContext().getText(R.string.restore_pass_phone_title));
    }

    public void onUserIdStepClick(View v) {

        stepUserId.setTextColor(getResources().getColor(R.color.primary));
        stepUserIdView.setVisibility(View.VISIBLE);
        stepUserId.setTypeface(null, Typeface.BOLD);
        unsetStyle(stepPhone, stepPhoneView);
        unsetStyle(stepEmail, stepEmailView);
        // State 3 is account number; the e-mail handler below uses 2.
        state = 3;
        txtIsRullers.setVisibility(View.GONE);
        tiUserId.setVisibility(View.VISIBLE);
        tiPhone.setVisibility(View.GONE);
        tiEmail.setVisibility(View.GONE);
        restoreTitle.setText(getContext().getText(R.string.restore_pass_userid_title));
    }

    public void onEmailStepClick(View v) {

        stepEmail.setTextColor(getResources().getColor(R.color.primary));
        stepEmailView.setVisibility(View.VISIBLE);
        stepEmail.setTypeface(null, Typeface.BOLD);
        unsetStyle(stepUserId, stepUserIdView);
        unsetStyle(stepPhone, stepPhoneView);
        txtIsRullers.setVisibility(View.GONE);
        state = 2;
        tiUserId.setVisibility(View.GONE);
        tiPhone.setVisibility(View.GONE);
        tiEmail.setVisibility(View.VISIBLE);
        restoreTitle.setText(getContext().getText(R.string.restore_pass_email_title));
    }

    /**
     * Greys the tab label and hides its underline view with INVISIBLE, which keeps its layout
     * space so the tab row does not shift.
     */
    public void unsetStyle(TextView v, View vl) {
        v.setTextColor(getResources().getColor(R.color.payment_info_text));
        vl.setVisibility(View.INVISIBLE);
        v.setTypeface(null, Typeface.NORMAL);
    }


    /**
     * Only a key that passes its check is sent. The request goes through onSendClick with the
     * state number as a string, for example "1" for phone.
     */
    public void onSend(View v) {

        switch (state) {
            case 1:
                // Each of "+", "(" and ")" first becomes a space, and then all spaces are removed.
                // For example, "+7 (912) 345" becomes "7912345".
                String phone = edtPhone.getText().toString().replace("+", " ").replace("(", " ").replace(")", " ").replace(" ", "");
                // checkPhone only tests the length of the stripped text; on failure it sets the
                // field error and nothing is sent or stored.
                if (checkPhone(phone)) {
                    value = phone;
                    type = state;
                    onSendClick(phone, String.valueOf(state));
                }
                break;
            case 2:
                // value is assigned before validation, so it holds the typed text even when the
                // address is rejected.
                value = edtEmail.getText().toString();
                if (isValidEmail(value)) {
                    type = state;
                    onSendClick(value, String.valueOf(state));
                } else {
                    // The same line also shows server errors and the resend countdown text.
                    txtIsRullers.setVisibility(View.VISIBLE);
                    txtIsRullers.setText("Некоректный e-mail");
                }
                break;
            case 3:
                // The account number is only checked for being empty.
                if (edtUserId.getText().toString().equals("")) {
                    txtIsRullers.setVisibility(View.VISIBLE);
                    txtIsRullers.setText("Номер счета не должен быть пустым");
                } else {
                    value = edtUserId.getText().toString();
                    type = state;
                    onSendClick(edtUserId.getText().toString(), String.valueOf(state));
                }
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        isViewAttached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isViewAttached = false;
    }

    /**
     * There are three outcomes. A transport failure, a non-2xx response or an empty body gives a
     * generic message. A body with code 500 or status "error" shows the server's first message, or
     * if there is none, a wait time. Any other body moves to the code step with a fresh
     * three-minute countdown.
     */
    public void onSendClick(String key, String type) {

        new AppModule(getContext()).getApi().sendSms(key, type).enqueue(new Callback<BaseResponse<PasswordRestoreResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<PasswordRestoreResponse>> call, Response<BaseResponse<PasswordRestoreResponse>> response) {
                if (!isViewAttached) return;
                if (!response.isSuccessful() || response.body() == null) {
                    txtIsRullers.setVisibility(View.VISIBLE);
                    txtIsRullers.setText("Не удалось отправить код");
                    return;
                }
                if (response.body().getCode() == 500 || response.body().getStatus().equals("error")) {
                    txtIsRullers.setVisibility(View.VISIBLE);
                    String[] messages = response.body().getData().getMessages();
                    if (messages.length > 0) {
                        txtIsRullers.setText(messages[0]);
                    } else {
                        // The ttl is in seconds and is turned into milliseconds: a ttl of 60
                        // restarts the countdown at 60000 ms. A ttl of 0 starts nothing. While
                        // this countdown runs, updateCountDownText writes the remaining time into
                        // the visible message line.
                        int sendSmsTtl = response.body().getData().getTtl();
                        if (sendSmsTtl != 0) {
                            // resetTimer cancels the running timer first, so only one timer writes
                            // mTimeLeftInMillis at a time.
                            if (mTimerRunning) {
                                resetTimer(sendSmsTtl * 1000);
                            } else {
                                mTimeLeftInMillis = sendSmsTtl * 1000;
                                startTimer();
                            }
                        }
                    }
                } else {
                    // Success: the tab row and key panel are hidden, and the userId needed by
                    // later calls is stored.
                    llStates.setVisibility(View.GONE);
                    userId = response.body().getData().getUserId();
                    txtIsRullers.setVisibility(View.GONE);
                    regLL.setVisibility(View.GONE);
                    llCode.setVisibility(View.VISIBLE);
                    SpannableString content = new SpannableString(getString(R.string.send_code));
                    content.setSpan(null, 0, content.length(), 0);
                    // While the countdown runs, the resend label is plain grey text;
                    // updateCountDownText turns it back into an underlined bold link at 00:00.
                    repeatCode.setText(content);
                    repeatCode.setTextColor(getResources().getColor(R.color.profile_text_color));
                    repeatCode.setTypeface(null, Typeface.NORMAL);
                    txt.setVisibility(View.VISIBLE);
                    verification_timer.setVisibility(View.VISIBLE);
                    // The wording is chosen from the current state and parsed as HTML, so the
                    // phone or e-mail shows in bold black.
                    phoneTitle.setText(Html.fromHtml(getStringWithState(response.body().getData().getPhone(), response.body().getData().getEmail())));
                    phoneTitle.setTextColor(getResources().getColor(R.color.payment_info_text));
                    restoreTitle.setVisibility(View.GONE);
                    // Any earlier timer is cancelled before restarting from the full three
                    // minutes.
                    if (mCountDownTimer != null) mCountDownTimer.cancel();
                    mTimeLeftInMillis = START_TIME_IN_MILLIS;
                    startTimer();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<PasswordRestoreResponse>> call, Throwable t) {
                if (!isViewAttached) return;
                txtIsRullers.setVisibility(View.VISIBLE);
                txtIsRullers.setText("Не удалось отправить код, проверьте подключение к сети");
            }
        });
    }

    /**
     * States 1 and 2 always use the phone or e-mail wording. State 3 uses the phone if present,
     * else the e-mail, and uses the phone wording when both are null. Any other state also gets
     * the phone wording.
     */
    public String getStringWithState(String phone, String email) {
        switch (state) {
            case 1:
                return "На ваш номер телефона <font color=\"black\"> <strong>" + phone + "</strong> </font> <br/>" +
                "был отправлен 7-значный код подтверждения для восстановления пароля";
            case 2:
                return "На ваш e-mail <font color=\"black\"> <strong>" + email + "</strong> </font> <br/>" +
                        " был отправлен 7-значный код подтверждения для восстановления пароля";
            case 3:
                if (phone != null) {
                    return "На ваш номер телефона <font color=\"black\"> <strong>" + phone + "</strong> </font> <br/>" +
                            "был отправлен 7-значный код подтверждения для восстановления пароля";
                } else if (email != null) {
                    return "На ваш e-mail <font color=\"black\"> <strong>" + email + "</strong> </font> <br/>" +
                            " был отправлен 7-значный код подтверждения для восстановления пароля";
                } else {
                    return "На ваш номер телефона <font color=\"black\"> <strong>" + phone + "</strong> </font> <br/>" +
                            "был отправлен 7-значный код подтверждения для восстановления пароля";
                }
            default:
                return "На ваш номер телефона <font color=\"black\"> <strong>" + phone + "</strong> </font> <br/>" +
                        "был отправлен 7-значный код подтверждения для восстановления пароля";
        }
    }

    /**
     * Posts the entered code with the stored userId. A body with code 500 shows an error under the
     * code field, and any other body saves the code and swaps the code panel for the new-password
     * panel. An empty body or a detached fragment leaves the screen unchanged.
     */
    public void onAcceeptCodeClick(View v) {
        new AppModule(getContext()).getApi().checkCode(edtCode.getText().toString(), userId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (!isViewAttached || response.body() == null) return;
                if (response.body().getCode() == 500) {
                    txtIsRepeatError.setVisibility(View.VISIBLE);
                    txtIsRepeatError.setText("Неправильный код, проверьте, пожалуйста, ваш телефон");
                    txtIsRepeatError.setTextSize(12);
                    txtIsRepeatError.setTextColor(getResources().getColor(R.color.error_accent));
                } else {
                    // The field is read again here, when the response arrives, rather than at
                    // click time.
                    code = edtCode.getText().toString();
                    regLL.setVisibility(View.GONE);
                    llCode.setVisibility(View.VISIBLE);
                    llCode.setVisibility(View.GONE);
                    restoreLL.setVisibility(View.VISIBLE);
                    txtIsRepeatError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Three minutes, used after a successful send or resend.
     */
    private static final long START_TIME_IN_MILLIS = 180000;
    private CountDownTimer mCountDownTimer;
    /**
     * Set in startTimer and cleared only in updateCountDownText at 00:00; while it is true,
     * onRepeatCode does nothing.
     */
    private boolean mTimerRunning;
    /**
     * Updated on every tick; it is also the starting length of the next startTimer.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;

    /**
     * Counts down from mTimeLeftInMillis, ticking each second. All end-of-countdown handling is in
     * updateCountDownText, which acts when a tick reports less than one second left; onFinish does
     * nothing.
     */
    private void startTimer() {
        mTimerRunning = true;
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Dereferences mCountDownTimer, so a timer must have been started before. The display is
     * redrawn at once, so it jumps to the new value before the first tick of the new timer.
     */
    private void resetTimer(long ms) {
        mCountDownTimer.onFinish();
        mCountDownTimer.cancel();
        mTimeLeftInMillis = ms;
        updateCountDownText();
        startTimer();
    }

    /**
     * Resends with the value and type saved by the original request, not with the current inputs.
     * Any response with a body re-shows the code panel and restarts the full countdown without
     * checking the body's code or status.
     */
    public void onRepeatCode(View v) {
        if (mTimerRunning) return;
        new AppModule(getContext()).getApi().sendSms(value, String.valueOf(type)).enqueue(new Callback<BaseResponse<PasswordRestoreResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<PasswordRestoreResponse>> call, Response<BaseResponse<PasswordRestoreResponse>> response) {
                if (!isViewAttached || response.body() == null) return;
                regLL.setVisibility(View.GONE);
                llCode.setVisibility(View.VISIBLE);
                phoneTitle.setText(Html.fromHtml(getStringWithState(response.body().getData().getPhone(), response.body().getData().getEmail())));
                phoneTitle.setTextColor(getResources().getColor(R.color.payment_info_text));
                phoneTitle.setTextSize(14);
                txtIsRepeatError.setVisibility(View.GONE);
                SpannableString content = new SpannableString(getString(R.string.send_code));
                content.setSpan(null, 0, content.length(), 0);
                repeatCode.setText(content);
                repeatCode.setTextColor(getResources().getColor(R.color.profile_text_color));
                repeatCode.setTypeface(null, Typeface.NORMAL);
                txt.setVisibility(View.VISIBLE);
                verification_timer.setVisibility(View.VISIBLE);
                resetTimer(START_TIME_IN_MILLIS);
            }

            @Override
            public void onFailure(Call<BaseResponse<PasswordRestoreResponse>> call, Throwable t) {

            }
        });
    }

    /**
     * Turns milliseconds into mm:ss; for example, 125400 ms is 125 s, which gives "02:05". At
     * "00:00" it restores the resend link, hides the timer line, clears mTimerRunning and hides
     * the message line.
     */
    private void updateCountDownText() {
        if (!isViewAttached)
            return;
        // Integer division drops the part under one second, so 999 ms already formats as 00:00.
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        if (timeLeftFormatted.equals("00:00")) {
            SpannableString sc = new SpannableString(getString(R.string.send_code_stroke));
            sc.setSpan(new UnderlineSpan(), 0, sc.length(), 0);
            repeatCode.setText(sc);
            repeatCode.setTextColor(getResources().getColor(R.color.primary));
            repeatCode.setTypeface(null, Typeface.BOLD);
            txt.setVisibility(View.GONE);
            verification_timer.setVisibility(View.GONE);
            mTimerRunning = false;
            txtIsRullers.setVisibility(View.GONE);
        }
        // Runs on every tick, even at zero; the text is seen only when onSendClick's error branch
        // has left the line visible.
        txtIsRullers.setText(getString(R.string.send_code_ttl, timeLeftFormatted));
        verification_timer.setText(timeLeftFormatted);
    }

    //validations
    public boolean checkPhone(String phone) {
        // Bounds are inclusive: "12345" fails and "123456" passes. The error is set on tiPhone or
        // cleared.
        if (phone.length() >= 6 && phone.length() <= 18) {
            tiPhone.setError(null);
            return true;
        } else {
            tiPhone.setError(getString(R.string.auth_phone_error));
            return false;
        }
    }

    /**
     * TextUtils.isEmpty covers both null and "". Other text must fully match the complete-address
     * pattern, which is stricter than the typing filter; that filter accepts partial text such as
     * "ab@".
     */
    public static final boolean isValidEmail(CharSequence email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        } else {
            return PhoneRegistrationFragment.EMAIL_ADDRESS_FULL.matcher(email).matches();
        }
    }

    /**
     * Each change to the first field re-checks only its length. Each change to the repeat field
     * re-checks its length and the match, so a mismatch error stays until the repeat field changes
     * or the form is submitted.
     */
    public void addWatchers() {
        edtPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkPsw(edtPsw, tiPsw);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtRepeatPswPhoneReg.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkPsw(edtRepeatPswPhoneReg, tiRepeatPsw);
                checkRepeat();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void restorePassClick(View v) {
        // All three checks run before the combined test, so every field error appears at once
        // rather than stopping at the first failure.
        boolean isPsw = checkPsw(edtPsw, tiPsw);
        boolean isRepeatPsw = checkPsw(edtRepeatPswPhoneReg, tiRepeatPsw);
        boolean isRepeat = checkRepeat();
        if (isPsw && isRepeatPsw && isRepeat) {
            txtIsRullers.setVisibility(View.GONE);
            new AppModule(getContext()).getApi().changePswPySms(edtPsw.getText().toString(), userId, code, edtRepeatPswPhoneReg.getText().toString()).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // "error".equals tests a status that may be null without throwing. A non-2xx
                    // response, an empty body, code 500 or status "error" each count as failure.
                    if (!response.isSuccessful() || response.body() == null || response.body().getCode() == 500 || "error".equals(response.body().getStatus())) {
                        txtIsRullers.setVisibility(View.VISIBLE);
                        txtIsRullers.setText("Не удалось изменить пароль");
                        return;
                    }
                    // Success hides every panel and leaves only the title, which now shows the
                    // success text.
                    regLL.setVisibility(View.GONE);
                    llCode.setVisibility(View.GONE);
                    restoreLL.setVisibility(View.GONE);
                    title.setText(getString(R.string.restore_success));
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    txtIsRullers.setVisibility(View.VISIBLE);
                    txtIsRullers.setText("Не удалось изменить пароль, проверьте подключение к сети");
                }
            });
        }
    }

    /**
     * Requires at least six characters, so "12345" fails. The error is set on the given layout or
     * cleared, so one method serves both fields.
     */
    public boolean checkPsw(EditText edt, TextInputLayout ti) {
        String text = edt.getText().toString();
        if (text.length() < 6) {
            ti.setError(getString(R.string.auth_psw_error));
            return false;
        }
        ti.setError(null);
        return true;
    }

    /**
     * If either field is empty it returns false without touching the error. Otherwise the texts
     * must be equal: "secret1" and "secret2" set the mismatch error on tiRepeatPsw, and equal
     * texts clear it.
     */
    public boolean checkRepeat() {
        if (edtPsw.getText().toString().equals("") || edtRepeatPswPhoneReg.getText().toString().equals("")) {
            return false;
        } else {
            if (!edtPsw.getText().toString().equals(edtRepeatPswPhoneReg.getText().toString())) {
                tiRepeatPsw.setError(getString(R.string.auth_psw_equals_error));
                return false;
            }
            tiRepeatPsw.setError(null);
        }
        return true;
    }
}
