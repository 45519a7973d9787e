/*
 * Drives the password-change screen. onUpdateBtn is called as the user edits and decides whether
 * the submit button is shown. onChange is the submit step: it validates the three password fields
 * and sends a trimmed change request through a ProfileDataManager, which reports back to this
 * presenter. A successful response hides the progress indicator, re-enables the button and shows a
 * dialog whose OK opens the profile page as the new root screen.
 */
package by.vallenex.maxline.fragment.presenter.profile;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseCaptchaPresenter;
import by.vallenex.maxline.fragment.screen.profile.ProfilePageFragment;
import by.vallenex.maxline.fragment.view.ChangeView;
import by.vallenex.maxline.net.manager.profile.AuthManager;
import by.vallenex.maxline.net.manager.profile.ProfileDataManager;
import by.vallenex.maxline.net.response.BaseResponse;

public class ChangePresenter extends BaseCaptchaPresenter<ChangeView> implements ProfileDataManager.ChangeListener {

    /**
     * Created during construction, right after the superclass constructor returns, so it captures
     * whatever api holds at that moment; this presenter is its ChangeListener.
     */
    private ProfileDataManager manager = new ProfileDataManager(api, this);

    public ChangePresenter(Context context) {
        super(context);
    }

    @Override
    protected void initType() {
        // The same AuthManager type as the forgot-password screen; the type-based onLoad compares
        // incoming callbacks against it.
        type = AuthManager.TYPE.FORGOT;
    }

    @Override
    public void initData(Bundle bundle) {
        setTitle();
        showFab();
        super.initData(bundle);
    }

    public void initBasket(boolean isUpMenu) {
        mNavigationHandler.initBasket(isUpMenu);
    }

    /**
     * Checks fields in order: current password, new password, repeated new password. The first
     * empty one shows an error dialog and stops. When offline, it only re-enables the button. All
     * three values are trimmed before sending.
     */
    public void onChange(String currentPsw, String newPsw, String newPswRepeat) {
        if (!isField(currentPsw)) {
            showDialogError(R.string.forgot_dialog_error_title, mContext.getString(R.string.field_error_not_found, mContext.getString(R.string.auth_number_bill)));
            dataError();
            return;
        }
        if (!isField(newPsw)) {
            showDialogError(R.string.forgot_dialog_error_title, mContext.getString(R.string.field_error_not_found, mContext.getString(R.string.reg_email)));
            dataError();
            return;
        }
        if (!isField(newPswRepeat)) {
            showDialogError(R.string.forgot_dialog_error_title, mContext.getString(R.string.field_error_not_found, mContext.getString(R.string.reg_email)));
            dataError();
            return;
        }
        if (!isNetworkConnected()) {
            if (isViewAttached()) getView().setEnableBtnLog(true);
            return;
        }

        // Progress is shown only once every check has passed, so each early return above leaves it
        // untouched; the request is kept in subscriptions with the presenter's other requests.
        if (isViewAttached()) getView().showHideProgress(true);
        subscriptions.add(manager.changePsw(setting.getToken(), currentPsw.trim(), newPsw.trim(), newPswRepeat.trim()));
    }

    private void showOkDialog() {
        // The success confirmation reuses the error-dialog helper with the success title and
        // message; tapping it dismisses the dialog and replaces the stack with the profile page.
        showDialogError(R.string.forgot_dialog_ok_title, R.string.change_dialog_ok_message, (dialog, which) -> {
            dialog.dismiss();
            openRootFragment(ProfilePageFragment.class, null);
        });
    }

    public void onUpdateBtn(String captcha, String currentPsw, String newPsw, String newPswRepeat) {
        // The new passwords are compared untrimmed, so "abc" and "abc " do not match here even
        // though onChange would send both as "abc".
        boolean isOkPsw = isField(newPsw) && isField(newPswRepeat) && newPsw.equals(newPswRepeat);
        // The button appears only when the current password, both matching new passwords and the
        // captcha are all non-empty.
        if (isViewAttached()) getView().setVisibleBtnLog(isField(currentPsw) && isOkPsw && isField(captcha));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.change_content_title);
    }

    @Override
    public void onLoad(AuthManager.TYPE type, BaseResponse data) {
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
        // Only the progress and button updates need an attached view; the dialog is requested
        // either way.
        showOkDialog();
    }

    @Override
    protected void showFab() {
        mNavigationHandler.updLogOut(false);
        mNavigationHandler.showFab(false);
    }


}
