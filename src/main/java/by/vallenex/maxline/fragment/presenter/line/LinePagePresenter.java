/*
 * Presents the plain line screen as tabbed pages titled line_title, with tab labels from the
 * line_tab string array. After base setup it hides the filter and stops the loading animation, and
 * initDefaultMenu hides the filter again when called.
 */
package by.vallenex.maxline.fragment.presenter.line;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagePresenter extends BaseUploadPagePresenter<BasePageView> {
    public LinePagePresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        mNavigationHandler.hideFilter();
        stopUploadAnim();
    }

    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }


    @Override
    protected List<String> getTabs() {
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.line_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.line_title);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
