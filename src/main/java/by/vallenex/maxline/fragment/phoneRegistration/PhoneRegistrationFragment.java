/*
 * Validates the registration form, sends the phone registration request and, once it succeeds,
 * stores the new token and account data before switching the screen to its success state.
 * onCreateView looks up every view, then attaches the watchers and the phone mask, so it must run
 * before any check or click handler. onRegClick runs every validator and calls onSendClick only
 * when all of them pass. Server errors from both requests, and the age-box warning, share the
 * txtIsRullers view.
 */
package by.vallenex.maxline.fragment.phoneRegistration;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.RequestsManager;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.modules.MasketTextInput;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.auth.AuthResponse;
import by.vallenex.maxline.util.DialogUtil;
import by.vallenex.maxline.util.Setting;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registration by phone number: phone, e-mail and password. After the account is created the user
 * is logged in with the same phone and password.
 */
public class PhoneRegistrationFragment extends Fragment {

    /**
     * The whole address must match: a letter or digit first, then letters, digits, ".", "_" or
     * "-"; after the "@" lower-case labels and a top-level domain of at least two letters. For
     * example, "ivan.petrov@mail.by" matches and "ivan@mail" does not.
     */
    public static final Pattern EMAIL_ADDRESS_FULL = Pattern.compile(
            "[a-zA-Z0-9][a-zA-Z0-9._-]{0,63}@[a-z0-9][a-z0-9-]{0,62}(\\.[a-z0-9][a-z0-9-]{0,62})*\\.[a-z]{2,}");

    LinearLayout regLL;
    Button regButton;
    TextInputLayout tiPhone, tiEmail, tiPsw, tiRepeatPsw;
    EditText edtPhone, edtEmail, edtRepeatPswPhoneReg;
    TextView title, txtIsRullers;
    CheckBox swAge, swBonus;

    /**
     * onCreateView replaces this with the view whose id is edtPswPhoneReg.
     */
    @BindView(R.id.edtPsw)
    protected EditText edtPsw;

    /**
     * Arguments go in a Bundle so they survive the system recreating the fragment.
     */
    public static PhoneRegistrationFragment newInstance(int page) {
        PhoneRegistrationFragment fragment = new PhoneRegistrationFragment();
        Bundle args = new Bundle();
        // page is stored as a long, so anything reading it must use getLong.
        args.putLong("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.phone_registration_fragment, container, false);
        title = view.findViewById(R.id.title);
        regLL = view.findViewById(R.id.regLL);
        tiPhone = view.findViewById(R.id.tiPhone);
        edtPhone = view.findViewById(R.id.edtPhone);
        tiEmail = view.findViewById(R.id.tiEmail);
        edtEmail = view.findViewById(R.id.edtEmail);
        tiPsw = view.findViewById(R.id.tiPsw);
        edtPsw = view.findViewById(R.id.edtPswPhoneReg);
        tiRepeatPsw = view.findViewById(R.id.tiRepeatPsw);
        edtRepeatPswPhoneReg = view.findViewById(R.id.edtRepeatPswPhoneReg);
        swAge = view.findViewById(R.id.swAge);
        swBonus = view.findViewById(R.id.swBonus);
        txtIsRullers = view.findViewById(R.id.txtIsRullers);
        regButton = view.findViewById(R.id.btnReg);

        // Watchers are added only after every view is looked up, since they use both password
        // fields and both of their layouts.
        addWatchers();
        regButton.setOnClickListener(this::onRegClick);

        // Installs the phone formatting on edtPhone; onRegClick removes "+", brackets and spaces
        // before it checks the length.
        new MasketTextInput().initNumberPhone(edtPhone);
        return view;
    }

    public void onRegClick(View v) {
        // Strips the mask characters, e.g. "+375 29 123 45 67" becomes "375291234567".
        String phone = edtPhone.getText().toString().replace("+", "").replace("(", "").replace(")", "").replace(" ", "");
        // Only the e-mail is trimmed; the password is sent exactly as typed, spaces included.
        String email = edtEmail.getText().toString().trim();
        // All checks run before the combined test, so each field shows its own error at once.
        boolean isPhone = checkPhone(phone);
        boolean isEmail = checkEmail(email);
        // Both password fields pass the same length rule before checkRepeat compares them.
        boolean isPsw = checkPsw(edtPsw, tiPsw);
        boolean isRepeatPsw = checkPsw(edtRepeatPswPhoneReg, tiRepeatPsw);
        boolean isRepeat = checkRepeat();
        boolean isRullers = checkRullers();
        if (isPhone && isEmail && isPsw && isRepeatPsw && isRepeat && isRullers) {
            // The password is read again from edtPsw, which checkRepeat has just shown equals the
            // repeat field.
            onSendClick(phone, email, edtPsw.getText().toString());
        }
    }

    public void onSendClick(String phone, String email, String password) {
        // Disabled so another tap cannot send a second request while this one runs; both callbacks
        // enable it again.
        regButton.setEnabled(false);
        // The bonus box is sent as 1 when checked and 0 otherwise.
        new AppModule(getContext()).getApi().phoneReg(password, phone, 3, email, swBonus.isChecked() ? 1 : 0).enqueue(new Callback<BaseResponse<PhoneRegistrationResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<PhoneRegistrationResponse>> call, Response<BaseResponse<PhoneRegistrationResponse>> response) {
                regButton.setEnabled(true);
                // A reply that Retrofit gives no parsed body for, such as a non-2xx status, ends
                // here with the button enabled again and no message shown.
                if (response.body() == null) {
                    return;
                }
                // On an error the first server message is shown, e.g. that the phone is already
                // registered.
                if (response.body().getCode() == 500 || response.body().getStatus().equals("error")) {
                    // An empty messages array leaves txtIsRullers as it was.
                    String[] messages = response.body().getData().getMessages();
                    if (messages.length > 0) {
                        txtIsRullers.setVisibility(View.VISIBLE);
                        txtIsRullers.setText(messages[0]);
                    }
                } else {
                    // Hides any earlier error before the login starts.
                    txtIsRullers.setVisibility(View.GONE);
                    // Saved so the phone verification screen offers this number.
                    Setting.getInstance(getContext()).setPhoneToVerify(phone);
                    // The login uses the stripped phone, e.g. "375291234567", not the masked text.
                    auth(phone, password);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<PhoneRegistrationResponse>> call, Throwable t) {
                regButton.setEnabled(true);
            }
        });
    }

    /**
     * Logs the new user in the same way as the quick login dialog does.
     */
    private void auth(String login, String password) {
        // The user id saved under "Accounts" goes with the login request; when nothing is saved,
        // the string "null" is sent.
        String userId = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("Accounts", "null");
        new AppModule(getContext()).getApi().makeAuth(login, password, userId).enqueue(new Callback<BaseResponse<AuthResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<AuthResponse>> call, Response<BaseResponse<AuthResponse>> response) {
                if (response.body() == null) {
                    return;
                }
                AuthResponse authResponse = response.body().getData();
                // A refused login keeps the form visible and shows the first server message.
                if (!authResponse.isAuth()) {
                    txtIsRullers.setVisibility(View.VISIBLE);
                    txtIsRullers.setText(response.body().getMessages().get(0));
                    return;
                }
                // The new user id replaces the value read at the start of auth, so the next login
                // sends it.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
                editor.putString("Accounts", String.valueOf(authResponse.getUserId()));
                editor.apply();
                // Token, login and password are set on Setting first and then persisted together
                // by saveAll.
                Setting setting = Setting.getInstance(getContext());
                setting.setToken(authResponse.getAtoken());
                setting.setLogin(login);
                setting.setPassword(password);
                setting.saveAll();
                // Requests the user's profile with the new token.
                RequestsManager.getUserInfo(authResponse.getAtoken(), getContext());

                // Hides the form and replaces the title, so the screen shows only the success
                // state.
                regLL.setVisibility(View.GONE);
                title.setText(R.string.reg_success_message);
                DialogUtil.showRegSuccessDialog(getContext());
            }

            @Override
            public void onFailure(Call<BaseResponse<AuthResponse>> call, Throwable t) {
                // A network or parse failure of the login shows the exception text, although the
                // registration before it has already succeeded.
                txtIsRullers.setVisibility(View.VISIBLE);
                txtIsRullers.setText(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Only the repeat field re-runs checkRepeat, as in the password restore form.
     */
    public void addWatchers() {
        // Shows or clears the length error as the user types.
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
                // checkRepeat runs second, so the error it sets or clears on tiRepeatPsw is the
                // one left showing.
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

    //validations
    public boolean checkPhone(String phone) {
        // Counts characters left after the mask is stripped.
        if (phone.length() < 10) {
            // For example, "37529123" has 8 characters and fails, while "375291234567" has 12 and
            // passes.
            tiPhone.setError(getString(R.string.auth_phone_error));
            return false;
        }
        tiPhone.setError(null);
        return true;
    }

    public boolean checkEmail(String email) {
        if (!EMAIL_ADDRESS_FULL.matcher(email).matches()) {
            tiEmail.setError(getString(R.string.auth_email_error));
            return false;
        }
        tiEmail.setError(null);
        return true;
    }

    /**
     * Fewer than 6 characters shows the error. Exactly 6 passes and clears it.
     */
    public boolean checkPsw(EditText edt, TextInputLayout ti) {
        // Counts raw characters, so spaces count toward the six.
        if (edt.getText().toString().length() < 6) {
            ti.setError(getString(R.string.auth_psw_error));
            return false;
        }
        ti.setError(null);
        return true;
    }

    /**
     * If either field is empty, this returns false without setting an error.
     */
    public boolean checkRepeat() {
        // Leaves any earlier match error on tiRepeatPsw as it was.
        if (edtPsw.getText().toString().equals("") || edtRepeatPswPhoneReg.getText().toString().equals("")) {
            return false;
        }
        // The comparison is exact and case-sensitive: "secret1" and "Secret1" do not match.
        if (!edtPsw.getText().toString().equals(edtRepeatPswPhoneReg.getText().toString())) {
            tiRepeatPsw.setError(getString(R.string.auth_psw_equals_error));
            return false;
        }
        tiRepeatPsw.setError(null);
        return true;
    }

    /**
     * The age and rules box must be checked; otherwise the warning stays visible.
     */
    public boolean checkRullers() {
        // swBonus is not checked here; only swAge decides the result.
        if (swAge.isChecked()) {
            txtIsRullers.setVisibility(View.GONE);
            return true;
        }
        txtIsRullers.setVisibility(View.VISIBLE);
        // Replaces any server message shown in the same view.
        txtIsRullers.setText(R.string.reg_sw_age_error);
        return false;
    }
}
