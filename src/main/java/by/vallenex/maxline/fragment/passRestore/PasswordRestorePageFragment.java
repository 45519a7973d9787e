/*
 * Shows the password-restore screen as a view pager of RestorePasswordFragment pages with the tab
 * strip hidden. The base class runs setup and calls these hooks to build the adapter, set the
 * off-screen limit and inject the presenter.
 */
package by.vallenex.maxline.fragment.passRestore;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class PasswordRestorePageFragment extends BaseUploadPageFragment<BasePageView, PasswordRestorePagePresenter>
        implements BasePageView {

    public static PasswordRestorePageFragment newInstance(int page) {
        PasswordRestorePageFragment fragment = new PasswordRestorePageFragment();
        Bundle arg = new Bundle();
        // The int page is widened and stored as a long under "page", so any reader must fetch it
        // as a long.
        arg.putLong("page", page);
        fragment.setArguments(arg);

        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // The restore flow hides the tab layout so users move between pages without tabs.
        tlMain.setVisibility(View.GONE);
    }

    @Override
    public void onResumeFromBackStack() {
        // The filter is hidden again before the base resume logic runs, because returning from the
        // back stack does not rerun the presenter's initData.
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new RestorePasswordPageAdapter(getChildFragmentManager());
    }

    @Override
    protected void setOffscreenPageLimit() {
        // A limit of 1 keeps one page on each side of the current one alive.
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
