/*
 * Hosts the search pages in a pager built on BasePageFragment. The tab strip is hidden and one
 * page is kept off screen on each side. When the screen returns from the back stack, the presenter
 * restores the default toolbar menu.
 */
package by.vallenex.maxline.search;

import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BasePageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class SearchPageFragment extends BasePageFragment<BasePageView, SearchPagePresenter> implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        presenter.initDefaultMenu();
    }

    @Override
    protected void initData() {
        super.initData();
        tlMain.setVisibility(View.GONE);
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new SearchPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    protected void inject() {
        // Injection goes through the shared component, which fills the presenter used above.
        component.injects(this);
    }
}
