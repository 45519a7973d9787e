/*
 * Hosts the news tabs in a pager backed by NewsPageAdapter, with fixed tabs and three offscreen
 * pages kept alive. After returning from the back stack or a screen update it lets the base class
 * run first. Then it stops the presenter's upload animation so no loading indicator stays on.
 */
package by.vallenex.maxline.fragment.presenter.news;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

import com.google.android.material.tabs.TabLayout;

public class NewsPageFragment extends BaseUploadPageFragment<BasePageView, NewsPagePresenter> implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        // The default menu is restored before the base resume logic runs, and the animation is
        // stopped after it.
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
        presenter.stopUploadAnim();
    }

    @Override
    public void onUpdateScreen() {
        super.onUpdateScreen();
        presenter.stopUploadAnim();
    }

    @Override
    public void onUpdateScreenAll() {
        super.onUpdateScreenAll();
        presenter.stopUploadAnim();
    }

    @Override
    protected void initTabMode() {
        // tlMain can be null, so the tab mode is set only when the tab layout exists.
        if (tlMain != null)
            tlMain.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new NewsPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Three pages on each side of the current one are kept in memory instead of being
        // recreated on swipe.
        vpMain.setOffscreenPageLimit(3);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

}
