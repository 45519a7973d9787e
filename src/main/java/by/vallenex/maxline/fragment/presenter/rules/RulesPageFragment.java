/*
 * Pager screen for the rules section, built on the shared upload page fragment with a
 * RulesPageAdapter and with tlMain hidden.
 */
package by.vallenex.maxline.fragment.presenter.rules;

import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class RulesPageFragment extends BaseUploadPageFragment<BasePageView, RulesPagePresenter> implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        // Coming back from the back stack reapplies the presenter's default title filter state.
        presenter.initDefaultMenu();
    }

    @Override
    protected void initData() {
        super.initData();
        // This runs after the base initData has completed.
        tlMain.setVisibility(View.GONE);
    }

    @Override
    protected void initAdapter() {
        // The pages are nested fragments, so the child fragment manager owns them.
        pageAdapter = new RulesPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {

    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
