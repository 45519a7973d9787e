/*
 * Hosts the account-settings pager inside BaseUploadPageFragment. It hides tlMain, installs
 * AccountSettingsPageAdapter on the child fragment manager and keeps one neighbouring page alive.
 * It re-applies the presenter's default menu when coming back from the back stack, before the base
 * resume runs.
 */
package by.vallenex.maxline.fragment.accountSettings;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class AccountSettingsPageFragment extends BaseUploadPageFragment<BasePageView, AccountSettingsPagePresenter> implements BasePageView {
    /**
     * Stores the index under "page" in the arguments Bundle, which is kept when the system
     * recreates the fragment.
     */
    public static AccountSettingsPageFragment newInstance(int index) {
        AccountSettingsPageFragment f = new AccountSettingsPageFragment();

        Bundle args = new Bundle();
        args.putLong("page", index);
        f.setArguments(args);

        return f;
    }

    @Override
    protected void initData() {
        super.initData();
        tlMain.setVisibility(View.GONE);
    }

    @Override
    public void onResumeFromBackStack() {
        presenter.initDefaultMenu();
        super.onResumeFromBackStack();
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new AccountSettingsPageAdapter(getChildFragmentManager());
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
