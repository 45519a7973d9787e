/*
 * Drives the account-settings screen, taking its title and tab labels from resources. initData and
 * initDefaultMenu both hide the navigation filter. initData also passes false to initBasket after
 * the base setup, and it reads nothing from the arguments itself.
 */
package by.vallenex.maxline.fragment.accountSettings;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccountSettingsPagePresenter extends BaseUploadPagePresenter<BasePageView> {

    public AccountSettingsPagePresenter(final Context context) {
        super(context);
    }

    @Override
    protected List<String> getTabs() {
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.accounts_settings_title);
    }

    /**
     * Called by the page fragment on return from the back stack, before its base resume, so the
     * filter is hidden again.
     */
    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }

    @Override
    public void initData(Bundle arguments) {
        super.initData(arguments);

        mNavigationHandler.hideFilter();
        mNavigationHandler.initBasket(false);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
