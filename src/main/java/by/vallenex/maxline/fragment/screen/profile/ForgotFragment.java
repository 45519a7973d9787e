/*
 * Screen that sends the edtBill text to presenter.onForgot behind the inherited captcha step.
 * Edits to either field pass both strings to presenter.onUpdateBtn, whose answer sets whether
 * btnForgot is enabled. A tap on the enabled button disables it and calls onStartCheck, and
 * startDo sends the current edtBill text.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.profile.ForgotPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseCaptchaFragment;
import by.vallenex.maxline.fragment.view.ForgotView;

public class ForgotFragment extends BaseCaptchaFragment<ForgotView, ForgotPresenter> implements ForgotView {

    @BindView(R.id.edtBill)
    protected EditText edtBill;
    @BindView(R.id.btnForgot)
    protected Button btnForgot;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_forgote;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected void startDo() {
        presenter.onForgot(edtBill.getText().toString());
    }

    @Override
    public void checkFields() {
        afterInput();
    }

    @OnClick(R.id.btnForgot)
    protected void onForgotClick() {
        // Taps on a disabled button are ignored; after a tap the button stays disabled until
        // setEnableBtnLog or setVisibleBtnLog enables it again.
        if (!btnForgot.isEnabled()) {
            return;
        }
        setEnableBtnLog(false);
        onStartCheck();
    }

    @OnTextChanged(value = {R.id.edtBill, R.id.edtCaptcha}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void afterInput() {
        // No local validation happens here; both raw strings go straight to the presenter.
        presenter.onUpdateBtn(edtBill.getText().toString(), edtCaptcha.getText().toString());
    }

    @Override
    public void setVisibleBtnLog(boolean visible) {
        btnForgot.setEnabled(visible);
    }

    @Override
    public void setEnableBtnLog(boolean enable) {
        btnForgot.setEnabled(enable);
    }
}
