/*
 * Presenter for the forecast pager. It supplies the title string and builds the tab labels from
 * the live_tab array. It hides the navigation filter both during data setup and when the fragment
 * asks for the default menu on return from the back stack.
 */
package by.vallenex.maxline.fragment.presenter.forecasts;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ForecastPagePresenter extends BaseUploadPagePresenter<BasePageView> {

    public ForecastPagePresenter(Context context) {
        super(context);
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.forecast_title);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }

    @Override
    protected List<String> getTabs() {
        // Arrays.asList is fixed-size, so it is copied into an ArrayList that callers can add to
        // or remove from.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public void initData(Bundle args) {
        super.initData(args);
        mNavigationHandler.hideFilter();
    }

}
