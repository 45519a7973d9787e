/*
 * Presents a list of filter items taken from the arguments bundle, lets the view mark some of
 * them, and returns the marked ids to the calling activity. initData sets up the navigation bar,
 * builds a FilterFull on a computation thread, and fills the list and selection on the main
 * thread. openEventScreen takes the view's choice, checks it against mode, and sends the ids back
 * as the activity result. The selected ids are the state shared by both paths and getIdsChecked.
 */
package by.vallenex.maxline.fragment.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.model.FilterItem;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.view.FilterView;
import by.vallenex.maxline.net.response.FilterFull;

import com.google.common.primitives.Longs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FilterPresenter extends BaseListPresenter<FilterView, FilterItem> {

    /**
     * initData reads the TAG_FILTER and TAG_FILTER_SELECTED keys, and TAG_MODE has the same value
     * as the "mode" key it reads.
     */
    public static final String TAG_FILTER = "filter";
    public static final String TAG_FILTER_SELECTED = "filterSelected";
    public static final String TAG_FILTER_FULL = "filterFull";
    public static final String TAG_MODE = "mode";

    protected String sport;
    /**
     * Replaced by the FilterFull list only when the first load reaches an empty presenter.
     */
    protected List<FilterItem> filterList = new ArrayList<>();
    /**
     * Ids currently checked, replaced as a whole and never merged by initData and openEventScreen.
     */
    private List<Long> idsSelected = new ArrayList<>();

    private long time;

    // when false, an empty selection is rejected with a toast
    private boolean mode = false;

    public FilterPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle args) {
        stopUploadAnim();
        // The loading indicator is shown only while a view is attached; otherwise the step is
        // skipped.
        if (isViewAttached()) {
            getView().showLoading(true);
        }
        mNavigationHandler.initBasket(true);
        // With null args the loading state stays on, and the title, mode and sport keep their
        // earlier values.
        if (args == null) {
            return;
        }
        mNavigationHandler.setTitle(args.getString("title"));
        // Missing keys fall back to Bundle defaults: mode false, and null for the sport name and
        // title.
        mode = args.getBoolean("mode");
        sport = args.getString("sportName");
        // The item list and selected ids are read from the bundle on a computation thread, the ids
        // through an unchecked cast to List<Long>, and delivered on the main thread where the view
        // may be touched.
        Observable.fromCallable(() -> new FilterFull(args.getParcelableArrayList(TAG_FILTER), (List<Long>) args.getSerializable(TAG_FILTER_SELECTED)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filterFull -> {
                    // Items are loaded only into an empty presenter, so a repeated initData keeps
                    // the current list and refreshes only the selection.
                    if (getData().isEmpty() && isViewAttached()) {
                        filterList = filterFull.getFilterList();
                        onLoad(filterList);
                    }
                    // If the view detached while the work ran, the selection is dropped and
                    // onLoaded is not called.
                    if (isViewAttached()) {
                        idsSelected = filterFull.getIdsFilter();
                        getView().initSelected(idsSelected);
                        onLoaded();
                    }
                });
    }

    @Override
    public void startUploadAnim() {
        mNavigationHandler.initLoading(time);
    }

    public void openEventScreen(List<Long> filterSelected) {
        // filterSelected must not be null; with mode true an empty list passes and yields an empty
        // array.
        if (!mode && filterSelected.isEmpty()) {
            Toast.makeText(mContext, R.string.event_filter_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The caller's list is kept by reference, so getIdsChecked later returns that same list.
        idsSelected = filterSelected;
        // mContext must be an Activity for the result and back press below, or the casts throw
        // ClassCastException.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Longs.toArray copies the ids into a primitive array, for example [3, 7] becomes
        // long[]{3, 7}, and a null element makes it throw.
        bundle.putLongArray("filter", Longs.toArray(idsSelected));

        // The caller receives the ids under "filter" with result code CODE_FILTER, and this screen then
        // closes through a back press.
        intent.putExtras(bundle);
        ((Activity) mContext).setResult(BaseDrawerActivity.CODE_FILTER, intent);
        ((Activity) mContext).onBackPressed();
    }

    public List<Long> getIdsChecked() {
        // Returns the live list, not a copy: the FilterFull ids after initData, or the list last
        // passed to openEventScreen.
        return idsSelected;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

}
