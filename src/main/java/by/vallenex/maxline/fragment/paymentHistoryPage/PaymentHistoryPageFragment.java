/*
 * Shows payment history as a tabbed view pager of PaymentListFragment pages. The base upload-page
 * fragment calls these hooks to set the tab mode, build the adapter, set the off-screen limit and
 * inject the presenter. The presenter supplies tabs and title and hides the filter on creation and
 * on return from the back stack.
 */
package by.vallenex.maxline.fragment.paymentHistoryPage;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class PaymentHistoryPageFragment extends BaseUploadPageFragment<BasePageView, PaymentHistoryPagePresenter>
        implements BasePageView {

    public static PaymentHistoryPageFragment newInstance(int page) {
        PaymentHistoryPageFragment fragment = new PaymentHistoryPageFragment();
        Bundle arg = new Bundle();
        // The page index is stored as a long under "page", so readers must use getLong.
        arg.putLong("page", page);
        fragment.setArguments(arg);

        return fragment;
    }

    @Override
    protected void initData() {
        // This override only delegates, leaving the base setup unchanged.
        super.initData();
    }

    @Override
    public void onResumeFromBackStack() {
        // Hides the filter before the base resume logic, since initData does not rerun after a
        // back-stack return.
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
    }

    @Override
    protected void initTabMode() {
        // Fixed mode spreads the tabs across the full width instead of scrolling.
        tlMain.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new PaymentHistoryPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        // A limit of 2 keeps two pages on each side alive, so switching tabs does not recreate
        // nearby lists.
        vpMain.setOffscreenPageLimit(2);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
