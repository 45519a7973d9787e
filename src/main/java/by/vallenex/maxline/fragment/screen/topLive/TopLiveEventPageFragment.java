/*
 * Shows the top-live screen as a tabbed pager whose pages are list fragments supplied by
 * TopLivePageAdapter. The tab strip is hidden after base setup, pages stay alive one step away
 * from the visible page, and on every return from the back stack the presenter shows the bet
 * settings control again.
 */
package by.vallenex.maxline.fragment.screen.topLive;

import android.os.Handler;
import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class TopLiveEventPageFragment extends BaseUploadPageFragment<BasePageView, TopLiveEventPagePresenter>
        implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        presenter.showSettingBet();
    }

    @Override
    protected void initData() {
        super.initData();
        // This runs after super.initData, so it overrides any visibility the base class set on
        // tlMain.
        tlMain.setVisibility(View.GONE);
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new TopLivePageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    public void openPage(int pageOpen) {
        // The tab is selected 100 ms later on the calling thread's looper; a position with no tab
        // makes getTabAt return null.
        new Handler().postDelayed(() -> tlMain.getTabAt(pageOpen).select(), 100);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
