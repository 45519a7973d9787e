/*
 * Hosts the tabbed pager of soon pages, built by SoonPageAdapter on the child fragment manager,
 * and forwards filter lists to its SoonLiveFragment children.
 */
package by.vallenex.maxline.fragment.screen.soon;

import androidx.fragment.app.Fragment;

import by.vallenex.maxline.adapter.page.SoonPageAdapter;
import by.vallenex.maxline.fragment.presenter.soon.SoonPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.List;

public class SoonPageFragment extends BaseUploadPageFragment<BasePageView, SoonPagePresenter> implements BasePageView {
    @Override
    public void onResumeFromBackStack() {
        presenter.initDefaultMenu();
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new SoonPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Keeps two pages on each side of the visible one alive, so neighbouring tabs keep their
        // loaded state when swiped to.
        vpMain.setOffscreenPageLimit(2);
    }

    @Override
    public void setFilter(List<Long> idList) {
        // Each attached SoonLiveFragment gets the list with the selected tab position and applies
        // it only when its presenter type matches that position.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof SoonLiveFragment) {
                ((SoonLiveFragment)fragment).setFilter(idList, tlMain.getSelectedTabPosition());
            }
        }
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
