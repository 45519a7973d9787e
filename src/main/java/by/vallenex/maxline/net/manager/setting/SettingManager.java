/*
 * Reads and changes quick-bet settings through Api, with each call subscribing on the IO scheduler
 * and delivering on the Android main thread. Results go to the listener given at construction. The
 * two load calls cast that listener to BetListener, so it must implement that interface too. A
 * response that fails isOk yields a fallback value instead of server data. Each method returns its
 * Disposable, which the caller keeps so it can cancel the request.
 */
package by.vallenex.maxline.net.manager.setting;

import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.base.BaseNetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingManager extends BaseNetManager {

    public SettingManager(Api api, BaseListener listener) {
        super(api, listener);
    }

    /**
     * A response rejected by isOk still reaches onMinBetLoad, as 0.0F; only stream errors go to
     * consumerError.
     */
    public Disposable getMinBet(String token) {
        return api.getMinQuickBet(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMinQuickBetResponse -> ((BetListener) listener).onMinBetLoad(isOk(getMinQuickBetResponse) ?
                        getMinQuickBetResponse.getData().getValue() : 0.0F), consumerError, complete);
    }

    /**
     * The server value is truncated to int, so 2.0 becomes mode 2. A response rejected by isOk
     * reports mode 1.
     */
    public Disposable getFastBetSetting(String token) {
        return api.getBetMode(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getBetModeResponse -> ((BetListener) listener).onFastBetSetting(isOk(getBetModeResponse) ?
                        (int) getBetModeResponse.getData().getValue() : 1), consumerError, complete);
    }

    /**
     * Calls onLoaded for any response that arrives, without an isOk check, and passes the listener
     * nothing.
     */
    public Disposable setFastBetSetting(String token, int mode) {
        return api.setBetMode(token, mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getOk -> listener.onLoaded(), consumerError, complete);
    }

    /**
     * Callbacks for the two settings loads, run on the main thread.
     */
    public interface BetListener {
        void onMinBetLoad(float bet);

        void onFastBetSetting(int mode);
    }
}
