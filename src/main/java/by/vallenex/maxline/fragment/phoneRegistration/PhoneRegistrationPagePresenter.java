/*
 * Backs the phone registration pager screen. getTabs reads the tab titles from the live_tab string
 * array into a new resizable ArrayList, and getTitle reads reg_title. initData lets the base class
 * handle the arguments first, then hides the filter and calls initBasket(false) on the navigation
 * handler. initDefaultMenu repeats only the filter hiding.
 */
package by.vallenex.maxline.fragment.phoneRegistration;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhoneRegistrationPagePresenter extends BaseUploadPagePresenter<BasePageView> {

    public PhoneRegistrationPagePresenter(Context context) {
        super(context);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected List<String> getTabs() {
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.reg_title);
    }

    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }

    @Override
    public void initData(Bundle data) {
        super.initData(data);
        mNavigationHandler.hideFilter();
        mNavigationHandler.initBasket(false);
    }

}
