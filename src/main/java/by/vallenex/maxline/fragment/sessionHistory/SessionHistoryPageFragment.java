/*
 * Pager screen for session history. It builds its pages with SessionHistoryPageAdapter and hides
 * the tab strip after base setup. It keeps one page on each side of the visible one alive, and it
 * restores the default menu before the base back-stack resume handling runs.
 */
package by.vallenex.maxline.fragment.sessionHistory;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class SessionHistoryPageFragment extends
    BaseUploadPageFragment<BasePageView, SessionHistoryPagePresenter> implements BasePageView {

    public static SessionHistoryPageFragment newInstance(int page) {
        SessionHistoryPageFragment str = new SessionHistoryPageFragment();
        Bundle bdl = new Bundle();
        bdl.putLong("page", page);
        str.setArguments(bdl);
        return str;
    }

    @Override
	protected void initData() {
		super.initData();
		// This runs after super.initData, so tlMain stays hidden whatever the base setup did to
		// it.
		tlMain.setVisibility(View.GONE);
	}
	
	@Override
	public void onResumeFromBackStack() {
        // The presenter hides the filter first, then the base class handles the resume.
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
    }

	@Override
	protected void initAdapter() {
        pageAdapter = new SessionHistoryPageAdapter(getChildFragmentManager());
	}

    @Override
    protected void setOffscreenPageLimit() {
        // One page on each side of the visible page stays created while it is off screen.
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
	protected void inject() {
        component.injects(this);
    }

}
