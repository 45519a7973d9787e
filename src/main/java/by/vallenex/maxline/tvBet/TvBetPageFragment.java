/*
 * Hosts the TV games screen inside the shared pager base, using a one-page adapter with the tab
 * strip hidden. Lifecycle and refresh events are forwarded to TvBetPagePresenter to reset the
 * navigation title, hide the filter and stop the refresh animation.
 */
package by.vallenex.maxline.tvBet;

import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BasePageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class TvBetPageFragment extends BasePageFragment<BasePageView, TvBetPagePresenter>
        implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        presenter.initDefaultMenu();

    }

    @Override
    protected void initAdapter() {
        // The tab strip is hidden because the adapter has only one page.
        tlMain.setVisibility(View.GONE);
        pageAdapter = new TvBetPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected void setOffscreenPageLimit() {
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    public void onPause() {
        super.onPause();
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
        presenter.stopUploadAnim();
    }

    @Override
    public void onUpdateScreenAll() {
        super.onUpdateScreenAll();
        presenter.stopUploadAnim();

    }
}
