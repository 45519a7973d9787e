/*
 * Runs a captcha step for a ForgotView. Both initial data and refresh requests ask the view to
 * build a captcha. Input must pass isField before the view is asked to check it. Any failure, from
 * the error dialog or from onError, leads to the same reset: the login button is disabled and the
 * captcha is rebuilt and cleared.
 */
package by.vallenex.maxline.fragment.presenter.base;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.profile.BaseProfilePresent;
import by.vallenex.maxline.fragment.view.ForgotView;

public abstract class BaseCaptchaPresenter<V extends ForgotView> extends BaseProfilePresent<V> {

    public BaseCaptchaPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle bundle) {
        if(isViewAttached()) {
            getView().initCaptcha();
        }
    }

    public void onUpdateCaptcha() {
        if(isViewAttached()) {
            getView().initCaptcha();
        }
    }

    public void onCheckCaptcha(String captcha) {
        // If isField rejects the input, the captcha field error dialog is shown and the login
        // button is disabled. The method then returns without asking the view to check anything.
        if (!isField(captcha)) {
            showErrorFieldDialog(R.string.forgot_captcha);
            getView().setEnableBtnLog(false);
            return;
        }

        if(isViewAttached()) {
            getView().checkCaptcha(captcha);
        }
    }

    public void showErrorCaptcha(){
        showDialogError(R.string.forgot_dialog_error_title,
                R.string.forgot_dialog_error_code, (dialog, which) -> {
                dialog.dismiss();
                // The reset runs only after the user dismisses the error dialog.
                dataError();
            });
    }

    protected void dataError(){
        if(isViewAttached()) {
            getView().setEnableBtnLog(false);
            getView().initCaptcha();
            getView().clearCaptcha();
        }
    }

    @Override
    public void onError(String error) {
        // The superclass handles the error first. The captcha is then reset, so a failed request
        // leaves a fresh, empty captcha.
        super.onError(error);
        dataError();
    }
}
