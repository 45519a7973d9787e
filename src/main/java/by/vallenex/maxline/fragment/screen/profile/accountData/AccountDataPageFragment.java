/*
 * Paging screen built on BaseUploadPageFragment that hides the tab layout, fills the pager from
 * AccountDataPageAdapter and keeps one page off screen. Dagger fills the presenter through inject,
 * and the presenter's menu setup is applied again when the screen returns from the back stack.
 */
package by.vallenex.maxline.fragment.screen.profile.accountData;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class AccountDataPageFragment extends BaseUploadPageFragment<BasePageView, AccountDataPagePresenter> implements BasePageView {

    /**
     * Stores the page index as a long under "page", the same key AccountDataFragment uses.
     */
    public static AccountDataPageFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putLong("page", position);
        AccountDataPageFragment fragment = new AccountDataPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        tlMain.setVisibility(View.GONE);
    }

    @Override
    public void onResumeFromBackStack() {
        // Restores the presenter's menu state before the base class handles the resume.
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
    }

    @Override
    protected void initAdapter() {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pageAdapter = new AccountDataPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

}
