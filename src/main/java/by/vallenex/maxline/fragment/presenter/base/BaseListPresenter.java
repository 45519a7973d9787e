/*
 * Holds an in-memory list of items of type T and mirrors it into a BaseListView. firstLoad starts
 * the navigation loading indicator, but only when the network is up and a view is attached.
 * Results arrive through loadedData: onLoad stores the list and hands it to the view, then
 * onLoaded switches the view to content.
 */
package by.vallenex.maxline.fragment.presenter.base;

import android.content.Context;

import by.vallenex.maxline.fragment.view.BaseListView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListPresenter<V extends BaseListView, T> extends BaseNavigationPresenter<V> {

    /**
     * Starts as an empty mutable list. setData swaps in the caller's list object, so later addData
     * and addDataList calls mutate that same list.
     */
    protected List<T> data = new ArrayList<>();

    public BaseListPresenter(Context context) {
        super(context);
    }

    public void firstLoad() {
        // Returns early when there is no network or no view, so no loading indicator starts.
        if (isCannotDoLoad()) {
            return;
        }
        mNavigationHandler.initLoading(setting.getTimeUpdate());
    }

    protected boolean isCannotDoLoad() {
        return (!isNetworkConnected() ||  !isViewAttached());
    }

    public void clearData(){
        // Empties the current list in place, pushes it to the view and shows content.
        data.clear();
        if(isViewAttached()) {
            getView().setData(data);
            getView().showContent();
        }
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public void addDataList(List<T> data) {
        this.data.addAll(data);
    }

    public void addData(T data) {
        this.data.add(data);
    }

    public void loadedData(List<T> data) {
        // Storing the data comes before showing content, so the view already has the new list when
        // it leaves the loading state.
        onLoad(data);
        onLoaded();
    }

    @Override
    public String getTitle() {
        return "";
    }

    public void onLoad(List<T> data) {
        setData(data);
        if (isViewAttached()) getView().setData(data);
    }

    @Override
    public void onError(String error) {
        // Shows the error and turns off loading on the view. It does not call the superclass error
        // handler.
        if(isViewAttached()) {
            getView().showError(error);
            getView().showLoading(false);
        }
    }

    public void onLoaded() {
        if(isViewAttached()) {
            getView().showContent();
        }
    }

    /**
     * Empty hooks that subclasses override for filtering and opening items.
     */
    public void setFilter(List<Long> idCategory){}

    public void openItem(int position){}

    public void openItem(Long id){}
}
