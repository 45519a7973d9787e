/*
 * Sends a password-reset request for an email and, when the response passes isOk, hands the whole
 * BaseResponse to LoadListener on the main thread. The constructor takes only a LoadListener,
 * which is the type forgotPassword casts to.
 */
package by.vallenex.maxline.net.manager.profile;

import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.base.BaseNetManager;
import by.vallenex.maxline.net.response.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordManager extends BaseNetManager {
    public ForgotPasswordManager(Api api, LoadListener listener) {
        super(api, listener);
    }

    public Disposable forgotPassword(String email) {
        return api.forgot(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // A response rejected by isOk stops here and never reaches onLoad.
                    if (!isOk(baseResponse)) return;
                    ((LoadListener) listener).onLoad(baseResponse);
                }, consumerError, complete);
    }

    public interface LoadListener extends BaseListener {
        void onLoad(BaseResponse baseResponse);
    }
}
