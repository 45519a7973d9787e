/*
 * Adds an AuthManager-backed logout to the navigation presenter. logOut subscribes to the
 * manager's logout request, and an onLoad callback tagged LOG_OUT clears the stored session
 * through Setting. type defaults to LOG_OUT and can be changed in initType.
 */
package by.vallenex.maxline.fragment.presenter.base;

import android.content.Context;

import by.vallenex.maxline.net.manager.profile.AuthManager;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.mosby3.mvp.MvpView;

public abstract class BaseNetPresenter<V extends MvpView> extends BaseNavigationPresenter<V> implements AuthManager.LoadListener {

    protected AuthManager.TYPE type = AuthManager.TYPE.LOG_OUT;
    protected AuthManager authManager = new AuthManager(api, this);

    public BaseNetPresenter(Context context) {
        super(context);
        // initType runs inside the constructor. A subclass override therefore executes before the
        // subclass's own field initializers have run.
        initType();
    }

    protected void initType(){
        type = AuthManager.TYPE.LOG_OUT;
    }

    public void logOut() {
        subsribing(authManager.logOut());
    }

    @Override
    public void onLoad(AuthManager.TYPE type, BaseResponse data) {
        // Only a LOG_OUT callback calls setting.logOut. Other types change nothing here.
        if(type.equals(AuthManager.TYPE.LOG_OUT)) {
            setting.logOut();
        } else if(type.equals(this.type)) {
            ;
        }
    }

    /**
     * Completion callback from AuthManager. Its body here has no effect.
     */
    @Override
    public void onLoaded() {
        if(type.equals(type)) {

        }
    }
}
