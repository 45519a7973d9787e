/*
 * Builds tabbed screens. After the base setup and the title, it gives the view the tab list from
 * getTabs and opens the page at index pageOpen.
 */
package by.vallenex.maxline.fragment.presenter.base;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.List;

public abstract class BasePagePresenter<T extends BasePageView> extends BaseNavigationPresenter<T> {

    /**
     * Index of the tab opened in initData. It stays 0, the first tab, unless a subclass sets it
     * first.
     */
    protected int pageOpen = 0;

    public BasePagePresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        setTitle();
        if (isViewAttached()) {
            getView().setAdapter(getTabs());
            getView().openPage(pageOpen);
        }
    }

    protected abstract List<String> getTabs();
}
