/*
 * Presenter for the rules pager. It turns the title filter off both on setup and on return from
 * the back stack, takes its tab names from a string array and takes its screen title from a string
 * resource.
 */
package by.vallenex.maxline.fragment.presenter.rules;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RulesPagePresenter extends BaseUploadPagePresenter<BasePageView> {
    public RulesPagePresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle bundle) {
        // The base setup runs before the filter is switched off.
        super.initData(bundle);
        mNavigationHandler.initTitleFilter(false);
    }

    public void initDefaultMenu() {
        // RulesPageFragment calls this from onResumeFromBackStack.
        mNavigationHandler.initTitleFilter(false);
    }

    @Override
    protected List<String> getTabs() {
        // Arrays.asList gives a fixed-size view, so the ArrayList copy lets callers add or remove
        // tabs.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.rules_title);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
