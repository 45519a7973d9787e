/*
 * Base presenter for screens that navigate through an injected NavigationHandler. initData turns
 * off the title filter and passes false to the floating button. Loading helpers start or stop the
 * handler's loading animation, either with the stored Setting interval or with an explicit one.
 * The three open methods first clear isOpen and release this presenter's subscriptions, then hand
 * the target fragment class to the handler. An auth error shows a dialog whose action resets
 * navigation to AuthFragment. injects builds the Dagger PresenterComponent from the presenter's
 * context.
 */
package by.vallenex.maxline.fragment.presenter.base;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.view.NavigationHandler;
import by.vallenex.maxline.component.DaggerPresenterComponent;
import by.vallenex.maxline.component.PresenterComponent;
import by.vallenex.maxline.fragment.screen.base.BaseFragment;
import by.vallenex.maxline.fragment.screen.profile.AuthFragment;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.modules.NavigationModule;
import by.vallenex.maxline.util.DialogUtil;
import by.vallenex.mosby3.mvp.MvpView;

import javax.inject.Inject;

public abstract class BaseNavigationPresenter<V extends MvpView> extends BasePresenter<V> {

    /**
     * Must be injected before any method here is called, since each navigation and loading method
     * dereferences it directly.
     */
    @Inject
    protected NavigationHandler mNavigationHandler;

    /**
     * Assigned a new component each time injects runs.
     */
    protected PresenterComponent component;

    public BaseNavigationPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle bundle) {
        mNavigationHandler.initTitleFilter(false);
        // showFab passes false by default. Subclasses override it to change the floating button.
        showFab();
    }

    public void stopUploadAnim() {
        mNavigationHandler.stopLoading();
    }

    /**
     * This overload reads its interval from Setting each time. The overload below takes the
     * caller's value instead.
     */
    public void startUploadAnim() {
        mNavigationHandler.initLoading(setting.getTimeUpdate());
    }

    public void startUploadAnim(long timeUpdate) {
        mNavigationHandler.initLoading(timeUpdate);
    }

    protected void showFab(){
        mNavigationHandler.showFab(false);
    }

    public void setTitle() {
        mNavigationHandler.setTitle(getTitle());
    }

    public void onAuthError() {
        // The dialog's action opens AuthFragment as a new root with no bundle.
        DialogUtil.showDialog(mContext,
                R.string.dialog_not_auth_title,
                R.string.dialog_not_auth_text,
                () -> openRootFragment(AuthFragment.class, null));
    }

    protected void openFragment(Class<? extends BaseFragment> clazz, boolean add, Bundle bundle) {
        // Marks the presenter closed and releases its subscriptions before switching screens.
        // Pending work from this screen therefore stops before the handler changes fragments. The
        // two methods below follow the same order.
        isOpen = false;
        clearSubscriptions();
        mNavigationHandler.openFragment(clazz, add, bundle);
    }

    protected void openAfterFilterFragment(Class<? extends BaseFragment> clazz, boolean add, Bundle bundle) {
        isOpen = false;
        clearSubscriptions();
        mNavigationHandler.openAfterFilterFragment(clazz, add, bundle);
    }

    protected void openRootFragment(Class<? extends BaseFragment> clazz, Bundle bundle) {
        isOpen = false;
        clearSubscriptions();
        mNavigationHandler.openRootFragment(clazz, bundle);
    }


    @Override
    protected void injects() {
        // Builds the component with AppModule and NavigationModule, both constructed from
        // mContext.
        component = DaggerPresenterComponent.builder()
                .appModule(new AppModule(mContext))
                .navigationModule(new NavigationModule(mContext))
                .build();
    }
}
