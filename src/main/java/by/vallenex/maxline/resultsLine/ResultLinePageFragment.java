/*
 * Hosts the line-results page. It hides the tab strip, installs a single-page
 * ResultLinePageAdapter, and forwards lifecycle and refresh events to a ResultPagePresenter. On
 * pause it calls initShowDate with position 0. On resume it passes the tab strip's currently
 * selected position instead. Both screen-update callbacks run the base handling first and then
 * stop the presenter's upload animation.
 */
package by.vallenex.maxline.resultsLine;

import android.view.View;

import by.vallenex.maxline.fragment.presenter.result.ResultPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BasePageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class ResultLinePageFragment extends BasePageFragment<BasePageView, ResultPagePresenter> implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        presenter.initDefaultMenu();
    }

    @Override
    protected void initAdapter() {
        // The tab strip is only hidden, not removed, so onResume can still read its selected
        // position.
        tlMain.setVisibility(View.GONE);
        pageAdapter = new ResultLinePageAdapter(getChildFragmentManager());

    }

    @Override
    protected void setOffscreenPageLimit() {
        vpMain.setOffscreenPageLimit(1);
    }


    @Override
    public void onPause() {
        super.onPause();
        presenter.initShowDate( 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.initShowDate(tlMain.getSelectedTabPosition());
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
    protected void inject() {
        component.injects(this);
    }
}
