/*
 * Turns a results response into display items. initFunc combines each response with a ResultData
 * holder: it first hands the raw payload to the LoadListener, then fills the inherited score and
 * add maps from the results, and finally builds LiveResultSoonItem entries from the events.
 * Requests start through startRequest, for either the live or the line endpoint.
 */
package by.vallenex.maxline.net.manager.result;

import android.content.Context;
import android.util.Log;

import by.vallenex.maxline.adapter.model.LiveResultSoonItem;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.local.BaseLocalManager;
import by.vallenex.maxline.net.manager.local.ResultData;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.base.BaseEvent;
import by.vallenex.maxline.net.response.result.GetLineLiveResult;
import by.vallenex.maxline.net.response.result.line.Add;
import by.vallenex.maxline.net.response.result.line.Period;
import by.vallenex.maxline.net.response.result.line.Result;
import by.vallenex.maxline.net.response.result.line.Score;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ResultManager extends BaseLocalManager<GetLineLiveResult> {


    public ResultManager(Context context, Api api, LoadListener callBack) {
        super(context, api, callBack);
    }

    @Override
    protected Observable<BaseResponse<GetLineLiveResult>> initObservable() {
        return api.getLiveResult();
    }

    @Override
    protected BiFunction<BaseResponse<GetLineLiveResult>, ResultData, ResultData> initFunc() {
        // initResult must run before initData, because initData reads the maps it fills.
        return ((responseLive, data) -> {
            ((LoadListener)listener).onLoad(responseLive.getData());
            initResult(responseLive.getData().getResults());
            initData(data, responseLive.getData().getEvents());
            return data;
        });
    }


    public Disposable getLiveResult(){
        return startRequest(api.getLiveResult());
    }

    public Disposable getLineResult(String key){
        return startRequest(api.getLineResult(key));
    }

    protected void initResult(List<Result> results){
        // Null or empty results leave the maps untouched by this call.
        if (results == null || results.isEmpty()) return;
        for (Result result : results) {
            Gson gson = new Gson();
            // A failure while storing the score is logged, and the same result's content is still
            // parsed.
            try {
                mapScore.put(result.getEvent(), result.getScore());
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), e.getMessage(), e);
            }
            if (result.getContent() != null) {
                // Content is a JSON string parsed as a list of Add objects and stored by event id.
                Type type = new TypeToken<List<Add>>() {}.getType();
                mapAdd.put(result.getEvent(), gson.fromJson(result.getContent(), type));
            }
        }
    }

    protected void initData(ResultData data, List<BaseEvent> events) {
        List<LiveResultSoonItem> items = new ArrayList<>();
        for (BaseEvent event : events) {
            LiveResultSoonItem item = new LiveResultSoonItem();
            item.setId(event.getId());
            item.setTeam1(event.getTeam1());
            item.setTeam2(event.getTeam2());
            item.setTime(getCorrectDate(event.getTime()));
            item.setLeagueId(event.getLeagueId());
            item.setSportId(event.getSportId());
            // Events without a stored score keep score, period and add unset. Example: a general
            // score of 3 and 2 with periods 1:0 and 2:2 gives score "3:2" and period "1:0, 2:2".
            if (!mapScore.isEmpty() && mapScore.get(event.getId()) != null) {
                Score score = mapScore.get(event.getId());
                item.setScore(score.getGeneral().getFirst() + ":" + score.getGeneral().getSecond());
                StringBuilder builder = new StringBuilder("");
                List <Period> periods = score.getPeriods();
                for (Period period : periods) {
                    builder.append(period.getFirst());
                    builder.append(":");
                    builder.append(period.getSecond());
                    // The separator goes after every period except the one at the last index, so
                    // no trailing comma is left.
                    if (!(periods.indexOf(period) >= periods.size() - 1)) {
                        builder.append(", ");
                    }
                }
                item.setPeriod(builder.toString());
                item.setAdd(mapAdd.get(event.getId()));
            }

            items.add(item);
            // Sport ids are collected into idsFilter only while isFirstOpen is set, but every item
            // is still added to the list.
            if (!isFirstOpen)
                continue;

            idsFilter.add(item.getSportId());
        }
        data.setList(items);
        data.setIdsFilter(idsFilter);
    }


}
