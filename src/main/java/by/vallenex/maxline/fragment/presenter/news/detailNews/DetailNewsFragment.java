/*
 * Pager screen for a single news item. It hides tlMain, fills the pager through DetailNewsAdapter
 * and keeps neighbouring pages alive.
 */
package by.vallenex.maxline.fragment.presenter.news.detailNews;

import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BasePageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class DetailNewsFragment extends BasePageFragment<BasePageView, DetailNewsPresenter> implements BasePageView {

    @Override
    protected void initData() {
        super.initData();
        tlMain.setVisibility(View.GONE);
    }

    @Override
    public void onResumeFromBackStack() {
        // The menu reset runs before the base resume logic, so the filter is already hidden when
        // the restored screen is handled.
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new DetailNewsAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        // A limit of 1 keeps one page on each side of the visible one created, so those pages
        // start their WebView load before being swiped to.
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
