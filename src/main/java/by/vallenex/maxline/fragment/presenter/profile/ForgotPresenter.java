/*
 * Runs the password-recovery screen. onForgot checks the entered value and, when online, sends it
 * trimmed through a ForgotPasswordManager that reports back to this presenter. On success the
 * progress indicator is hidden, the button is re-enabled and a confirmation dialog is shown; its
 * OK leaves the screen through the activity's back action. The type-based onLoad re-enables the
 * button on every callback and clears the stored login when the type is LOG_OUT.
 */
package by.vallenex.maxline.fragment.presenter.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseCaptchaPresenter;
import by.vallenex.maxline.fragment.view.ForgotView;
import by.vallenex.maxline.net.manager.profile.AuthManager;
import by.vallenex.maxline.net.manager.profile.ForgotPasswordManager;
import by.vallenex.maxline.net.response.BaseResponse;

public class ForgotPresenter extends BaseCaptchaPresenter<ForgotView> implements ForgotPasswordManager.LoadListener {

    /**
     * This presenter is the manager's LoadListener, so both onLoad overloads below receive its
     * results.
     */
    private ForgotPasswordManager manager = new ForgotPasswordManager(api, this);

    public ForgotPresenter(Context context) {
        super(context);
    }

    @Override
    protected void initType() {
        type = AuthManager.TYPE.FORGOT;
    }

    @Override
    public void initData(Bundle bundle) {
        setTitle();
        mNavigationHandler.initBasket(false);
        super.initData(bundle);
    }

    public void onForgot(String number) {
        // An empty value shows an error dialog and calls dataError, and nothing is sent.
        if (!isField(number)) {
            showDialogError(R.string.forgot_dialog_error_title, mContext.getString(R.string.field_error_not_found, mContext.getString(R.string.forgot_all)));
            dataError();
            return;
        }

        // Offline, no request is made and the button is simply enabled again.
        if (!isNetworkConnected()) {
            if (isViewAttached()) getView().setEnableBtnLog(true);
            return;
        }

        if (isViewAttached()) getView().showHideProgress(true);
        subscriptions.add(manager.forgotPassword(number.trim()));
    }

    private void showOkDialog() {
        showDialogError(R.string.forgot_dialog_ok_title, R.string.forgot_dialog_ok_message, (dialog, which) -> {
            // mContext must be an Activity; any other context throws ClassCastException when OK is
            // tapped.
            dialog.dismiss();
            ((Activity) mContext).onBackPressed();
        });
    }

    public void onUpdateBtn(String number, String psw) {
        // The button shows only when both fields are non-empty; no other format check is done
        // here.
        if (isViewAttached()) getView().setVisibleBtnLog(isField(number) && isField(psw));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.forgot_title);
    }

    @Override
    public void onLoad(AuthManager.TYPE type, BaseResponse data) {
        if (isViewAttached()) getView().setEnableBtnLog(true);
        if (type.equals(AuthManager.TYPE.LOG_OUT)) {
            // A LOG_OUT callback clears the stored session and skips the type comparison below.
            setting.logOut();
            return;
        }
        if (!type.equals(this.type)) {

        }
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void onLoad(BaseResponse data) {
        if (isViewAttached()) {
            getView().showHideProgress(false);
            getView().setEnableBtnLog(true);
        }
        showOkDialog();
    }

}
