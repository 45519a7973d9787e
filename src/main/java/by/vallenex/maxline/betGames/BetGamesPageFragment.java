/*
 * Hosts the single-page game pager with its tab strip hidden, and routes lifecycle and refresh
 * events to BetGamesPagePresenter. Pausing and resuming both go through initShowDate, which hides
 * the filter. Returning from the back stack resets the title menu, and both screen-update
 * callbacks stop the upload animation after the base handling.
 */
package by.vallenex.maxline.betGames;

import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BasePageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class BetGamesPageFragment extends BasePageFragment<BasePageView, BetGamesPagePresenter> implements BasePageView {

    @Override
    protected void initAdapter() {
        tlMain.setVisibility(View.GONE);
        pageAdapter = new BetGamesPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.initShowDate(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter hides the filter whatever tab position is passed, so resume and pause end
        // in the same state.
        presenter.initShowDate(tlMain.getSelectedTabPosition());
    }

    @Override
    public void onResumeFromBackStack() {
        presenter.initDefaultMenu();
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
}
