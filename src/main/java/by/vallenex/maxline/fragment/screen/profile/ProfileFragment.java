/*
 * Profile screen built on a paged base fragment. It installs ProfileAdapter as the pager adapter,
 * hides tlMain after the base setup, and keeps one page cached on each side. Returning from the
 * back stack makes the presenter restore its default menu.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class ProfileFragment extends BaseUploadPageFragment<BasePageView, ProfilePresenter> implements BasePageView {

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        // Runs after the base resume handling, so the default menu is applied last.
        presenter.initDefaultMenu();
    }

    @Override
    protected void initData() {
        super.initData();
        // Hidden after super.initData, so the base setup cannot make it visible again.
        tlMain.setVisibility(View.GONE);
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new ProfileAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Keeps one page on each side of the current page alive instead of letting the pager
        // destroy and recreate it.
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
