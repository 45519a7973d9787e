/*
 * Hosts the statistics pager inside the base page screen. It hides tlMain, installs
 * StatisticPageAdapter and keeps one neighbouring page alive. It re-applies the presenter's
 * default menu when returning from the back stack, before the base resume runs.
 */
package by.vallenex.maxline.fragment.Statistics;

import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BasePageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class StatisticPageFragment extends BasePageFragment<BasePageView, StatisticPagePresenter> implements BasePageView {

    @Override
    protected void initData() {
        super.initData();
        tlMain.setVisibility(View.GONE);
    }

    @Override
    public void onResumeFromBackStack() {
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
    }

    @Override
    protected void initAdapter() {
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        pageAdapter = new StatisticPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
