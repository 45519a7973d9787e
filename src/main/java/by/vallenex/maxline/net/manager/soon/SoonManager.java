/*
 * Loads the upcoming live events, copies collation data onto matching events and turns each event
 * into a LiveResultSoonItem. The function from initFunc gets the GetSoon response together with a
 * ResultData. It passes the raw data to the listener's onLoad, then runs getEvents to flag linked
 * events, then initData to sort, convert and collect sport ids. type and the first-open flag are
 * read during initData, so updateFields sets them for the next load.
 */
package by.vallenex.maxline.net.manager.soon;

import android.content.Context;

import by.vallenex.maxline.adapter.model.LiveResultSoonItem;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.local.BaseLocalManager;
import by.vallenex.maxline.net.manager.local.ResultData;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.soon.Collation;
import by.vallenex.maxline.net.response.soon.Event;
import by.vallenex.maxline.net.response.soon.GetSoon;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SoonManager extends BaseLocalManager<GetSoon> {

    /**
     * Sort mode read by sortData: TIME (0) keeps the server's order, and any other value sorts by
     * sport id.
     */
    private long type;
    private static final int TIME = 0;

    public SoonManager(Context context, Api api, BaseListener listener) {
        super(context, api, listener);
    }

    public void updateFields(long type, boolean isFirstOpen, List<Long> idsFilter) {
        this.type = type;
        super.updateFields(isFirstOpen, idsFilter);
    }

    public Disposable getSoonLive() {
        return startRequest(api.getSoonLive());
    }

    @Override
    protected Observable<BaseResponse<GetSoon>> initObservable() {
        return api.getSoonLive();
    }

    @Override
    protected BiFunction<BaseResponse<GetSoon>, ResultData, ResultData> initFunc() {
        // The listener is cast to LoadListener, so it must implement that interface. onLoad runs
        // before getEvents and initData change the same Event objects' collation fields and list
        // order.
        return (getSoonResponse, resultData) -> {
            ((LoadListener) listener).onLoad(getSoonResponse.getData());
            initData(resultData, getEvents(getSoonResponse.getData().getEvents(),
                    getSoonResponse.getData().getCollation()));
            return resultData;
        };
    }

    /**
     * Nested scan over events and collations. An event whose id equals a collation's live id is
     * flagged and takes that collation's line and league ids. Events are changed in place and the
     * same list is returned. If several collations match one event, the last one wins.
     */
    public List<Event> getEvents(List<Event> events, List<Collation> collation) {
        for (Event item : events) {
            for (Collation item2 : collation) {
                if (item.getId() == item2.getLive()) {
                    item.setCollation(true);
                    item.setLineId(item2.getLine());
                    item.setLineLeague(item2.getLeagueId());
                }
            }
        }
        return events;
    }


    /**
     * Sorts the given list in place, since events is the same list, then builds one item per event
     * in the resulting order.
     */
    protected void initData(ResultData resultData, List<Event> list) {
        List<Event> events = list;

        sortData(events);
        List<LiveResultSoonItem> data = new ArrayList<>();
        LiveResultSoonItem item;
        for (Event event : events) {
            item = new LiveResultSoonItem();
            item.setId(event.getId());
            item.setLeagueId(event.getLeagueId());
            item.setSportId(event.getSportId());
            item.setTeam1(event.getTeam1());
            item.setTeam2(event.getTeam2());

            // Line ids are copied only for flagged events; the other events' items keep their
            // defaults.
            if (event.isCollation()) {
                item.setLineId(event.getLineId());
                item.setLineLeague(event.getLineLeague());
                item.setCollation(true);
            } else {
                item.setCollation(false);
            }

            item.setTime(getCorrectDate(event.getTime()));
            data.add(item);

            // Sport ids are collected only on first open, one per event with no duplicate check:
            // three events of sport 5 add 5 three times.
            if (!isFirstOpen) {
                continue;
            }
            idsFilter.add(Long.valueOf(item.getSportId()));
        }

        resultData.setList(data);
        // Hands over the inherited idsFilter list object itself rather than a copy.
        resultData.setIdsFilter(idsFilter);
    }

    protected void sortData(List<Event> events) {
        if (type == TIME) {
            return;
        }
        Collections.sort(events, new EventComparator());
    }

    public class EventComparator implements Comparator<Event> {
        @Override
        public int compare(Event o1, Event o2) {
            // Orders by ascending sport id, with both ids cast to int before subtracting.
            return (int) o1.getSportId() - (int) o2.getSportId();
        }
    }
}
