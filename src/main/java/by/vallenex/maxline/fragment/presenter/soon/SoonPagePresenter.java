/*
 * Presenter for the upcoming-events pager. It turns the title filter on, runs the upload
 * animation, takes its tab names from a string array and takes its title from a string resource.
 */
package by.vallenex.maxline.fragment.presenter.soon;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SoonPagePresenter extends BaseUploadPagePresenter<BasePageView> {
    public SoonPagePresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        mNavigationHandler.initTitleFilter(true);
    }

    @Override
    protected void startAnim() {
        // Overridden to call startUploadAnim with 60000; initDefaultMenu also calls it.
        startUploadAnim(60000);
    }

    public void initDefaultMenu() {
        // Reapplies the enabled title filter, then restarts the animation.
        mNavigationHandler.initTitleFilter(true);
        startAnim();
    }

    @Override
    protected List<String> getTabs() {
        // The ArrayList copy is resizable, unlike the list that Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.soon_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.soon_title);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
