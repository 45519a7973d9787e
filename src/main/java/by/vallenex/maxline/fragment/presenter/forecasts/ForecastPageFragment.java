/*
 * Pager screen for forecasts. It plugs ForecastPageAdapter into the base upload-page fragment,
 * keeps one page off screen on each side, and hides the tab strip after the base data setup.
 */
package by.vallenex.maxline.fragment.presenter.forecasts;

import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.List;

public class ForecastPageFragment extends BaseUploadPageFragment<BasePageView, ForecastPagePresenter> implements BasePageView {

    @Override
    protected void initAdapter() {
        // Uses the child fragment manager, since the pages are fragments nested in this one.
        pageAdapter = new ForecastPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void onResumeFromBackStack() {
        // Hides the filter before the base resume logic runs.
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
    }

    @Override
    public void setAdapter(List<String> data) {
        super.setAdapter(data);
    }

    @Override
    protected void setOffscreenPageLimit() {
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    protected void initData() {
        super.initData();
        tlMain.setVisibility(View.GONE);
    }
}
