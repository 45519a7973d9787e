/*
 * Fetches pre-match line data (sports, leagues for a date, and events) from Api on the io
 * scheduler and delivers the results on the Android main thread. Each method casts the shared
 * listener to the Load*Listener interface it needs, so the listener given to the constructor must
 * implement the interface of every method it calls, or the cast fails. Each call returns its
 * Disposable so the caller can cancel the request. Leagues are sorted twice, once to build filter
 * items and once for display.
 */
package by.vallenex.maxline.net.manager.live;

import by.vallenex.maxline.adapter.model.FilterItem;
import by.vallenex.maxline.comparator.LeagueFilterComparator;
import by.vallenex.maxline.comparator.LeaguesComparator;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.base.BaseNetManager;
import by.vallenex.maxline.net.response.base.League;
import by.vallenex.maxline.net.response.result.line.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineManager extends BaseNetManager {
    public LineManager(Api api, BaseListener listener) {
        super(api, listener);
    }

    //полчаем спорта
    public Disposable getSportsLine(long id) {
        return api.getSportsLine(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // A response rejected by isOk stops here and reaches no listener method.
                    if (!isOk(baseResponse)) return;
                    ((LoadSportsListener) listener).onLoad(baseResponse.getData().getSports());
                }, consumerError, complete);
    }

    //получаем лиги

    public Disposable getLeaguesLine(long date, long id) {
        return api.getLeaguesLineNew(date, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    List<FilterItem> filter = new ArrayList<>();
                    // The filter items are copies built from the list after the first sort, so
                    // they keep the LeagueFilterComparator order even though the list itself is
                    // re-sorted below.
                    List<League> leagues = baseResponse.getData().getLeagues().getLeagues();
                    Collections.sort(leagues,new LeagueFilterComparator());
                                for(League item: leagues) {
                                    filter.add(new FilterItem(item.getId(), item.getName()));
                                }
                    ((LoadLeaguesListener) listener).onFilter(filter);
                    // Re-sorts the same list in place with LeaguesComparator before onLoad;
                    // onFilter has already run, so the filter order is unaffected.
                    Collections.sort(leagues,new LeaguesComparator());
                    ((LoadLeaguesListener) listener).onLoad(leagues);
                }, consumerError, complete);
    }

    //получаем ивенты
    public Disposable getEventsLine(List<Long> ids, long id) {
        // The Api takes the sport id first and the id list second, the reverse of this method's
        // parameter order.
        return api.getEventsLine(id, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (!isOk(baseResponse)) return;
                    ((LoadEventsListener) listener).onLoad(baseResponse.getData().getEvents());
                }, consumerError, complete);
    }

    public interface LoadSportsListener extends BaseListener {
        void onLoad(List<Sport> sports);
    }

    public interface LoadEventsListener extends BaseListener {
        void onLoad(List<Event> events);
    }

    /**
     * For each successful getLeaguesLine response, onFilter is called before onLoad.
     */
    public interface LoadLeaguesListener extends BaseListener {
        void onLoad(List<League> leagues);
        void onFilter(List<FilterItem> items);
    }
}
