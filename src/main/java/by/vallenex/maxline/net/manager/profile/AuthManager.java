/*
 * Wraps the account calls (registration, login, logout, full user info and in-game data), each run
 * on the io scheduler with results on the main thread. Registration and logout share initSubs,
 * which passes the response with a TYPE tag to a LoadListener. The other calls cast the listener
 * to AuthListener, so the constructor used decides which methods can be called. Login also stores
 * the returned user id in default SharedPreferences under "Accounts", and checkError sends
 * credential errors to AuthListener.onUserError.
 */
package by.vallenex.maxline.net.manager.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.base.BaseNetManager;
import by.vallenex.maxline.net.request.profile.RegRequest;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.auth.AuthResponse;
import by.vallenex.maxline.net.response.profile.User;
import by.vallenex.maxline.net.response.profile.data.GetInGame;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AuthManager extends BaseNetManager {

    public AuthManager(Api api, LoadListener listener) {
        super(api, listener);
    }

    public AuthManager(Api api, AuthListener listener) {
        super(api, listener);
    }

    /**
     * Builds the success consumer for the LoadListener calls. The tag lets one onLoad tell the
     * calls apart: reg passes TYPE.REG and logOut passes TYPE.LOG_OUT, while no method here passes
     * AUTH or FORGOT.
     */
    protected Consumer<BaseResponse> initSubs(TYPE type) {
        return baseResponse -> {
            if (!isOk(baseResponse)) return;
            ((LoadListener) listener).onLoad(type, baseResponse);
        };
    }

    public Disposable reg(RegRequest request) {
        // The request fields are passed positionally in exactly this order, so the Api method's
        // parameter order must match it.
        return api.reg(request.getEmail(), request.getPassword(), request.getLastName(), request.getFirstName(), request.getMiddleName(), request.getAddress(), request.getCountry(), request.getCurrency(), request.isTerms(), request.getPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(initSubs(TYPE.REG), consumerError, complete);
    }

    //аутентификация
    public Disposable auth(String user, String password, Context context, String captcha) {
        // The context is used only to reach default SharedPreferences after a successful login.
        return api.auth(user, password, captcha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    //сохраняем id пользователя
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    // The id is stored before the listener is notified, so onLoad can already read
                    // it; apply updates the in-memory preferences at once and writes to disk in
                    // the background.
                    edit.putString("Accounts", String.valueOf(baseResponse.getData().getUserId()));
                    edit.apply();
                    ((AuthListener) listener).onLoad(baseResponse.getData());
                }, consumerError, complete);
    }
    //на выход
    public Disposable logOut() {
        return api.logOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(initSubs(TYPE.LOG_OUT), consumerError, complete);
    }
    //получаем данные о юзере
    public Disposable getInfo(String token) {
        // The token is passed explicitly, and the User is unwrapped from the response data before
        // onLoadInfo.
        return api.getUserInfoFull(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((AuthListener) listener).onLoadInfo(baseResponse.getData().getUser());
                }, consumerError, complete);
    }

    public Disposable getIngame(String token) {
        return api.getInGame(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((AuthListener) listener).onLoadInGame(baseResponse.getData());
                }, consumerError, complete);
    }


    @Override
    protected void checkError(BaseResponse baseResponse) {
        // LOGIN_CREDENTIALS_ERROR with at least one message goes to onUserError, passing only the
        // first message. Other codes, or LOGIN_CREDENTIALS_ERROR with no messages, fall back to the
        // base handling.
        if (baseResponse.getCode() == LOGIN_CREDENTIALS_ERROR && !baseResponse.getMessages().isEmpty())
            ((AuthListener) listener).onUserError(baseResponse.getMessages().get(0));
        else
            super.checkError(baseResponse);
    }



    public interface LoadListener extends BaseListener {
        void onLoad(TYPE type, BaseResponse previewResponse);
    }

    /**
     * Required by auth, getInfo, getIngame and the credential-error path in checkError.
     */
    public interface AuthListener extends BaseListener {
        void onLoad(AuthResponse authResponse);
        void onLoadInfo(User user);
        void onLoadInGame(GetInGame user);
        void onUserError(String message);
    }    public interface GetInGameListener extends BaseListener {
        void onLoad(GetInGame user);

    }

    /**
     * Tags that LoadListener.onLoad receives to tell which request finished.
     */
    public enum TYPE {
        REG,
        AUTH,
        LOG_OUT,
        FORGOT
    }
}
