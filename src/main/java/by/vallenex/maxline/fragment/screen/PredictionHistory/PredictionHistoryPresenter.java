/*
 * Presenter for the history screen. It supplies tab titles from the live_tab string array and the
 * screen title. It hides the navigation filter both in initData and when initDefaultMenu is
 * called.
 */
package by.vallenex.maxline.fragment.screen.PredictionHistory;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PredictionHistoryPresenter extends BaseUploadPagePresenter<BasePageView> {

    public PredictionHistoryPresenter(Context context) {
        super(context);
    }

    @Override
    protected List<String> getTabs() {
        // The values are copied into an ArrayList because Arrays.asList returns a fixed-size list
        // that rejects adds and removes.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.profile_prediction_history);
    }

    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }

    @Override
    public void initData(Bundle extData) {
        // Base setup runs first, then the filter is hidden.
        super.initData(extData);
        mNavigationHandler.hideFilter();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
