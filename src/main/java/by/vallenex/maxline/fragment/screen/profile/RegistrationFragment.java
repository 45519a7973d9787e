/*
 * Registration form screen that checks each field as the user types and shows errors on the
 * matching TextInputLayout. Text and checkbox changes pass the current values to
 * RegistrationPresenter.onUpdateBtn. Until the presenter calls setEnableBtnLog or
 * setVisibleBtnLog, the create button only runs every check. After that call, it starts the
 * captcha check inherited from the base fragment. The startDo override sends the entered values
 * through presenter.onReg.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.MainActivity;
import by.vallenex.maxline.fragment.presenter.profile.RegistrationPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseCaptchaFragment;
import by.vallenex.maxline.fragment.view.RegistrationView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistrationFragment
        extends BaseCaptchaFragment<RegistrationView, RegistrationPresenter>
        implements RegistrationView {

    @BindView(R.id.edtFirstName)
    protected EditText edtFirstName;

    @BindView(R.id.edtTown)
    protected EditText edtTown;

    @BindView(R.id.edtSecondName)
    protected EditText edtSecondName;

    @BindView(R.id.edtMiddleName)
    protected EditText edtMiddleName;

    @BindView(R.id.edtEmail)
    protected EditText edtEmail;

    @BindView(R.id.edtPsw)
    protected EditText edtPsw;

    @BindView(R.id.edtPhone)
    protected EditText edtPhone;

    @BindView(R.id.edtCountry)
    protected EditText edtCountry;

    @BindView(R.id.edtDate)
    protected EditText edtDate;

    @BindView(R.id.swAge)
    protected CheckBox swAge;

    @BindView(R.id.tiPsw)
    protected TextInputLayout tiPsw;

    @BindView(R.id.tiPhone)
    protected TextInputLayout tiPhone;

    @BindView(R.id.tiFirstName)
    protected TextInputLayout tiFirstName;

    @BindView(R.id.tiTown)
    protected TextInputLayout tiTown;

    @BindView(R.id.tiSecondName)
    protected TextInputLayout tiSecondName;

    @BindView(R.id.tiMiddleName)
    protected TextInputLayout tiMiddleName;

    @BindView(R.id.tiEmail)
    protected TextInputLayout tiEmail;

    @BindView(R.id.tiDate)
    protected TextInputLayout tiDate;

    @BindView(R.id.btnCreate)
    protected Button btnCreate;

    @BindView(R.id.txtIsRullers)
    protected TextView txtIsRullers;

    /**
     * Starts false and becomes true once the presenter calls setEnableBtnLog or setVisibleBtnLog,
     * whatever argument is passed. From then on a click on the create button starts the check
     * instead of validating.
     */
    boolean isSuceesReg = false;
    /**
     * Fetched from MainActivity on every click and played on the create button.
     */
    Animation animation;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_reg;
    }

    @Override
    protected void initData() {
        super.initData();

        // Appends the rendered required-asterisk string to the hints of the five required fields:
        // second name, first name, password, e-mail and town. The middle-name, phone and date
        // hints stay unmarked.
        tiSecondName.setHint(TextUtils.concat(edtSecondName.getHint(), Html.fromHtml(getContext().getString(R.string.required_asterisk))));

        tiFirstName.setHint(TextUtils.concat(edtFirstName.getHint(), Html.fromHtml(getContext().getString(R.string.required_asterisk))));

        tiPsw.setHint(TextUtils.concat(edtPsw.getHint(), Html.fromHtml(getContext().getString(R.string.required_asterisk))));

        tiEmail.setHint(TextUtils.concat(edtEmail.getHint(), Html.fromHtml(getContext().getString(R.string.required_asterisk))));

        tiTown.setHint(TextUtils.concat(edtTown.getHint(), Html.fromHtml(getContext().getString(R.string.required_asterisk))));
    }

    @OnClick(R.id.btnCreate)
    protected void onRegClick() {
        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        animation = ((MainActivity) getActivity()).getResult();
        btnCreate.startAnimation(animation);
        if (!isSuceesReg) {

            // Each check sets or clears only its own error, so one click marks every invalid field
            // at once instead of stopping at the first.
            checkPsw();
            checkEmail();
            checkSecondName();
            checkRullers();
            checkName();
            checkCountry();

        } else {
            // setEnableBtnLog here only sets isSuceesReg, then the base fragment's captcha check
            // starts.
            setEnableBtnLog(false);
            onStartCheck();
        }

    }

    @OnClick(2131362542)
    protected void onOpenDate() {
        presenter.showDateDialog();
    }

    @OnClick(2131362541)
    protected void onOpenCountry() {
        presenter.showCountryDialog();
    }

    @OnClick(R.id.tvRules)
    protected void onRules() {
        presenter.openRulesScreen();
    }

    @OnClick(R.id.tvBonusRules)
    protected void onBonusRules() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://bookmaker.example/assets/files/bonus_hundred.pdf"));
        startActivity(browserIntent);
    }

    /**
     * Fires after the age checkbox or any listed field changes, passing the checkbox state and all
     * current texts so the presenter can update the button. Middle name, password and phone edits
     * do not trigger it, though their values are included.
     */
    @OnCheckedChanged(R.id.swAge)
    @OnTextChanged(value = {R.id.edtFirstName, R.id.edtEmail, R.id.edtSecondName, R.id.edtCaptcha, R.id.edtDate, R.id.edtCountry, R.id.edtTown}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInput() {
        presenter.onUpdateBtn(swAge.isChecked(), edtFirstName.getText().toString(), edtSecondName.getText().toString(),edtMiddleName.getText().toString(),edtTown.getText().toString(),edtEmail.getText().toString(), edtCaptcha.getText().toString(), edtPsw.getText().toString());
    }

    /**
     * The town check also reruns whenever the age checkbox changes, alongside afterInput.
     */
    @OnCheckedChanged(R.id.swAge)
    @OnTextChanged(value = R.id.edtTown, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInputCity() {
        checkCountry();
    }

    @OnTextChanged(value = R.id.edtFirstName, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInputName() {
        checkName();
    }

    @OnTextChanged(value = R.id.edtSecondName, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInputSecondName() {
        checkSecondName();
    }

    @OnTextChanged(value = R.id.edtMiddleName, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInputMiddleName() {
        checkMiddleName();
    }

    @OnTextChanged(value = R.id.edtEmail, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInputEmail() {
        checkEmail();
    }

    @OnTextChanged(value = R.id.edtPsw, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInputPsw() {
        checkPsw();
    }

    /**
     * TEXT_CHANGED is used so that start, before and count describe the edit that was just made.
     */
    @OnTextChanged(value = R.id.edtPhone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void afterInputPhone(Editable s, int start, int before, int count) {
        checkPhone();
        // Only pure insertions are filtered; deletions and replacements (before > 0) return after
        // the length check. This also stops the setText below from filtering again when it
        // re-enters this method.
        if (before > 0) {
            return;
        }
        // Drop newly inserted text that is not made of digits only
        String inputString = edtPhone.getText().toString();
        // Example: with 12345 in the field, typing x at the end gives start 5 and count 1, so
        // newChar is x. It fails the digits test, so it is removed, and the field returns to 12345
        // with the cursor at the end.
        String newChar = inputString.substring(start, start + count);
        if (!newChar.matches("\\d+")) {
            String oldString = inputString;
            // replace drops every occurrence of the inserted text, so a pasted 12a is removed as a
            // whole, and the cursor moves to the end rather than to the edit point.
            inputString = oldString.replace(newChar, "");
            edtPhone.setText(inputString);
            edtPhone.setSelection(inputString.length());
        }
    }


    @Override
    public void setDate(String date) {
        edtDate.setText(date);
    }

    @Override
    public void setCountry(final String countryName) {
        edtCountry.setText(countryName);
    }

    @Override
    public void checkFields() {

    }

    @Override
    public void checkPsw() {
        // Fewer than six characters shows the error; setting null clears it.
        if (edtPsw.getText().toString().length() < 6) {
            tiPsw.setError(getString(R.string.auth_psw_error));
        } else {
            tiPsw.setError(null);
        }
    }

    @Override
    public void checkEmail() {
        String email = edtEmail.getText().toString();

        // An empty address does not match the pattern, so the error stays until a valid e-mail is
        // typed.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            tiEmail.setError(getString(R.string.auth_email_error));
        } else {
            tiEmail.setError(null);
        }
    }

    @Override
    public void checkPhone() {
        String phone = edtPhone.getText().toString();
        Pattern p1 = Patterns.EMAIL_ADDRESS;

        // Accepts 6 to 18 characters inclusive. Only length is checked here; afterInputPhone keeps
        // inserted text digit-only.
        if (phone.length() < 6 || phone.length() > 18) {
            tiPhone.setError(getString(R.string.auth_phone_error));
        } else {
            tiPhone.setError(null);
        }
    }

    @Override
    public void checkCountry() {
        // Validates the town field: find() flags any character outside the allowed Latin and
        // Cyrillic letters, digits and listed punctuation. Empty text finds nothing and passes.
        String text = edtTown.getText().toString();
        Pattern pattern = Pattern.compile("[^a-zA-Z-а-яА-Я0-9 ,.]", Pattern.CASE_INSENSITIVE);
        Matcher m = pattern.matcher(text);
        if (m.find()) {
            tiTown.setError(getString(R.string.auth_city_error));
        } else {
            tiTown.setError(null);
        }
    }

    @Override
    public void checkName() {
        // A name needs at least two characters; the second-name and middle-name checks below apply
        // the same rule.
        if (edtFirstName.getText().toString().length() < 2) {
            tiFirstName.setError(getString(R.string.auth_name_error));
        } else {
            tiFirstName.setError(null);
        }
    }

    @Override
    public void checkSecondName() {
        if (edtSecondName.getText().toString().length() < 2) {
            tiSecondName.setError(getString(R.string.auth_name_error));
        } else {
            tiSecondName.setError(null);
        }
    }

    @Override
    public void checkMiddleName() {
        if (edtMiddleName.getText().toString().length() < 2) {
            tiMiddleName.setError(getString(R.string.auth_name_error));
        } else {
            tiMiddleName.setError(null);
        }
    }

    @Override
    public void checkRullers() {
        // The rules warning is visible only while the age checkbox is unchecked.
        if (swAge.isChecked()) {
            txtIsRullers.setVisibility(View.GONE);
        } else {
            txtIsRullers.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void startDo() {
        // The argument order differs from onUpdateBtn: middle name comes before first name, and
        // the phone is sent but the captcha is not. Keep this order matching presenter.onReg's
        // parameters.
        presenter.onReg(swAge.isChecked(), edtMiddleName.getText().toString(), edtFirstName.getText().toString(), edtSecondName.getText().toString(), edtTown.getText().toString(), edtEmail.getText().toString(), edtPsw.getText().toString(), edtPhone.getText().toString());
    }

    @Override
    public void setEnableBtnLog(boolean enabled) {
        isSuceesReg = true;

    }

    @Override
    public void setVisibleBtnLog(boolean visible) {
        isSuceesReg = true;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
