/*
 * Drives the top-level live pager, whose tabs come from the live_tab string array. A saved live_tv
 * flag switches the title between TV broadcasts and the plain live title. The title filter in the
 * navigation is switched off after the base setup, and switched off again by initDefaultMenu.
 */
package by.vallenex.maxline.fragment.presenter.live;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LivePagePresenter extends BaseUploadPagePresenter<BasePageView> {
    private boolean isTvFilter;

    public LivePagePresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without saved state the flag stays false, which gives the live title.
        if (savedInstanceState != null)
            isTvFilter = savedInstanceState.getBoolean("live_tv", false);

        super.initData(savedInstanceState);
        // Runs after the base setup, so the title filter ends up off whatever that setup did.
        mNavigationHandler.initTitleFilter(false);
    }

    public void initDefaultMenu() {
        mNavigationHandler.initTitleFilter(false);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected List<String> getTabs() {
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(isTvFilter ? R.string.tv_broadcasts : R.string.live_title);
    }

}
