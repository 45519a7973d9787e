/*
 * Base for the app's presenters. The constructor marks the presenter open, builds a
 * PresenterBaseComponent from an AppModule that wraps the context, then calls the subclass's
 * inject(), which is expected to fill the @Inject fields through that component. Rx work
 * registered with subsribing is held in one CompositeDisposable and cleared when the view
 * detaches. The remaining methods are helpers over the stored context: error dialogs and logging,
 * input checks, network checks and a jump to the sign-in screen.
 */
package by.vallenex.maxline.fragment.presenter.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.AuthActivity;
import by.vallenex.maxline.component.DaggerPresenterBaseComponent;
import by.vallenex.maxline.component.PresenterBaseComponent;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.profile.PayPresenter;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.service.CrashUtil;
import by.vallenex.maxline.util.DialogUtil;
import by.vallenex.maxline.util.NetworkUtil;
import by.vallenex.maxline.util.Setting;
import by.vallenex.mosby3.mvp.MvpBasePresenter;
import by.vallenex.mosby3.mvp.MvpView;

import com.bumptech.glide.RequestManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public abstract class BasePresenter<V extends MvpView> extends MvpBasePresenter<V> {

    /**
     * Bundle and argument keys shared by presenters; writers and readers must use the same
     * strings.
     */
    public static final String ARGUMENT_PAGE_NUMBER = "page";
    public static final String TAG_TITLE = "title";
    public static final String TAG_ID = "idData";
    public static final String TAG_RATE = "rate";
    public static final String TAG_RATE_NAME = "rateName";
    public static final String TAG_TEAM1 = "team1";
    public static final String TAG_TEAM2 = "team2";
    public static final String TAG_TIME = "time";
    public static final String TAG_ID_LEAGUE = "idLeague";
    public static final String TAG_VALUE_ID = "idValue";
    public static final String TAG_TRACKER = "tracker";
    public static final String TAG_ID_SPORT = "idSport";
    public static final String TAG_VIDEO = "video";
    public static final String TAG_TYPE = "type";
    public static final String TAG_PERIOD = "period";

    /**
     * Read by injects() and by every dialog, resource and activity helper, so it must be set
     * before injects() runs.
     */
    public Context mContext;

    @Inject
    protected Api api;

    @Inject
    protected Setting setting;

    @Inject
    protected DaoServiceFactory daoServiceFactory;

    @Inject
    protected RequestManager glide;

    /**
     * Null until the constructor reaches injects().
     */
    protected PresenterBaseComponent component;

    protected boolean isOpen = false;

    protected CompositeDisposable subscriptions;

    /**
     * The order matters: injects() reads mContext, and inject() relies on component. These calls
     * run inside the superclass constructor, before subclass field initializers, so a subclass's
     * inject() sees its own fields at their default values.
     */
    public BasePresenter(Context mContext){
        subscriptions = new CompositeDisposable();
        this.mContext = mContext;
        onOpen();
        injects();
        inject();
    }

    protected void injects() {
        component = DaggerPresenterBaseComponent.builder()
                .appModule(new AppModule(mContext))
                .build();
    }

    protected abstract void inject();

    public abstract void initData(Bundle arguments);

    public abstract String getTitle();

    @Override
    public void detachView(boolean retainInstance) {
        // Disposing pending work first keeps callbacks from reaching a view that is going away.
        clearSubscriptions();
        super.detachView(retainInstance);
    }

    public void clearSubscriptions() {
        // clear() disposes every held Disposable but keeps the container usable, so new
        // subscriptions still work after a detach.
        subscriptions.clear();
    }

    protected void subsribing(Disposable obs) {
        subscriptions.add(obs);
    }

    public RequestManager getGlide() {
        return glide;
    }

    public void onOpen() {
        isOpen = true;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public enum Type {
        LIVE,
        LINE;
    }



    public void showDialogError(int titleId, int msgResId, DialogInterface.OnClickListener okClickListener){
        DialogUtil.showErrorDialog(mContext, titleId, msgResId, okClickListener);
    }

    protected void openAuth() {
        Intent intent = new Intent(mContext, AuthActivity.class);
        // NEW_TASK with CLEAR_TASK drops the current task so AuthActivity becomes the only screen;
        // NEW_TASK also allows starting from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }


    public void showDialogError(int titleId, String msg){
        DialogUtil.showErrorDialog(mContext, titleId, msg);
    }

    public void showErrorFieldDialog(int resField) {
        // Fills field_error_not_found with the field's own label string.
        showDialogError(R.string.forgot_dialog_error_title, mContext.getString(R.string.field_error_not_found, mContext.getString(resField)));
    }

    public void onError(String string) {
        Log.e(getClass().getSimpleName(), string);
        CrashUtil.writeLog(string);
    }

    public void onError(int code, String errorMessage) {
        onError(errorMessage);
        CrashUtil.writeLog(errorMessage);
    }

    /**
     * True only for non-null text of at least length characters; for example, "abc" with length 4
     * gives false.
     */
    protected boolean isField(String field, int length) {
        return isField(field) && field.length() >= length;
    }

    protected boolean isField(String field) {
        return field != null && !field.isEmpty();
    }

    /**
     * Accepts values strictly below PayPresenter.MAX_SUM, and rejects a lone "." before parsing.
     * Other text that Double.parseDouble cannot read throws NumberFormatException rather than
     * returning false.
     */
    protected boolean isFieldSumm(String field) {
        return field != null && !field.isEmpty() && !field.equals(".") && (Double.parseDouble(field) < PayPresenter.MAX_SUM);
    }

    protected boolean isFieldEmail(String field) {
        return field != null && !field.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(field).matches();
    }


    protected boolean isNetworkConnected() {
        // Also passes isViewAttached() to NetworkUtil; isNetworkConnection below checks without
        // that flag.
        return NetworkUtil.isNetworkConnected(mContext, isViewAttached());
    }

    protected boolean isNetworkConnection() {
        return NetworkUtil.isNetworkConnected(mContext);
    }

    protected void showError(Exception ex) {
        // Logcat gets the stack trace, but CrashUtil gets only the message text.
        Log.e(getClass().getSimpleName(), ex.getMessage(), ex);
        CrashUtil.writeLog(ex.getMessage());
    }



}
