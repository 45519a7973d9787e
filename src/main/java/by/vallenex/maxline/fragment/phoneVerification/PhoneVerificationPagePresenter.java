/*
 * Drives the phone verification page. Its title depends on whether the phone is being changed. The
 * filter is hidden and the basket is turned off in initData, and the filter is hidden again on
 * return from the back stack. Tabs come from the live_tab string array.
 */
package by.vallenex.maxline.fragment.phoneVerification;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhoneVerificationPagePresenter extends BaseUploadPagePresenter<BasePageView> {

    /**
     * Set from the args in initData; stays false until then.
     */
    private boolean isChangePhone;

    public PhoneVerificationPagePresenter(Context context) {
        super(context);
    }

    @Override
    protected List<String> getTabs() {
        // Arrays.asList is fixed-size, so the list is copied into an ArrayList that callers can
        // grow or shrink.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        // Picks the change-phone title when the flag is set, otherwise the verification title.
        return isChangePhone ?
                mContext.getString(R.string.phoneNumber_change) :
                mContext.getString(R.string.verification_title);
    }

    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }

    @Override
    public void initData(Bundle args) {
        // The flag is read before the base setup, so getTitle answers from these args for any call
        // made during or after it; null args give false.
        isChangePhone = args != null && args.getBoolean("change_phone");
        super.initData(args);
        mNavigationHandler.hideFilter();
        mNavigationHandler.initBasket(false);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

}
