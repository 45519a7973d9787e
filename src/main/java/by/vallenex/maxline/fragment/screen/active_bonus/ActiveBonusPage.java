/*
 * Hosts the bonus pager: it plugs an ActiveBonusAdapter into the base upload page, hides the tab
 * strip and keeps one neighbouring page alive offscreen, while ActiveBonusPresenter is supplied
 * through component.injects.
 */
package by.vallenex.maxline.fragment.screen.active_bonus;

import android.view.View;

import androidx.fragment.app.Fragment;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.List;

public class ActiveBonusPage extends BaseUploadPageFragment<BasePageView, ActiveBonusPresenter> implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        // On return from the back stack, any child ActiveBonusPage fragments are resumed the same
        // way before the presenter resets the title filter.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof ActiveBonusPage) {
                ((ActiveBonusPage) fragment).onResumeFromBackStack();
            }
        }
        presenter.initDefaultMenu();
    }

    @Override
    protected void initData() {
        super.initData();
        tlMain.setVisibility(View.GONE);
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new ActiveBonusAdapter(getChildFragmentManager());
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
