/*
 * Base for forms guarded by a captcha. The fragment binds a CaptchaView and its answer field and
 * forwards the typed text to the presenter. The view's asynchronous verdict then either reports an
 * error through the presenter or runs the subclass's startDo. initCaptcha must run after view
 * binding, so that vCaptcha is non-null and the listener is attached before any verification.
 */
package by.vallenex.maxline.fragment.screen.base;

import android.widget.EditText;

import butterknife.BindView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseCaptchaPresenter;
import by.vallenex.maxline.fragment.view.ForgotView;
import by.vallenex.maxline.view.CaptchaView;

public abstract class BaseCaptchaFragment<V extends ForgotView, P extends BaseCaptchaPresenter<V>> extends BaseFragment<V, P> {
    @BindView(R.id.vCaptcha)
    protected CaptchaView vCaptcha;
    @BindView(R.id.edtCaptcha)
    protected EditText edtCaptcha;

    public void initCaptcha() {
        vCaptcha.setListener(listener);
        vCaptcha.initData();
    }

    /**
     * Runs only after the captcha view reports the answer as correct.
     */
    protected abstract void startDo();
    protected void onStartCheck() {
        presenter.onCheckCaptcha(edtCaptcha.getText().toString());
    }

    /**
     * Starts the asynchronous check; the verdict arrives later in listener.onCheck, not as a
     * return value.
     */
    public void checkCaptcha(String answer) {
        vCaptcha.verifyAnswerAsync(answer);
    }

    public void clearCaptcha() {
        edtCaptcha.setText("");
    }

    private final CaptchaView.CaptchaListener listener = new CaptchaView.CaptchaListener() {
        @Override
        public void onCheck(Boolean aBoolean) {
            if (!aBoolean) {
                presenter.showErrorCaptcha();
            } else {
                startDo();
            }
        }

        @Override
        public void onClear() {
            // When the captcha view clears itself, the typed answer is emptied too, so a stale
            // answer is not submitted against a new challenge.
            clearCaptcha();
        }
    };
}
