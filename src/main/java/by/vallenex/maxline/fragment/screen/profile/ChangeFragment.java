/*
 * Password-change screen: three password fields plus the inherited captcha field drive validation
 * and the state of btnChange. Each text change re-runs a local field check, which sets or clears
 * an error on the matching TextInputLayout. It then passes all four current strings to
 * presenter.onUpdateBtn, whose answer reaches btnChange through setVisibleBtnLog or
 * setEnableBtnLog. A tap re-validates, disables the button and calls the inherited onStartCheck;
 * startDo sends the old, new and repeated passwords to presenter.onChange. The presenter also gets
 * initBasket(true) on pause and initBasket(false) on resume.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.profile.ChangePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseCaptchaFragment;
import by.vallenex.maxline.fragment.view.ChangeView;

import com.google.android.material.textfield.TextInputLayout;

public class ChangeFragment extends BaseCaptchaFragment<ChangeView, ChangePresenter> implements ChangeView {

    @BindView(R.id.tiPswOld)
    protected TextInputLayout tiPswOld;
    @BindView(R.id.tiPsw)
    protected TextInputLayout tiPsw;
    @BindView(R.id.tiPswRepeat)
    protected TextInputLayout tiPswRepeat;
    @BindView(R.id.edtPswOld)
    protected EditText edtPswOld;
    @BindView(R.id.edtPsw)
    protected EditText edtPsw;
    @BindView(R.id.edtPswRepeat)
    protected EditText edtPswRepeat;
    @BindView(R.id.btnChange)
    protected Button btnChange;

    @Override
    protected int getLayoutResourceId() {
        // The layout must contain every id bound to this fragment, because each of those bindings
        // is required.
        return R.layout.fragment_change_psw;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected void startDo() {
        // The fields are read when this hook runs, not when the button was tapped, so the values
        // sent are the current ones.
        presenter.onChange(edtPswOld.getText().toString(),
                            edtPsw.getText().toString(),
                            edtPswRepeat.getText().toString());
    }

    @Override
    public void checkFields() {
        // Re-runs the old-password check and refreshes the button state outside of a text event.
        afterInput();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after the base pause handling; the flag is true on pause and false on resume.
        presenter.initBasket(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.initBasket(false);
    }

    @OnClick(R.id.btnChange)
    protected void onChangeClick() {
        // Taps are ignored while the button is disabled, and that includes the time after an
        // earlier tap until something enables it again.
        if (!btnChange.isEnabled()) {
            return;
        }
        // checkPsw returns true on error, so a length or mismatch problem stops here with its
        // message already shown.
        if (checkPsw()) {
            return;
        }
        // The button is disabled before the check starts, so repeated taps hit the guard above.
        setEnableBtnLog(false);
        onStartCheck();
    }

    /**
     * Runs for both the captcha and old-password fields, but only the old password is checked
     * locally.
     */
    @OnTextChanged(value = {R.id.edtCaptcha, R.id.edtPswOld}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInput() {
        checkOldPsw();
        presenter.onUpdateBtn(edtCaptcha.getText().toString(),
                                edtPswOld.getText().toString(),
                                edtPsw.getText().toString(),
                                edtPswRepeat.getText().toString());
    }

    @OnTextChanged(value = R.id.edtPsw, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInputPsw() {
        checkPsw();
        // The button state is recomputed from all four fields, not only from the field that
        // changed.
        presenter.onUpdateBtn(edtCaptcha.getText().toString(),
                                edtPswOld.getText().toString(),
                                edtPsw.getText().toString(),
                                edtPswRepeat.getText().toString());
    }

    @OnTextChanged(value = R.id.edtPswRepeat, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInputNewPsw() {
        checkNewPsw();
        presenter.onUpdateBtn(edtCaptcha.getText().toString(),
                                edtPswOld.getText().toString(),
                                edtPsw.getText().toString(),
                                edtPswRepeat.getText().toString());
    }

    /**
     * Returns true when the old password is non-empty but shorter than 6 characters; an empty
     * field counts as valid, so no error shows before typing. Example: "abc" sets the error, while
     * "" and "abcdef" clear it.
     */
    private boolean checkOldPsw() {
        String pswOld = edtPswOld.getText().toString();
        boolean hasError = false;
        if (!pswOld.isEmpty() && pswOld.length() < 6) {
            tiPswOld.setError(getString(R.string.auth_psw_error));
            hasError = true;
        } else {
            tiPswOld.setError(null);
        }
        return hasError;
    }

    /**
     * Sets both the length error on tiPsw and the match error on tiPswRepeat. Example: psw
     * "abcdefg" with an empty repeat gives no length error but a mismatch error, and returns true;
     * both fields empty returns false.
     */
    private boolean checkPsw() {
        String psw = edtPsw.getText().toString();
        String pswRepeat = edtPswRepeat.getText().toString();

        boolean hasError = false;
        if (!psw.isEmpty() && psw.length() < 6) {
            tiPsw.setError(getString(R.string.auth_psw_error));
            hasError = true;
        }else {
            tiPsw.setError(null);
        }
        if (!pswRepeat.equals(psw)) {
            tiPswRepeat.setError(getString(R.string.auth_psw_equals_error));
            hasError = true;
        }else {
            tiPswRepeat.setError(null);
        }
        return hasError;
    }

    /**
     * Both checks write to tiPswRepeat, and the match check runs second, so its message is the one
     * that remains. Example: both fields "abc": the length check sets an error, the match check
     * clears it, and the method still returns true.
     */
    private boolean checkNewPsw() {
        String psw = edtPsw.getText().toString();
        String pswRepeat = edtPswRepeat.getText().toString();

        boolean hasError = false;
        if (!pswRepeat.isEmpty() && pswRepeat.length() < 6) {
            tiPswRepeat.setError(getString(R.string.auth_psw_error));
            hasError = true;
        } else {
            tiPswRepeat.setError(null);

        }
        if (!pswRepeat.equals(psw)) {
            tiPswRepeat.setError(getString(R.string.auth_psw_equals_error));
            hasError = true;
        }else {
            tiPswRepeat.setError(null);
        }
        return hasError;
    }

    @Override
    public void setVisibleBtnLog(boolean visible) {
        // Toggles the enabled state, the same as setEnableBtnLog does.
        btnChange.setEnabled(visible);
    }

    @Override
    public void setEnableBtnLog(boolean enable) {
        btnChange.setEnabled(enable);
    }
}
