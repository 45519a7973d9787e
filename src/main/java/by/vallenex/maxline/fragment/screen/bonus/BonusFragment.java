/*
 * Shows the bonus lists in a pager with a hidden tab strip and swiping turned off, so pages change
 * only in code. Pages come from a BonusAdapter on the child fragment manager. A back-stack resume
 * is passed on to each child list, and then the presenter resets the menu.
 */
package by.vallenex.maxline.fragment.screen.bonus;

import android.view.View;

import androidx.fragment.app.Fragment;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.screen.bonus.bonus_list.BonusListFragment;
import by.vallenex.maxline.fragment.view.BasePageView;
import by.vallenex.maxline.view.SwipingViewPager;

public class BonusFragment extends BaseUploadPageFragment<BasePageView, BonusPresenter> implements BasePageView {


    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        // Only children that are BonusListFragment get the resume call; any other child fragment
        // is skipped.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof BonusListFragment)
                ((BonusListFragment) fragment).onResumeFromBackStack();
        }
        presenter.initDefaultMenu();
    }

    @Override
    protected void initData() {
        super.initData();
        tlMain.setVisibility(View.GONE);
        ((SwipingViewPager) vpMain).setPagingEnabled(false);
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new BonusAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Keeps one neighbouring page on each side alive.
        vpMain.setOffscreenPageLimit(1);
    }
    @Override
    protected void inject() {
        component.injects(this);
    }

}
