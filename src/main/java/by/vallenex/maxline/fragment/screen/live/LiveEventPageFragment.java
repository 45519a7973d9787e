/*
 * Hosts the live event pages in a view pager with the tab strip hidden; the page adapter is built
 * from the presenter's sport ids. openPage switches pages by selecting a tab after a short delay,
 * and a return from the back stack asks the presenter to show the bet settings again.
 */
package by.vallenex.maxline.fragment.screen.live;

import android.os.Handler;
import android.view.View;

import by.vallenex.maxline.adapter.page.LiveEventPageAdapter;
import by.vallenex.maxline.fragment.presenter.live.LiveEventPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class LiveEventPageFragment extends BaseUploadPageFragment<BasePageView, LiveEventPagePresenter> implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        presenter.showSettingBet();
    }

    @Override
    protected void initData() {
        super.initData();
        tlMain.setVisibility(View.GONE);
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new LiveEventPageAdapter(getChildFragmentManager(), presenter.getSportIds());
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Keeps one page on each side of the current one alive in the pager.
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    public void openPage(final int position) {
        // Selection runs 100 ms later on a Handler bound to the calling thread's looper; position
        // must be a valid tab index, since getTabAt returns null otherwise.
        new Handler().postDelayed(() -> tlMain.getTabAt(position).select(), 100);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
