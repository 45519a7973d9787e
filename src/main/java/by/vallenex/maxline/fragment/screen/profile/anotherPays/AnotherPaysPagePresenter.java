/*
 * Presenter for the other-payments pager. Tab titles come from the live_tab string array and the
 * screen title from other_pays_title. The title filter is switched off both in initData and in
 * initDefaultMenu, which the fragment calls after a return from the back stack.
 */
package by.vallenex.maxline.fragment.screen.profile.anotherPays;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnotherPaysPagePresenter extends BaseUploadPagePresenter<BasePageView> {

    public AnotherPaysPagePresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle data) {
        super.initData(data);
        mNavigationHandler.initTitleFilter(false);
    }

    public void initDefaultMenu() {
        mNavigationHandler.initTitleFilter(false);
    }

    @Override
    protected List<String> getTabs() {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList that callers
        // may resize.
        List<String> tabs = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
        return tabs;
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.other_pays_title);
    }


    @Override
    protected void inject() {
        component.injects(this);
    }
}
