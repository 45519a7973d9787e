/*
 * Presents the search pager: its title comes from the search_title string and its tabs from the
 * live_tab string array. The title filter in the navigation handler is turned off both when data
 * is first set up and whenever the default menu is restored.
 */
package by.vallenex.maxline.search;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchPagePresenter extends BasePagePresenter<BasePageView> {

    public SearchPagePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        mNavigationHandler.initTitleFilter(false);
    }

    /**
     * Initializing toolbar with default menu
     */
    public void initDefaultMenu() {
        mNavigationHandler.initTitleFilter(false);
    }

    @Override
    protected List<String> getTabs() {
        // Copied into an ArrayList so the caller gets a list it can resize, unlike the fixed-size
        // Arrays.asList view.
        final List<String> arrayList = new ArrayList<>(Arrays.asList(mContext.getResources().
                getStringArray(R.array.live_tab)));
        return arrayList;
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.search_title);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
