/*
 * Hosts a pager of line event lists whose adapter is built from the presenter's time type, sport
 * and league. The tab strip is hidden. The upload animation is stopped after every screen update
 * and on return from the back stack. Filter choices are passed on to each child
 * LineEventListFragment.
 */
package by.vallenex.maxline.fragment.screen.line;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.page.LineEventPageAdapter;
import by.vallenex.maxline.fragment.presenter.line.LineEventPagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class LineEventPageFragment extends BaseUploadPageFragment<BasePageView, LineEventPagePresenter> implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        presenter.showSettingBet();
        presenter.stopUploadAnim();
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new LineEventPageAdapter(getChildFragmentManager(), presenter.getTypeTime(), presenter.getSport(), presenter.getLeague());
    }

    @Override
    protected void initData() {
        super.initData();
        // The tab strip is hidden after the base setup has run; openPage still selects a tab on
        // it.
        tlMain.setVisibility(View.GONE);
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Keeps one page on each side of the current page alive.
        vpMain.setOffscreenPageLimit(1);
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
        // Selects tab 0 after 100 ms, whatever page is passed.
        new Handler().postDelayed(() -> tlMain.getTabAt(0).select(), 100);
    }

    @Override
    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER filter) {
        // Only child fragments that the child FragmentManager holds at this moment receive the new
        // roll-out state.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof LineEventListFragment) {
                ((LineEventListFragment) fragment).updateRoll(filter);
            }
        }
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
