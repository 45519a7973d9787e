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

/**
 * Every takeMoney overload reports through TakeMoneyListener.onLoad with a single message string.
 * They differ in endpoint and in where that message is read from.
 */
public class BankManager extends BaseNetManager {
    public BankManager(Api api, BaseListener listener) {
        super(api, listener);
    }

    //получаем список доступных спосабов пополнения
    public Disposable getCaches() {
       // The Pps list is handed to CachesListener in the order the response gives it.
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
        return api.getIpayCardList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((CardsListener) listener).onLoad(baseResponse.getData().getCards());
                }, consumerError, complete);
    }
    //пополняем картой
    public Disposable takeMoney(String token, Float bonus, long sysId, String currency, String sum, String holder, int year, String cvv, long month) {
        // The message is taken from the response's top-level list, not from its data.
        return api.takeMoney(token, bonus, sysId, currency, sum, holder, year, cvv, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((TakeMoneyListener) listener).onLoad(baseResponse.getMessages().get(0));
                }, consumerError, complete);
    }

    //пополняем без карты
    public Disposable takeMoney(String token, Float bonus, long sysId) {
        // Chosen over the String sysId overload when sysId is a long. Errors go to
        // consumerNoShowError instead of consumerError.
        return api.takeMoney(token, bonus, sysId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    // Reads messages from the response data. When that list is empty, the listener
                    // is not called.
                    if (!baseResponse.getData().getMessages().isEmpty())
                        ((TakeMoneyListener) listener).onLoad(baseResponse.getData().getMessages().get(0));
                }, consumerNoShowError, complete);
    }

    //пополняем быстрым платежом
    public Disposable takeMoney(String token, Float bonus, long sysId, String phone) {
        // Goes to api.fastPayment, not takeMoney, and passes the phone number.
        return api.fastPayment(token, bonus, sysId, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((TakeMoneyListener) listener).onLoad(baseResponse.getMessages().get(0));
                }, consumerError, complete);
    }

    //пополняем без карты
    public Disposable takeMoney(String token, Float bonus, String sysId, int typePaymentSystem) {
        // Differs from the overload below only by passing typePaymentSystem to the api.
        return api.takeMoney(token, bonus, sysId, typePaymentSystem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((TakeMoneyListener) listener).onLoad(baseResponse.getMessages().get(0));
                }, consumerError, complete);
    }
    //пополняем  с картой
    public Disposable takeMoney(String token, Float bonus, String sysId) {
        return api.takeMoney(token, bonus, sysId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((TakeMoneyListener) listener).onLoad(baseResponse.getMessages().get(0));
                }, consumerError, complete);
    }

    public interface CachesListener extends BaseListener {
        void onLoad(List<Pps> w);
    }   public interface CardsListener extends BaseListener {
        void onLoad(List<Cards> w);
    }   public interface TakeMoneyListener extends BaseListener {
        void onLoad(String string);
    }
}
