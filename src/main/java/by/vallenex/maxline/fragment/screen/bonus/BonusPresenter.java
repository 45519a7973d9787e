/*
 * Drives the bonus screen. It reads the tab titles and the title from resources and hides the
 * navigation filter on init. On a menu reset it calls initTitleFilter(false) instead of
 * hideFilter.
 */
package by.vallenex.maxline.fragment.screen.bonus;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BonusPresenter extends BaseUploadPagePresenter<BasePageView> {

    public BonusPresenter(Context context) {
        super(context);
    }

    @Override
    protected List<String> getTabs() {
        // Wraps the copy in an ArrayList so the returned list is resizable.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.line_tab)));
    }

    public void initDefaultMenu() {
        // Called from BonusFragment after a back-stack resume, once the child lists have been told
        // to resume.
        mNavigationHandler.initTitleFilter(false);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Runs after the base init, so the filter is hidden once setup finishes.
        mNavigationHandler.hideFilter();
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.bonuses_title);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
