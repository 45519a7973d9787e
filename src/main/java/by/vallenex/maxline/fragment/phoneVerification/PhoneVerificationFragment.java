/*
 * Drives phone verification through three visible steps: entering a phone number, entering the
 * code sent to it, then moving on to account data. onCreateView binds the views, masks the phone
 * and code inputs and calls checkIsCodeSent, which asks the server whether a code for the saved
 * phone is still pending; if one is, the code step opens with the remaining time.
 * onVerificationClick stores the cleaned phone in Setting and requests a code. On any reply code
 * but 500, onCodePending switches to the code step and starts a countdown, and onRepeatCode does
 * nothing until it ends. At 00:00 updateCountDownText turns on the resend link and clears
 * mTimerRunning. onAcceeptCodeClick sends the code and, on success, closes the activity and opens
 * AccountDataActivity with isReg set to 1.
 */
package by.vallenex.maxline.fragment.phoneVerification;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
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
import by.vallenex.maxline.fragment.phoneRegistration.PhoneRegistrationResponse;
import by.vallenex.maxline.fragment.screen.profile.accountData.AccountDataActivity;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.modules.MasketTextInput;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.util.Setting;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneVerificationFragment extends Fragment {

    /**
     * Length of a full code countdown: 180000 ms is 180 s, shown as 03:00.
     */
    private static final long START_TIME_IN_MILLIS = 180000L;

    LinearLayout llCode;
    TextView phoneTitle;
    TextInputLayout tiPhone;
    TextInputLayout tiPsw;
    Button regButton;
    TextInputLayout tiCode;
    TextView txtErr;
    RelativeLayout rlErr;
    CheckBox swAge;
    Button btnAuth;
    TextView txt;
    TextView verification_timer;
    TextView txtIsRullers;

    EditText edtCode;
    LinearLayout regLL;
    Button codeButton;

    LinearLayout llRegSuccess;
    EditText edtPhone;
    TextView title;
    TextView txtCodeVerifyError;

    View firstDivider;
    View secondDivider;
    TextView firstStep;
    TextView secondStep;
    TextView thirdStep;

    /**
     * onCreateView assigns this field directly from the view edtPswPhoneReg, and checkPsw reads
     * it.
     */
    @BindView(R.id.edtPsw)
    protected EditText edtPsw;

    private boolean isChangePhone;
    private Setting setting;
    private CountDownTimer mCountDownTimer;
    /**
     * True from startTimer until updateCountDownText shows 00:00; while it is true, onRepeatCode
     * ignores clicks.
     */
    private boolean mTimerRunning;
    /**
     * Remaining countdown time, updated on every tick. It is also the start value for the next
     * startTimer, so callers set it before onCodePending.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    TextView repeatCode;
    TextView regSuceesTitle;

    public PhoneVerificationFragment() {
    }

    /**
     * page is stored as a long and change_phone as a boolean; onCreateView reads only
     * change_phone.
     */
    public static PhoneVerificationFragment newInstance(int page, boolean isChange) {
        PhoneVerificationFragment fragment = new PhoneVerificationFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("page", page);
        bundle.putBoolean("change_phone", isChange);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setting is fetched first because checkIsCodeSent, called later in this method, reads the
        // phone to verify from it.
        setting = new AppModule(getContext()).getSetting(getContext());
        View view = inflater.inflate(R.layout.phone_verification_fragment, container, false);
        tiPhone = view.findViewById(R.id.tiPhone);
        tiPsw = view.findViewById(R.id.tiPsw);
        llCode = view.findViewById(R.id.llCode);
        txtCodeVerifyError = view.findViewById(R.id.txtCodeVerifyError);
        phoneTitle = view.findViewById(R.id.phoneTitle);
        verification_timer = view.findViewById(R.id.verification_timer);
        repeatCode = view.findViewById(R.id.repeatCode);
        // The resend link is wired now, but onRepeatCode returns at once while a countdown runs.
        repeatCode.setOnClickListener(this::onRepeatCode);

        edtPhone = view.findViewById(R.id.edtPhone);
        title = view.findViewById(R.id.title);


        txtErr = view.findViewById(R.id.txtErr);
        rlErr = view.findViewById(R.id.rlErr);
        swAge = view.findViewById(R.id.swAge);
        txtIsRullers = view.findViewById(R.id.txtIsRullers);

        edtPsw = view.findViewById(R.id.edtPswPhoneReg);
        regButton = view.findViewById(R.id.btnReg);
        regLL = view.findViewById(R.id.regLL);
        tiCode = view.findViewById(R.id.tiCode);
        txt = view.findViewById(R.id.txt);
        thirdStep = view.findViewById(R.id.thirdStep);

        edtCode = view.findViewById(R.id.edtCode);

        firstStep = view.findViewById(R.id.firstStep);
        firstDivider = view.findViewById(R.id.firstDivider);
        addWatchers();
        secondStep = view.findViewById(R.id.secondStep);
        secondDivider = view.findViewById(R.id.secondDivider);

        regButton.setOnClickListener(this::onVerificationClick);
        codeButton = view.findViewById(R.id.btnCode);
        codeButton.setOnClickListener(this::onAcceeptCodeClick);

        btnAuth = view.findViewById(R.id.btnAuth);

        new MasketTextInput().initNumberPhone(edtPhone);
        new MasketTextInput().initNumberCode(edtCode);

        // The check runs in the background, so its reply can arrive after this method returns. If
        // it reports a pending code, onCodePending replaces the title that is set below.
        checkIsCodeSent();

        // With no arguments the screen counts as first-time verification: isChangePhone is false
        // and the title is verify_title.
        isChangePhone = getArguments() == null ? false : getArguments().getBoolean("change_phone");
        title.setText(isChangePhone ? R.string.new_phoneNumber : R.string.verify_title);
        return view;
    }

    /**
     * Runs at startup, and also from onVerificationClick after a 500 reply with no messages.
     * Either way the code step resumes with the server's remaining ttl instead of a fresh 180 s.
     */
    private void checkIsCodeSent() {
        new AppModule(getContext()).getApi().canGenerateCode(setting.getPhoneToVerify().trim()).enqueue(new Callback<BaseResponse<CheckCodeGenerationResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<CheckCodeGenerationResponse>> call, Response<BaseResponse<CheckCodeGenerationResponse>> response) {
                // Only code 500 with messages is treated as a pending code. Its ttl, in seconds,
                // starts the countdown. Any other reply, one with no body, or one that comes after
                // the screen has left, leaves the form unchanged.
                if (response.body() == null || !isAdded()) return;
                if (response.body().getCode() == 500) {
                    if (!response.body().getMessages().isEmpty()) {
                        setStateCodePending(response.body().getData().getTtl());
                    }
                }
            }

            // A network failure is ignored, and the form stays on phone entry.
            @Override
            public void onFailure(Call<BaseResponse<CheckCodeGenerationResponse>> call, Throwable t) {

            }
        });
    }

    /** Set state of code is sent but not expired */
    private void setStateCodePending(int seconds) {
        // ttl is in seconds; for example, a ttl of 95 becomes 95000 ms for the countdown.
        mTimeLeftInMillis = seconds * 1000;
        onCodePending();
    }

    public void onVerificationClick(View view) {
        // Removes the plus sign, parentheses and spaces from the masked text. For example, "+7
        // (999) 000 00 00" becomes 79990000000, 11 characters, which passes checkPhone.
        String phone = edtPhone.getText().toString().replace("+","").replace("(","").replace(")","").replace(" ","");
        if (!checkPhone(phone)) return;
        // The phone is saved before the request, so checkIsCodeSent and onRepeatCode use it even
        // when this request fails.
        setting.setPhoneToVerify(phone);
        new AppModule(getContext()).getApi().phoneVerification(phone.trim(),3,1).enqueue(new Callback<BaseResponse<PhoneRegistrationResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<PhoneRegistrationResponse>> call, Response<BaseResponse<PhoneRegistrationResponse>> response) {
                // On 500, the first server message is shown. With no messages, the pending code's
                // ttl is fetched. Any other code starts a full 180 s countdown. A reply with no
                // body, or one after the screen has left, changes nothing.
                if (response.body() == null || !isAdded()) return;
                if (response.body().getCode() == 500) {
                    if (response.body().getData().getMessages().length > 0 ) {
                        txtIsRullers.setVisibility(View.VISIBLE);
                        txtIsRullers.setText(response.body().getData().getMessages()[0]);
                    } else {
                        checkIsCodeSent();
                    }
                } else {
                    // A new code was sent, so the wait restarts at the full 180 s.
                    mTimeLeftInMillis = START_TIME_IN_MILLIS;
                    onCodePending();
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<PhoneRegistrationResponse>> call, Throwable t) {

            }
        });
    }

    /**
     * Switches the form to code entry. It hides the rules text and the phone form, shows the code
     * block, writes the phone into phoneTitle, starts the countdown from mTimeLeftInMillis and
     * marks the first step as done.
     */
    private void onCodePending() {
        txtIsRullers.setVisibility(View.GONE);
        title.setText(getString(R.string.title_phone_accept));
        regLL.setVisibility(View.GONE);
        llCode.setVisibility(View.VISIBLE);
        // The phone is read from Setting rather than edtPhone, so it is shown even when the step
        // opens at startup before anything is typed.
        String st =  "На номер телефона <font color=\"black\"> <strong>" + new AppModule(getContext()).getSetting(getContext()).getPhoneToVerify() + "</strong> </font> <br/> был отправлен 4-значный код подтверждения";

        phoneTitle.setText(Html.fromHtml(st));
        phoneTitle.setTextColor(getResources().getColor(R.color.payment_info_text));
        startTimer();
        firstDivider.setBackgroundColor(getResources().getColor(R.color.primary));
        firstStep.setText("");
        firstStep.setBackgroundResource(R.drawable.ic_aceept_step);
    }

    /**
     * Sends the code as typed. A reply of 500 shows the wrong-code message under the field, and
     * any other code completes verification.
     */
    public void onAcceeptCodeClick(View view) {
        new AppModule(getContext()).getApi().verifyCode(edtCode.getText().toString(), 1).enqueue(new Callback<BaseResponse<PhoneRegistrationResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<PhoneRegistrationResponse>> call, Response<BaseResponse<PhoneRegistrationResponse>> response) {
                if (response.body() == null || !isAdded()) return;
                if (response.body().getCode() == 500) {
                    txtCodeVerifyError.setText("Неправильный код, проверьте, пожалуйста, ваш телефон");
                    txtCodeVerifyError.setTextSize(12);
                    txtCodeVerifyError.setTextColor(getResources().getColor(R.color.error_accent));
                    txtCodeVerifyError.setVisibility(View.VISIBLE);
                } else {
                    txtCodeVerifyError.setVisibility(View.GONE);

                    regLL.setVisibility(View.GONE);
                    llCode.setVisibility(View.VISIBLE);
                    llCode.setVisibility(View.GONE);
                    secondStep.setBackgroundResource(R.drawable.ic_aceept_step);
                    thirdStep.setBackgroundResource(R.drawable.ic_tv_background_active);
                    secondDivider.setBackgroundColor(getResources().getColor(R.color.primary));
                    // The host activity finishes before AccountDataActivity starts, so going back
                    // from account data does not return to this screen.
                    getActivity().finish();
                    Intent regIntent = new Intent(getContext(), AccountDataActivity.class);
                    regIntent.putExtra("isReg", 1);
                    getContext().startActivity(regIntent);
                    secondStep.setText("");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<PhoneRegistrationResponse>> call, Throwable t) {
            }
        });
    }

    private void startTimer(){
        mTimerRunning = true;
        // Ticks once a second. The last tick may still show 00:01, so onFinish shows 00:00, whose
        // check in updateCountDownText ends the waiting state. resetTimer's own call finds the
        // countdown ended already and changes nothing.
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                if (mTimerRunning) {
                    mTimeLeftInMillis = 0;
                    updateCountDownText();
                }
            }
        }.start();
    }

    /**
     * Cancels the old timer, shows 03:00 at once by resetting to the full time, then starts a new
     * countdown, which sets mTimerRunning again.
     */
    private void resetTimer() {
        mCountDownTimer.onFinish();
        mCountDownTimer.cancel();
        mTimeLeftInMillis = START_TIME_IN_MILLIS;
        updateCountDownText();
        startTimer();
    }

    /**
     * Clicks are ignored while a countdown runs, so a new code can be requested only after the
     * 00:00 state.
     */
    public void onRepeatCode(View view) {
        if(mTimerRunning){
            return;
        }
        new AppModule(getContext()).getApi().phoneVerification(setting.getPhoneToVerify(),3,1).enqueue(new Callback<BaseResponse<PhoneRegistrationResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<PhoneRegistrationResponse>> call, Response<BaseResponse<PhoneRegistrationResponse>> response) {
                // Any reply, including an error code, is handled as a sent code and restarts the
                // countdown, unless the screen has left.
                if (!isAdded()) return;
                regLL.setVisibility(View.GONE);
                llCode.setVisibility(View.VISIBLE);
                txtCodeVerifyError.setVisibility(View.GONE);

                // The phone shown here is the field text as typed, while onCodePending reads it
                // from Setting.
                String st =  "На номер телефона <font color=\"black\"> <strong>" + edtPhone.getText().toString() + "</strong> </font> <br/> был отправлен 4-значный код подтверждения";
                phoneTitle.setText(Html.fromHtml(st));
                phoneTitle.setTextColor(getResources().getColor(R.color.payment_info_text));
                phoneTitle.setTextSize(14);

                firstDivider.setBackgroundColor(getResources().getColor(R.color.primary));
                firstStep.setText("");
                firstStep.setBackgroundResource(R.drawable.ic_aceept_step);
                // Restores the plain, normal-weight resend text that updateCountDownText replaced
                // with an underlined bold link at 00:00.
                SpannableString ss = new SpannableString(getString(R.string.send_code));
                ss.setSpan(null, 0, ss.length(), 0);
                repeatCode.setText(ss);
                repeatCode.setTextColor(getResources().getColor(R.color.profile_text_color));
                repeatCode.setTypeface(null, Typeface.NORMAL);
                txt.setVisibility(View.VISIBLE);
                verification_timer.setVisibility(View.VISIBLE);
                resetTimer();
            }

            @Override
            public void onFailure(Call<BaseResponse<PhoneRegistrationResponse>> call, Throwable t) {
            }
        });
    }

    /**
     * Formats the time as mm:ss, rounding down to whole seconds. For example, 179500 ms gives 179
     * s, that is minutes 2 and seconds 59, shown as 02:59.
     */
    private void updateCountDownText(){
        long mTimeLeftInMillis = this.mTimeLeftInMillis;
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(),  "%02d:%02d", minutes, seconds);

        // Any value under 1000 ms gives 00:00; for example, 999 ms gives 0 s. This state shows the
        // underlined bold resend link, hides the timer and clears mTimerRunning.
        if(timeLeftFormatted.equals("00:00")){
            SpannableString ss = new SpannableString(getString(R.string.send_code_stroke));
            ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
            repeatCode.setText(ss);
            repeatCode.setTextColor(getResources().getColor(R.color.primary));
            repeatCode.setTypeface(null, Typeface.BOLD);
            txt.setVisibility(View.GONE);
            verification_timer.setVisibility(View.GONE);
            mTimerRunning = false;
        }
        verification_timer.setText(timeLeftFormatted);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only after a countdown has started. Cancelling it stops ticks from
        // touching views after the fragment is destroyed.
        if(mCountDownTimer != null){
            mCountDownTimer.cancel();
        }
    }

    /**
     * The password needs at least 6 characters. A shorter one puts auth_psw_error on tiPsw, and a
     * valid one clears the error.
     */
    public void checkPsw() {
        if (edtPsw.getText().toString().length() < 6) {
            tiPsw.setError(getString(R.string.auth_psw_error));
        } else {
            tiPsw.setError(null);
        }
    }

    /**
     * Only the length is checked: 10 or more characters pass and clear the error, and fewer set
     * auth_phone_error and return false.
     */
    public boolean checkPhone(String phone) {
        if (phone.length() < 10) {
            tiPhone.setError(getString(R.string.auth_phone_error));
            return false;
        } else {
            tiPhone.setError(null);
            return true;
        }
    }

    private void setStateNewPhoneCheck() {

    }

    public void addWatchers() {

    }

}
