/*
 * Presenter for the profile page: it supplies the tab labels from a string-array resource and the
 * page title, and adjusts the navigation bar's filter controls, with its dependencies filled in by
 * the injection component.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfilePresenter extends BaseUploadPagePresenter<BasePageView> {

    public ProfilePresenter(Context context) {
        super(context);
    }

    @Override
    protected List<String> getTabs() {
        // Copying into an ArrayList gives a resizable list, since Arrays.asList alone returns a
        // fixed-size view of the array.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.profile)));
    }

    public void initDefaultMenu() {
        mNavigationHandler.initTitleFilter(false);
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.profile_title);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs after the base setup, so hiding the filter is the last change made to the
        // navigation bar during initialisation.
        mNavigationHandler.hideFilter();
    }
}
