/*
 * Fetches every betting factor of an event and turns the response into ResultData through the
 * BiFunction from initFunc. That function first returns early with errors and the code when the
 * response code is not OK. Otherwise it numbers factors and rows in server order, splits filter
 * names into open and closed, and sorts the factors with EventComparator. It then copies video and
 * result details. Closed filter names go straight to the listener, while open ones travel inside
 * ResultData. The last successful payload is kept in the public allFactorsapp field, and
 * handleError forwards code 406 to the FactorErrorListener stored by getAllFactors.
 */
package by.vallenex.maxline.net.manager.factors;

import android.content.Context;

import by.vallenex.maxline.comparator.EventComparator;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.local.BaseLocalManager;
import by.vallenex.maxline.net.manager.local.ResultData;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.event.AllFactors;
import by.vallenex.maxline.net.response.event.FactorItem;
import by.vallenex.maxline.net.response.event.Filters;
import by.vallenex.maxline.net.response.event.Row;
import by.vallenex.maxline.net.response.result.line.Result;
import by.vallenex.maxline.service.CrashUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FactorsManager extends BaseLocalManager<AllFactors> {

    /**
     * Set only by getAllFactors, and read by handleError when the code is 406.
     */
    private FactorErrorListener errorListener;
    /**
     * Holds the payload of the most recent successful response, with its comment filled from the
     * results content when results exist.
     */
    public AllFactors allFactorsapp;

    public FactorsManager(Context context, Api api, LoadListener listener) {
        super(context, api, listener);
    }

    public Disposable getAllFactors(String token, FactorErrorListener errorListener) {
        // This is stored before the request starts so that a 406 arriving later can reach it.
        // handleError depends on getAllFactors having been called first.
        this.errorListener = errorListener;
        return startRequest(api.getAllFactors(token));
    }

    @Override
    protected Observable<BaseResponse<AllFactors>> initObservable() {
        return api.getAllFactors("");
    }

    @Override
    protected BiFunction<BaseResponse<AllFactors>, ResultData, ResultData> initFunc() {
        return new BiFunction<BaseResponse<AllFactors>, ResultData, ResultData>() {

            @Override
            public ResultData apply(BaseResponse<AllFactors> response, ResultData listData) {
                // A non-null list means the code was not OK. ResultData then carries only the
                // errors and code, with no factors or filters set.
                List<String> errors = getError(response);
                if (errors != null) {
                    listData.setErrors(errors);
                    listData.setErrorCode(response.getCode());
                    return listData;
                }

                List<FactorItem> fullList = response.getData().getFactors().getValues();

                List<String> filters = new ArrayList<>();
                List<String> closedFilters = new ArrayList<>();
                for (FactorItem item : fullList) {
                    // indexOf searches with equals, so distinct items at positions 0, 1 and 2 get
                    // sort values 0, 1 and 2. Two equal items would both get the first one's
                    // index. These values record server order before the sort below.
                    item.setSort(fullList.indexOf(item));

                    // Open names become ResultData filters. Closed names are sent to the listener
                    // in a Filters object before this function returns.
                    if (item.isOpen()) filters.add(item.getName());
                    else closedFilters.add(item.getName());

                    for (Row row : item.getRows()) row.setSort(item.getRows().indexOf(row));
                }

                ((LoadListener) listener).onLoad(new Filters(closedFilters));
                listData.setFilters(filters);
                // Collections.sort reorders the given list in place, so the same list object is
                // returned sorted.
                listData.setFactors(getCorrectList(fullList));

                listData.setVideoAvailable(response.getData().isVideo_available());
                allFactorsapp = response.getData();

                // The exception is caught when results or its content chain is null, leaving the
                // comment unset.
                try {
                    allFactorsapp.setComment(response.getData().getResults().getContent());
                } catch (NullPointerException e) {
                    // results may be absent
                }

                Result results = response.getData().getResults();
                if (results != null) {
                    listData.setScore(results.getScore());
                    listData.setSeconds(results.getSeconds());
                    listData.setTurn(response.getData().getResults().getTurn());
                    listData.setPoints(results.getPoints());
                } else {
                    // Without results, the score is cleared and seconds are reset to 0, but turn
                    // and points keep whatever listData already held.
                    listData.setScore(null);
                    listData.setSeconds(0L);
                }
                return listData;
            }
        };
    }

    private List<FactorItem> getCorrectList(List<FactorItem> factorItems) {
        Collections.sort(factorItems, new EventComparator());
        return factorItems;
    }

    protected List<String> getError(BaseResponse response) {
        // The first message is logged even when the code is OK.
        if (!response.getMessages().isEmpty())
            CrashUtil.writeLog((String) response.getMessages().get(0));

        // Only code OK counts as success; any other code returns the message list, which may be
        // empty.
        boolean validate = response.getCode() == OK;
        if (!validate) return response.getMessages();

        return null;
    }

    @Override
    protected void handleError(int errorCode) {
        // Only 406 is acted on, and every other code is ignored here.
        if (errorCode == 406) {
            errorListener.onEventFinish();
        }
    }

    /**
     * Receives a callback when the factors request fails with code 406.
     */
    public interface FactorErrorListener {
        void onEventFinish();
    }
}
