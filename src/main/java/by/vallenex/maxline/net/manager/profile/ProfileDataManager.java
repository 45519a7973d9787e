/*
 * Wraps profile calls on the shared Api in RxJava chains that run the request on the io scheduler
 * and deliver the result on the Android main thread, returning the Disposable so the caller can
 * cancel it. Each request hands its result to the single listener given at construction, cast to
 * the callback interface declared here for that request. The listener must therefore implement the
 * interface of every call it triggers, or the cast throws ClassCastException on delivery. Most
 * handlers stop at a response that fails isOk without calling back, and errors and completion go
 * to the consumerError or consumerNoShowError and complete handlers from BaseNetManager.
 */
package by.vallenex.maxline.net.manager.profile;

import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionList;
import by.vallenex.maxline.fragment.screen.bonus.bonus_list.BonusData;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.base.BaseNetManager;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.profile.Session;
import by.vallenex.maxline.net.response.profile.data.Bet;
import by.vallenex.maxline.net.response.profile.data.Bonus;
import by.vallenex.maxline.net.response.profile.data.Detail;
import by.vallenex.maxline.net.response.profile.data.Event;
import by.vallenex.maxline.net.response.profile.data.League;
import by.vallenex.maxline.net.response.profile.data.Payment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileDataManager extends BaseNetManager {

    public ProfileDataManager(Api api, BaseListener listener) {
        super(api, listener);
    }
    public interface HistoryPredictionListener extends BaseListener{
        void loadedData(List<PredictionList> data);
    }
    /**
     * getPaymentHistory fills loadedData, and cancelPayment calls cancel with a server message.
     */
    public interface HistoryPaymentListener extends BaseListener{
        void loadedData(List<Payment> data);
        void cancel(String msg);
    }

    public interface SessionHistoryListener extends BaseListener{
        void loadData(List<Session> responses);
    }
    public interface HistoryBetListener extends BaseListener{
        void loadedData(List<Bet> data);

    }
    public interface BonusListener extends BaseListener{
        void onLoad(List<BonusData> data);
    }
    public interface ChangeListener extends BaseListener{
        void onLoad(BaseResponse response);
    }

    public interface BonusHistoryListener extends BaseListener{
        void onLoad(List<Bonus> response);
    }

    public interface PassportUploadListener extends BaseListener{
        void onLoad(BaseResponse response);
    }

    public interface CashOutPullListener extends BaseListener{
        void onLoad(BaseResponse response);
    }


    public Disposable getPaymentHistory(String token) {
        return api.getPaymentHistory(token, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response that fails isOk ends here, and the listener is not called at all.
                    if (!isOk(response))
                        return;
                   ((HistoryPaymentListener) listener).loadedData(response.getData().getPayments());
                }, consumerError, complete);
    }

    public Disposable cancelPayment(String key, long id){
        return api.cancelPayment(key, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only the first message is passed on, and an empty message list means no
                    // callback. Unlike the other requests, this one does not check isOk, and its
                    // errors go to consumerNoShowError.
                    if (!response.getData().getMessages().isEmpty())
                    ((HistoryPaymentListener) listener).cancel(response.getData().getMessages().get(0));
                }, consumerNoShowError, complete);
    }

    public Disposable getBetHistory(String key) {
        // The response is zipped with a freshly built empty list so that a failed response still
        // emits a value. The combiner returns that empty list, and the listener receives no bets
        // rather than nothing.
        return api.getBetHistorys(key, 2)
                .zipWith(Observable.fromCallable(ArrayList<Bet>::new),
                        (response, data) -> {
                            if (!isOk(response))
                                return data;

                            // Events and leagues are indexed by id so each bet detail can be
                            // joined with a map lookup. If two entries share an id, the later one
                            // wins, and a detail whose id has no match gets null. Example: a
                            // detail with eventId 12 is given the Event whose getId() is 12.
                            Map<Long, Event> mapEvent = new HashMap<>();
                            for (Event event : response.getData().getEvents()){
                                mapEvent.put(event.getId(), event);
                            }
                            Map<Long, League> mapLeague = new HashMap<>();
                            for (League league : response.getData().getLeagues()){
                                mapLeague.put(league.getId(), league);
                            }
                            for (Bet bet : response.getData().getBets()) {
                                for (Detail detail : bet.getDetails()) {
                                    detail.setEvent(mapEvent.get(detail.getEventId()));
                                    detail.setLeague(mapLeague.get(detail.getLeagueId()));
                                }
                            }
                            // Cashout data is keyed by bet id. Bets without an entry keep whatever
                            // their own available cashouts field already holds.
                            for (Bet bet : response.getData().getBets()){
                                if (response.getData().getAvailable_casouts().containsKey(bet.getBet_id())){
                                    bet.setAvailable_cashouts(response.getData().getAvailable_casouts().get(bet.getBet_id()));
                                }

                            }
                            // The same bet objects from the response are returned, now carrying
                            // their events, leagues and cashouts.
                            return response.getData().getBets();
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> ((HistoryBetListener) listener).loadedData(data), consumerError, complete);
    }

    /**
     * There is no isOk check here, so the response data goes straight to BonusListener.
     */
    public Disposable getBonusList() {
        return api.getBonuses()
                 .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(data-> ((BonusListener) listener).onLoad(data.getData()), consumerError, complete);

    }
    public Disposable changePsw(String token, String currentPsw, String newPsw, String newPswConfirm) {
        return api.changePsw(token, currentPsw, newPsw, newPswConfirm, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isOk(response))
                        return;
                    ((ChangeListener) listener).onLoad(response);
                }, consumerError, complete);
    }


    public Disposable getPredictionHistory(String token) {
        return null;
    }

    public Disposable getBonusHistoryList(String token) {

        return api.getBonusHistory(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isOk(response))
                        return;
                    ((BonusHistoryListener) listener).onLoad(response.getData());
                },consumerError, complete);
    }

    /**
     * Reads the same bonus history endpoint as getBonusHistoryList and reports through
     * BonusHistoryListener as well.
     */
    public Disposable getPPSList(String token) {
        return api.getBonusHistory(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!isOk(response))
                        return;
                    ((BonusHistoryListener) listener).onLoad(response.getData());
                },consumerError, complete);
    }



    /**
     * The size of side_front picks the upload overload, sending one, two or three images per side.
     * Any other size falls to the default branch, which sends only the first image of each side.
     * side_back must hold at least as many entries as the branch reads, and an empty side_front
     * throws IndexOutOfBoundsException at get(0). Example: two front and two back entries call the
     * four-image overload.
     */
    public Disposable passportUpload(String token, List<String> side_front, List<String> side_back) {

        switch (side_front.size()){
            case 1:
                return api.passportUpload(token, side_front.get(0), side_back.get(0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            if (!isOk(data)){
                                return;
                            }
                            ((PassportUploadListener)listener).onLoad(data);
                        }, consumerError, complete);
            case 2:
                return api.passportUpload(token, side_front.get(0), side_front.get(1), side_back.get(0), side_back.get(1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            if (!isOk(data)){
                                return;
                            }
                            ((PassportUploadListener)listener).onLoad(data);
                        }, consumerError, complete);
            case 3:
                return api.passportUpload(token, side_front.get(0), side_front.get(1), side_front.get(2), side_back.get(0), side_back.get(1), side_back.get(2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            if (!isOk(data)) {
                                return;
                            }
                            ((PassportUploadListener) listener).onLoad(data);
                        }, consumerError, complete);
                default:
                return api.passportUpload(token, side_front.get(0), side_back.get(0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            if (!isOk(data)) {
                                return;
                            }
                            ((PassportUploadListener) listener).onLoad(data);
                        }, consumerError, complete);
        }

    }

}
