/*
 * Base for managers that produce a ResultData through BaseNetPostManager. It keeps per-instance
 * maps of scores and additions keyed by long id, an id filter and a first-open flag for subclasses
 * to use. Both the default callable and the error path yield an empty ResultData, and onLoad
 * forwards the finished result to LoadListener.
 */
package by.vallenex.maxline.net.manager.local;

import android.content.Context;
import android.util.Log;

import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.base.BaseListener;
import by.vallenex.maxline.net.manager.base.BaseNetPostManager;
import by.vallenex.maxline.net.response.result.line.Add;
import by.vallenex.maxline.net.response.result.line.Score;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

public abstract class BaseLocalManager<O> extends BaseNetPostManager<ResultData, O> {

    protected boolean isFirstOpen = true;
    /**
     * State kept for subclasses; this class never reads or writes the two maps itself.
     */
    protected Map<Long, Score> mapScore = new HashMap<>();
    protected Map<Long, List<Add>> mapAdd = new HashMap<>();
    protected List<Long> idsFilter = new ArrayList<>();
    public BaseLocalManager(Context context, Api api, BaseListener listener) {
        super(context, api, listener);
    }
    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list are
     * seen here.
     */
    public void updateFields(boolean isFirstOpen, List<Long> idsFilter) {
        this.idsFilter = idsFilter;
        this.isFirstOpen = isFirstOpen;
    }

    @Override
    protected ResultData getErrorItem() {
        return new ResultData();
    }

    @Override
    protected void onLoad(ResultData dataList) {
        ((LoadListener) listener).onLoad(dataList);
    }

    @Override
    protected Callable<ResultData> initCallable() {
        return () ->  new ResultData();
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm" string in the device's default time zone. On a ParseException it
     * logs the error and returns the current time, so a malformed string maps to now. A null
     * string is not caught.
     */
    protected long getCorrectDate(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            return sdf.parse(date).getTime();
        } catch (ParseException e) {
            Log.e(getClass().getSimpleName(), e.getMessage(), e);
            return Calendar.getInstance().getTimeInMillis();
        }
    }


    /**
     * This class only ever calls onLoad(ResultData); onLoad(O) is left for subclasses.
     */
    public interface LoadListener<O> extends BaseListener {
        void onLoad(O data);
        void onLoad(ResultData dataList);
    }
}
