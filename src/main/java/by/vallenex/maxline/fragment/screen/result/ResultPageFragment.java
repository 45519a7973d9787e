/*
 * Container page for results: it builds a ResultPageAdapter of child fragments inside the base
 * page fragment, keeps one page on each side of the current one alive and hides the tab strip. On
 * pause and resume it tells the presenter which date position to show, and after either kind of
 * screen update it stops the presenter's upload animation.
 */
package by.vallenex.maxline.fragment.screen.result;

import android.view.View;

import by.vallenex.maxline.adapter.page.ResultPageAdapter;
import by.vallenex.maxline.fragment.presenter.result.ResultPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BasePageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class ResultPageFragment extends BasePageFragment<BasePageView, ResultPagePresenter> implements BasePageView {

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void onResumeFromBackStack() {
        presenter.initDefaultMenu();
    }

    @Override
    protected void initAdapter() {
        // The tab strip is hidden, but it still exists and is read in onResume.
        tlMain.setVisibility(View.GONE);
        pageAdapter = new ResultPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing resets the shown date to position 0; onResume sets it back from the selected tab
        // position.
        presenter.initShowDate(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.initShowDate(tlMain.getSelectedTabPosition());
    }

    @Override
    public void onUpdateScreen() {
        super.onUpdateScreen();
        // The animation stops only after the base update has run.
        presenter.stopUploadAnim();
    }

    @Override
    public void onUpdateScreenAll() {
        super.onUpdateScreenAll();
        presenter.stopUploadAnim();
    }
}
