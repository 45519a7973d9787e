/*
 * Hosts the bonus history pager screen on BaseUploadPageFragment, with BonusHistoryPagePresenter
 * and BonusHistoryPageAdapter. After the base setup it hides the tab strip tlMain, and it keeps
 * one neighbouring page alive offscreen. On return from the back stack it asks the presenter to
 * hide the filter again.
 */
package by.vallenex.maxline.fragment.bonusHistory;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class BonusHistoryPageFragment extends BaseUploadPageFragment<BasePageView, BonusHistoryPagePresenter>
        implements BasePageView {

    /**
     * The page index is stored as a long under the key page in the argument bundle.
     */
    public static BonusHistoryPageFragment newInstance(int page){
        BonusHistoryPageFragment bonusHistoryPageFragment = new BonusHistoryPageFragment();
        Bundle args = new Bundle();
        args.putLong("page", page);
        bonusHistoryPageFragment.setArguments(args);
        return bonusHistoryPageFragment;
    }


    @Override
    protected void initData() {
        // tlMain is hidden only after super.initData, so the base setup has already run.
        super.initData();
        tlMain.setVisibility(View.GONE);
    }

    @Override
    public void onResumeFromBackStack() {
        // The filter is hidden before the base back-stack handling runs.
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
    }

    @Override
    protected void initAdapter() {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pageAdapter = new BonusHistoryPageAdapter(getChildFragmentManager());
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
