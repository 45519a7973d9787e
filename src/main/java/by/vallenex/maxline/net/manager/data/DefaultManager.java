/*
 * Loads reference lists (currencies, sports, countries and banks) from Api. Each request runs on
 * the io scheduler and is delivered on the main thread. The whole response is forwarded to the
 * matching LoadListener method only when isOk accepts it. Every method uses the inherited
 * consumerError for failures but completeEmpty instead of the inherited complete action, so
 * completion does nothing here. Each call returns a Disposable that the caller owns.
 */
package by.vallenex.maxline.net.manager.data;

import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.db.Bank;
import by.vallenex.maxline.net.db.Country;
import by.vallenex.maxline.net.db.Currency;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.base.BaseNetManager;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.data.GetBanks;
import by.vallenex.maxline.net.response.data.GetCountries;
import by.vallenex.maxline.net.response.data.GetCurrency;
import by.vallenex.maxline.net.response.data.GetSports;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DefaultManager extends BaseNetManager {

    /**
     * This is a shared, stateless no-op action for the completion slot of subscribe, so finishing
     * a load triggers nothing beyond the success callback.
     */
    protected static final Action completeEmpty = new Action() {
        @Override
        public void run() {
        }
    };

    /**
     * The constructor takes a LoadListener, and every callback casts the inherited listener back
     * to that type.
     */
    public DefaultManager(Api api, LoadListener listener) {
        super(api, listener);
    }

    public Disposable getCurrency() {
        return api.getCurrency()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<GetCurrency<Currency>>>() {
                    @Override
                    public void accept(BaseResponse<GetCurrency<Currency>> response) {
                        if (!isOk(response)) return;

                        ((LoadListener) listener).onLoadCurrency(response);
                    }
                }, consumerError, completeEmpty);
    }

    public Disposable getSport() {
        return api.getSports()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<GetSports<Sport>>>() {
                    @Override
                    public void accept(BaseResponse<GetSports<Sport>> response) {
                        if (!isOk(response)) return;

                        ((LoadListener) listener).onLoadSport(response);
                    }
                }, consumerError, completeEmpty);

    }

    public Disposable getCountries() {
        return api.getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<GetCountries<Country>>>() {
                    @Override
                    public void accept(BaseResponse<GetCountries<Country>> response) {
                        if (!isOk(response)) return;

                        ((LoadListener) listener).onLoadCountry(response);
                    }
                }, consumerError, completeEmpty);

    }

    /**
     * Each method gets the unwrapped-level response of one loader, and only after isOk has passed.
     */
    public interface LoadListener extends BaseListener {
        void onLoadCurrency(BaseResponse<GetCurrency<Currency>> response);

        void onLoadSport(BaseResponse<GetSports<Sport>> response);

        void onLoadCountry(BaseResponse<GetCountries<Country>> response);

        void onGetBanks(BaseResponse<GetBanks<Bank>> response);
    }

    /**
     * This follows the same pattern as the other loaders, with onGetBanks as its callback.
     */
    public Disposable getBanks() {
        return api.getBanks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<GetBanks<Bank>>>() {
                    @Override
                    public void accept(BaseResponse<GetBanks<Bank>> response) {
                        if (!isOk(response)) return;

                        ((LoadListener) listener).onGetBanks(response);
                    }
                }, consumerError, completeEmpty);
    }

}
