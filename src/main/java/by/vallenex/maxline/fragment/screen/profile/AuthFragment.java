/*
 * Login screen that validates the account field as the user types, checks the password length,
 * keeps the log-in button state in step with the presenter, and forwards log-in, registration,
 * password recovery and remember-me actions to it. View fields and listener methods are bound by
 * annotation, so they exist only between binding and unbinding. The presenter drives the screen
 * back through the view interface by filling credentials, enabling buttons or asking for a recheck
 * of the fields. Resuming also calls openAuth on the host activity.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.presenter.profile.AuthPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment;
import by.vallenex.maxline.fragment.view.AuthRememberView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

public class AuthFragment extends BaseFragment<AuthRememberView, AuthPresenter> implements AuthRememberView {

    @BindView(R.id.edtBill) protected EditText edtBill;
    @BindView(R.id.edtPassword) protected EditText edtPassword;
    @BindView(R.id.tiPsw) protected TextInputLayout tiPsw;

    @BindView(R.id.btnLogIn) protected Button btnLogIn;
    @BindView(R.id.btnReg) protected Button btnReg;
    @BindView(R.id.chbRemember) protected CheckBox chbRemember;
    private final static String REGEX = "[0-9A-Za-z\\@\\.\\-\\_\\+]{0,}";
    Animation animation;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoginInputFilter(edtBill);
    }

    @Override
    public void onResumeFromBackStack() {
        presenter.setTitle();
    }
    @Override
    public void showWebIdMessage() {
    }

    @Override
    protected void initData() {
        super.initData();
        // Sets the first log-in button state from whatever the fields already hold, because the
        // text watchers fire only on later edits.
        afterInput();
        // A NullPointerException while loading is logged and leaves animation null.
        try {
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_button_press);
        }
        catch(NullPointerException e){
            Log.e("Animation",e.getMessage());
        }

        // The checkbox listener reports only changes, so the starting checked state is pushed to
        // the presenter here.
        presenter.onRemember(chbRemember.isChecked());
    }

    @Override
    public void setCredentials(String bill, String password) {

        edtBill.setText(bill);
        edtPassword.setText(password);
    }

    /**
     * setFilters replaces the field's whole filter array with this single filter.
     */
    private void setLoginInputFilter(EditText editText){
        // Only latin letters, digits and @ . - _ + are allowed in the login; a single space is rejected
        InputFilter inputFilter = (InputFilter) (source, start, end, dest, dstart, dend) -> {
            // Appends the new input to the current text instead of inserting it at the cursor,
            // then tests the whole string. Returning an empty string drops the input and null
            // keeps it. Example: text "user" plus a typed "@" gives "user@", which matches, so it
            // is kept.
            String checkString = dest + source.toString();
            Pattern pattern = Pattern.compile(REGEX);
            if (!pattern.matcher(checkString).matches() || source.toString().equals(" ")) {
                return "";
            }
            return null;
        };

        editText.setFilters(new InputFilter[]{inputFilter});
    }

    @Override
    public void onPause(){
        super.onPause();
        // Paired with initBasket(false) in onResume, so the presenter gets true whenever the
        // screen leaves the foreground.
        presenter.initBasket(true);
    }

    @Override
    public void onResume(){
        // The host must be a BaseDrawerActivity or the following cast throws ClassCastException.
        // Then the presenter gets initBasket(false), the counterpart of onPause.
        super.onResume();
        ((BaseDrawerActivity)getActivity()).openAuth();
        presenter.initBasket(false);
    }

    @OnClick(R.id.btnLogIn)
    protected void onLogIn() {
        btnLogIn.startAnimation(animation);
        // A password of 1 to 5 characters shows an error and stops the log-in here.
        if (checkPsw()) {
            return;
        }

        // Skips the request when the button is already disabled, as it is while a previous log-in
        // is pending.
        if (!btnLogIn.isEnabled()) {
            return;
        }

        // Both buttons stay disabled until something calls setEnableBtnLog(true) through the view
        // interface.
        setEnableBtnLog(false);
        presenter.onLogIn(edtBill.getText().toString(), edtPassword.getText().toString());
    }

    @OnTextChanged(value = R.id.edtBill, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInput() {
        presenter.onUpdateLogBtn(edtBill.getText().toString(), edtPassword.getText().toString());
    }

    @Override
    public void checkFields() {
        // Lets the presenter re-run the button-state update on demand.
        afterInput();
    }

    private boolean checkPsw() {
        String str = edtPassword.getText().toString();
        // An empty password passes with no error, so only lengths 1 to 5 fail. For example, "abc"
        // (length 3) sets the error and returns true, while "abcdef" clears it and returns false.
        if (!str.isEmpty() && str.length() < 6) {
            tiPsw.setError(getString(R.string.auth_psw_error));
            return true;
        } else {
            tiPsw.setError(null);
        }
        return false;
    }

    @OnTextChanged(value = R.id.edtPassword, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInputPsw(){
        // Runs on every password edit, so the error appears or clears while the user types.
        checkPsw();
        presenter.onUpdateLogBtn(edtBill.getText().toString(), edtPassword.getText().toString());
    }

    @OnCheckedChanged(R.id.chbRemember)
    protected void remember(CompoundButton chbRemember, boolean isChecked) {
        presenter.onRemember(isChecked);
    }

    @OnClick(R.id.btnForgot)
    protected void forgot() {
        presenter.onForgot();
    }

    @OnClick(R.id.btnReg)
    protected void openReg() {
        btnReg.startAnimation(animation);
        presenter.onReg();
    }

    @Override
    public void setVisibleBtnLog(boolean isVisible) {
        // Changes only the enabled state of the log-in button, not its visibility, and leaves the
        // register button as it is.
        btnLogIn.setEnabled(isVisible);
    }

    @Override
    public void setEnableBtnLog(boolean isEnable) {
        btnLogIn.setEnabled(isEnable);
        btnReg.setEnabled(isEnable);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_auth;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
