/*
 * Container screen for PPS pages. It hosts a pager fed by PPSPageAdapter, hides its tab strip, and
 * asks PPSPagePresenter to hide the filter again on return from the back stack.
 */
package by.vallenex.maxline.fragment.screen.ppsScreen;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class PPSPageFragment extends BaseUploadPageFragment<
        BasePageView,
        PPSPagePresenter> implements BasePageView {

    public static PPSPageFragment newInstance(int page) {
        PPSPageFragment f = new PPSPageFragment();
        Bundle b = new Bundle();
        b.putLong("page", page);
        f.setArguments(b);
        return f;
    }

    @Override
    protected void initData() {
        super.initData();
        // The tab strip is hidden only after the inherited setup has run.
        tlMain.setVisibility(View.GONE);
    }

    @Override
    public void onResumeFromBackStack() {
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
    }

    @Override
    protected void initAdapter() {
        // The child fragment manager keeps the PPSFragment pages owned by this fragment.
        pageAdapter = new PPSPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Keeps one page on each side of the current one alive.
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

}
