/*
 * Supplies the title, tab labels and toolbar state for the password-restore pager. The base
 * upload-page presenter calls getTabs and getTitle. initData and initDefaultMenu use the
 * navigation handler, which is injected before use, to hide the filter.
 */
package by.vallenex.maxline.fragment.passRestore;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PasswordRestorePagePresenter extends BaseUploadPagePresenter<BasePageView> {
    public PasswordRestorePagePresenter(Context context) {
        super(context);
    }

    @Override
    protected List<String> getTabs() {
        // Wraps the fixed-size Arrays.asList view in an ArrayList, so callers get a list they can
        // resize; the labels come from the live_tab array.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }


    @Override
    public String getTitle() {
        return mContext.getString(R.string.pass_restore_title);
    }

    /**
     * Called by the fragment on return from the back stack, so the filter stays hidden after
     * another screen shows it.
     */
    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mNavigationHandler.hideFilter();
        // Passing false to initBasket is what this screen uses to set up the basket; payment
        // history does not call it.
        mNavigationHandler.initBasket(false);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
