/*
 * Drives a pager screen over a list of EventFull items taken from the bundle, opening at the page
 * given under "page". initData starts a one-second ticker before the base setup. The ticker cycles
 * mode through 0 to 4 and pushes each value to the view as a progress step. There are no tabs, and
 * the title is a fixed string.
 */
package by.vallenex.maxline.fragment.presenter.events;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.fragment.view.EventPageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EventPagePresenter extends BasePagePresenter<EventPageView> {
    /**
     * The progress step shown by the view, always between 0 and 4.
     */
    private int mode = 0;
    private List<EventFull> data = new ArrayList<>();
    /**
     * The bundle key under which the event list arrives.
     */
    public static final String DATA = "dataItems";
    public int pageNum;

    @Override
    public void initData(Bundle data) {
        // The animation starts before the bundle is read and before the base setup, even when the
        // bundle is null.
        startAnim();
        if (data != null) {
            this.data = data.getParcelableArrayList(DATA);
            // The same "page" value, default 0, becomes both the page to open and pageNum.
            pageOpen = data.getInt("page", 0);
            pageNum = data.getInt("page", 0);
        }
        super.initData(data);
    }

    public EventPagePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    protected List<String> getTabs() {
        return new ArrayList<>();
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.event_full);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    private void startAnim() {
        if (isViewAttached())
            getView().updateProgress(0);
        // Ticks on the io scheduler and delivers on the main thread. The subscription is
        // registered through subsribing.
        subsribing(Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time-> updateProgress()));
    }

    private void updateProgress() {
        // Steps run 1, 2, 3, 4, 0, 1 and so on, after the view was first set to 0.
        if (mode == 4) mode = 0;
        else mode++;
        if (isViewAttached()) {
            getView().updateProgress(mode);
        }
    }

    public List<EventFull> getData() {
        return data;
    }
}
