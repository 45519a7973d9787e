/*
 * Asks the server for a payment redirect for a given sum and payment system on the io scheduler.
 * On the main thread it passes the returned link string to the SumListener, but only if the
 * response passes isOk.
 */
package by.vallenex.maxline.net.manager.profile;

import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.base.BaseNetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReplenishAccountManager extends BaseNetManager {

    public ReplenishAccountManager(Api api, BaseListener listener) {
        super(api, listener);
    }
    public interface SumListener extends BaseListener{
        void onLoad(String str);
    }

    /**
     * The listener given at construction must implement SumListener, or the cast on delivery
     * throws ClassCastException.
     */
    public Disposable getPayRedirect(String key, float sum, int pay_system_id) {
        return api.getPayRedirect(key, sum, pay_system_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isOk(response))
                        return;
                    ((SumListener) listener).onLoad(response.getData().getLink());
                }, consumerError, complete);
    }

}
