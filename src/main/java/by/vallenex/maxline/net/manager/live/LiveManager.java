/*
 * Fetches live data (sports, sports with TV, events by id and top events) on the io scheduler and
 * hands the results on the main thread to a listener. Each call casts the listener to
 * LoadSportsListener or LoadEventsListener. The sports calls unwrap a list of Sport, while both
 * event calls pass the whole response data object as GetLiveEvent. Each call returns its
 * Disposable for cancellation.
 */
package by.vallenex.maxline.net.manager.live;

import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.base.BaseNetManager;
import by.vallenex.maxline.net.response.live.GetLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveManager extends BaseNetManager {
    public LiveManager(Api api, BaseListener listener) {
        super(api, listener);
    }

    public Disposable getSportsLive() {
        return api.getSportsLive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((LoadSportsListener) listener).onLoad(baseResponse.getData().getSports());
                }, consumerError, complete);
    }
    /**
     * Uses the TV endpoint but reports to the same LoadSportsListener.onLoad as getSportsLive, so
     * the listener cannot tell which call produced a list.
     */
    public Disposable getSportsLiveTv() {
        return api.getSportsLiveTv()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((LoadSportsListener) listener).onLoad(baseResponse.getData().getSports());
                }, consumerError, complete);
    }

    /**
     * Calls the live events endpoint despite the method name. The ids are Integer here, unlike the
     * Long ids in LineManager.
     */
    public Disposable getEventsLine(List<Integer> ids) {
        return api.getEventsLive(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((LoadEventsListener) listener).onLoad(baseResponse.getData());
                }, consumerError, complete);
    }

    /**
     * Shares LoadEventsListener.onLoad with getEventsLine, so results from both calls land in the
     * same callback.
     */
    public Disposable getTopEventsLive() {
        return api.getTopEventsLive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((LoadEventsListener) listener).onLoad(baseResponse.getData());
                }, consumerError, complete);
    }

    public interface LoadSportsListener extends BaseListener {
        void onLoad(List<Sport> subscribe);
    }

    public interface LoadEventsListener extends BaseListener {
        void onLoad(GetLiveEvent events);
    }
}
