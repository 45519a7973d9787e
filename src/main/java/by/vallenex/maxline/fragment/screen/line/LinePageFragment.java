/*
 * Top-level pager for the line section, with scrollable tabs and pages from LinePageAdapter. It
 * restores the default menu before the base resume runs and stops the upload animation after each
 * update or return.
 */
package by.vallenex.maxline.fragment.screen.line;

import by.vallenex.maxline.adapter.page.LinePageAdapter;
import by.vallenex.maxline.fragment.presenter.line.LinePagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

import com.google.android.material.tabs.TabLayout;

public class LinePageFragment extends BaseUploadPageFragment<BasePageView, LinePagePresenter> implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        // The default menu is set before the base class's resume logic runs.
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
        tlMain.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void initAdapter() {
        // The child fragment manager makes this fragment the owner of the page fragments.
        pageAdapter = new LinePageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Up to seven pages on each side stay alive, so swiping between them does not recreate
        // them.
        vpMain.setOffscreenPageLimit(7);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
