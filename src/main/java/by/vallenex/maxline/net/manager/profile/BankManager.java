/*
 * Handles deposits: listing cash-in options, listing saved cards, and several takeMoney overloads,
 * each of which picks an Api endpoint by its parameter list. Every call runs on the io scheduler
 * and reports on the main thread to a listener cast to CachesListener, CardsListener or
 * TakeMoneyListener, so a screen using several calls needs a listener implementing each of those
 * interfaces. Most takeMoney overloads pass the first top-level message of the response to onLoad.
 * The cashId overload instead reads messages from the response data, skips onLoad when there are
 * none, and routes errors to consumerNoShowError.
 */
package by.vallenex.maxline.net.manager.profile;

import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.base.BaseNetManager;
import by.vallenex.maxline.net.response.profile.data.Cards;
import by.vallenex.maxline.net.response.profile.data.Pps;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BankManager extends BaseNetManager {
    public BankManager(Api api, BaseListener listener) {
        super(api, listener);
    }

    //получаем список доступных спосабов пополнения
    public Disposable getCaches() {
       // The cash-in options come back as Pps items under getCashes in the response data.
       return api.getCaches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((CachesListener) listener).onLoad(baseResponse.getData().getCashes());
                }, consumerError, complete);
    }

    //получаем сохраненные карты
    public Disposable getCards(String token) {
        // Saved cards are fetched with the user token from the card-list endpoint.
        return api.getIpayCardList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((CardsListener) listener).onLoad(baseResponse.getData().getCards());
                }, consumerError, complete);
    }
    //пополняем картой
    public Disposable takeMoney(String token, Float amount, long bank, String mfo, String unn, String account, int type, String phone, long bankId) {
        return api.takeMoney(token, amount, bank, mfo, unn, account, type, phone, bankId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // Expects a successful response to carry at least one top-level message, and
                    // passes the first one to onLoad.
                    if (!isOk(baseResponse)) return;
                    ((TakeMoneyListener) listener).onLoad(baseResponse.getMessages().get(0));
                }, consumerError, complete);
    }

    //пополняем без карты
    public Disposable takeMoney(String token, Float amount, long cashId) {
        // Chosen over the String phone overload because cashId is a long. Errors go to
        // consumerNoShowError instead of consumerError.
        return api.takeMoney(token, amount, cashId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    // Here the messages come from the response data, not the top level, and an
                    // empty list means no callback at all.
                    if (!baseResponse.getData().getMessages().isEmpty())
                        ((TakeMoneyListener) listener).onLoad(baseResponse.getData().getMessages().get(0));
                }, consumerNoShowError, complete);
    }

    //пополняем быстрым платежом
    public Disposable takeMoney(String token, Float amount, long cardId, String cardNumber) {
        // Goes to api.fastPayment, not takeMoney, and passes the card number.
        return api.fastPayment(token, amount, cardId, cardNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // Like the other overloads, passes the first top-level message of the response
                    // to onLoad.
                    if (!isOk(baseResponse)) return;
                    ((TakeMoneyListener) listener).onLoad(baseResponse.getMessages().get(0));
                }, consumerError, complete);
    }

    //пополняем без карты
    public Disposable takeMoney(String token, Float amount, String phone, int provider) {
        // Differs from the overload below only by passing provider to the api.
        return api.takeMoney(token, amount, phone, provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // Same top-level first-message handling as the other overloads.
                    if (!isOk(baseResponse)) return;
                    ((TakeMoneyListener) listener).onLoad(baseResponse.getMessages().get(0));
                }, consumerError, complete);
    }
    //пополняем  с картой
    public Disposable takeMoney(String token, Float amount, String phone) {
        // A String third argument with no provider resolves to this overload, while a long third
        // argument resolves to the cashId overload.
        return api.takeMoney(token, amount, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((TakeMoneyListener) listener).onLoad(baseResponse.getMessages().get(0));
                }, consumerError, complete);
    }

    /**
     * Each interface has a single onLoad, and the shared listener is cast to whichever interface
     * the called method needs.
     */
    public interface CachesListener extends BaseListener {
        void onLoad(List<Pps> w);
    }   public interface CardsListener extends BaseListener {
        void onLoad(List<Cards> w);
    }   public interface TakeMoneyListener extends BaseListener {
        void onLoad(String string);
    }
}
