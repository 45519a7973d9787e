/*
 * Pages through one sport's league lists under scrollable tabs. The adapter is built from the
 * "idData" argument and the presenter's sports. On return from the back stack, the default menu is
 * restored before the base resume runs. The upload animation is stopped after updates. openPage
 * selects a tab after a delay and then sends the mapped filter position to each league list child.
 */
package by.vallenex.maxline.fragment.screen.line;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import by.vallenex.maxline.adapter.page.LineLeaguePageAdapter;
import by.vallenex.maxline.fragment.presenter.line.LineLeaguePagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

import com.google.android.material.tabs.TabLayout;

public class LineLeaguePageFragment extends BaseUploadPageFragment<BasePageView, LineLeaguePagePresenter> implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        // The default menu is set up before the base class's resume logic runs.
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
        presenter.stopUploadAnim();
    }

    @Override
    protected void initTabMode() {
        tlMain.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void initAdapter() {
        // Arguments must be set, or getArguments() returns null and this throws. A missing
        // "idData" key reads as 0.
        pageAdapter = new LineLeaguePageAdapter(getChildFragmentManager(), getArguments().getLong("idData"), presenter.getSports());
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Up to seven pages on each side of the current page stay alive.
        vpMain.setOffscreenPageLimit(7);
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

    @Override
    public void openPage(int page) {
        // The 500 ms delay gives the pager time before selecting the tab. The tab select runs
        // without an isAdded check; initPageData has its own.
        new Handler().postDelayed(() -> {
            tlMain.getTabAt(page).select();
            initPageData(page);
        }, 500);
    }

    protected void initPageData(int page) {
        // The delayed runnable can fire after the fragment is detached; this return prevents using
        // the child manager in that state.
        if (!isAdded()) return;
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != null && fragment instanceof LineLeagueListFragment) {
                // Same mapping as the page arguments: page 1 → 6 and page 3 → 2. Every
                // LineLeagueListFragment child gets this position, not only the visible one.
                long position = page == 0 ? page : page == 1 ? 6 : page - 1;
                ((LineLeagueListFragment) fragment).initFilterIcon((int) position);
            }
        }
    }


    @Override
    protected void inject() {
        component.injects(this);
    }
}
