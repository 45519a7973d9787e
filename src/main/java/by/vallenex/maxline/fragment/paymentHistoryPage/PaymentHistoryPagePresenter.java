/*
 * Supplies tab labels, title and toolbar state for the payment-history pager. The base upload-page
 * presenter calls getTabs and getTitle. initData and initDefaultMenu rely on the injected
 * navigation handler to hide the filter.
 */
package by.vallenex.maxline.fragment.paymentHistoryPage;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentHistoryPagePresenter extends BaseUploadPagePresenter<BasePageView> {
    public PaymentHistoryPagePresenter(Context context) {
        super(context);
    }

    @Override
    protected List<String> getTabs() {
        // The ArrayList copy makes the list resizable, unlike the bare Arrays.asList view over the
        // paymets_tab array.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.paymets_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.profile_payments_deposits);
    }

    /**
     * The fragment calls this on return from the back stack to hide the filter again.
     */
    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Unlike the restore presenter, this one sets no basket state.
        mNavigationHandler.hideFilter();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
