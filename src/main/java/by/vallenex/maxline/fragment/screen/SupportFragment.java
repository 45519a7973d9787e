/*
 * Paged support screen that fills the base pager with a SupportPageAdapter built on the child
 * fragment manager. The tab strip is hidden and only one page is kept on each side of the visible
 * one. The presenter restores the default menu whenever the screen returns from the back stack.
 */
package by.vallenex.maxline.fragment.screen;

import android.view.View;

import by.vallenex.maxline.adapter.SupportPageAdapter;
import by.vallenex.maxline.fragment.presenter.SupportPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class SupportFragment extends BaseUploadPageFragment<BasePageView, SupportPresenter> implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        // Runs after the base resume handling, so the default menu is the last one set.
        presenter.initDefaultMenu();
    }

    @Override
    protected void initData() {
        super.initData();
        // Hidden after the base setup, which may have configured the tab layout.
        tlMain.setVisibility(View.GONE);
    }

    @Override
    protected void initAdapter() {
        // Child fragment manager, so the pages are owned by this fragment.
        pageAdapter = new SupportPageAdapter(getChildFragmentManager());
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
