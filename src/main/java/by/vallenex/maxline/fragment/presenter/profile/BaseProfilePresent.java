/*
 * Shared base for profile presenters that hides the view's progress indicator whenever a request
 * finishes or fails. It also gives subclasses an onLoadEnd hook that runs after each successful
 * load.
 */
package by.vallenex.maxline.fragment.presenter.profile;

import android.content.Context;

import by.vallenex.maxline.fragment.presenter.base.BaseNetPresenter;
import by.vallenex.maxline.fragment.view.BaseView;
import by.vallenex.maxline.net.manager.profile.AuthManager;
import by.vallenex.maxline.net.response.BaseResponse;

public abstract class BaseProfilePresent<V extends BaseView> extends BaseNetPresenter<V> {

    public BaseProfilePresent(Context context) {
        super(context);
    }

    @Override
    public void onLoad(AuthManager.TYPE type, BaseResponse data) {
        super.onLoad(type, data);
        if (isViewAttached()) getView().showHideProgress(false);
        onLoadEnd();
    }

    /**
     * Empty by default; runs after the progress indicator is hidden.
     */
    protected void onLoadEnd() {
    }

    /**
     * Does not call the superclass handler, so with no attached view the error is dropped.
     */
    @Override
    public void onError(String error) {
        if (isViewAttached()) {
            getView().showHideProgress(false);
            getView().showError(error);
        }
    }

    @Override
    public void onLoaded() {
        super.onLoaded();
        if (isViewAttached()) getView().showHideProgress(false);
    }

}
