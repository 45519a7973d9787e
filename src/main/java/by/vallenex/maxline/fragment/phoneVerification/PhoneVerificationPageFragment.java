/*
 * Hosts the phone verification pager inside the shared upload-page screen. The tab layout is
 * hidden, and the adapter is built from the change-phone flag in the fragment arguments. The
 * injected presenter resets the filter menu whenever the screen returns from the back stack.
 */
package by.vallenex.maxline.fragment.phoneVerification;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class PhoneVerificationPageFragment extends BaseUploadPageFragment<BasePageView, PhoneVerificationPagePresenter> implements BasePageView {

    public static PhoneVerificationPageFragment newInstance(int page) {

        PhoneVerificationPageFragment fragment = new PhoneVerificationPageFragment();
        Bundle args = new Bundle();
        // The int page is stored as a long under "page".
        args.putLong("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // The tab strip is hidden after the base setup, so the pager shows without tabs.
        tlMain.setVisibility(View.GONE);
    }

    @Override
    public void onResumeFromBackStack() {
        // The presenter hides the filter before the base class resumes.
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
    }

    @Override
    protected void initAdapter() {
        // The flag is false when there are no arguments or the key "change_phone" is absent.
        boolean isChangePhone = getArguments() != null &&  getArguments().getBoolean("change_phone");
        pageAdapter = new PhoneVerificationPageAdapter(getChildFragmentManager(), isChangePhone);
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Keeps one page on each side of the current page alive.
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

}
