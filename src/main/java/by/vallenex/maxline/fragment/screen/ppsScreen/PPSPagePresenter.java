/*
 * Presenter for the PPS page container. It supplies tab titles from a string array resource and
 * the screen title from a string resource, and it hides the navigation filter both during initData
 * and when initDefaultMenu is called.
 */
package by.vallenex.maxline.fragment.screen.ppsScreen;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PPSPagePresenter extends BaseUploadPagePresenter<BasePageView> {

    public PPSPagePresenter(Context context) {
        super(context);
    }

    @Override
    protected List<String> getTabs() {
        // Copied into a new ArrayList because Arrays.asList gives a fixed-size list, and the copy
        // can grow or shrink.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.pps_title);
    }

    @Override
    public void initData(Bundle extra) {
        super.initData(extra);
        mNavigationHandler.hideFilter();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }
}
