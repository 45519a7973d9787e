/*
 * Drives the support screen as an upload page with tabs from the live_tab string array and a fixed
 * support title. The title filter is switched off both after the base initData and whenever
 * initDefaultMenu is called.
 */
package by.vallenex.maxline.fragment.presenter;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SupportPresenter extends BaseUploadPagePresenter<BasePageView> {

    public SupportPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle args) {
        super.initData(args);
        // Runs after the base setup, so the filter stays switched off whatever that setup did.
        mNavigationHandler.initTitleFilter(false);
    }

    public void initDefaultMenu() {
        // Switches the title filter off again, as initData does, without rerunning the rest of the
        // setup.
        mNavigationHandler.initTitleFilter(false);
    }

    @Override
    protected List<String> getTabs() {
        // Copied into an ArrayList so the returned list is not tied to the fixed-size
        // Arrays.asList view.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.support_title);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

}
