/*
 * Presenter for the account-data page screen. It supplies the title from a string resource and the
 * tab labels from a string array. On initialization it hides the navigation filter and passes
 * false to initBasket, and initDefaultMenu hides the filter again when the screen is resumed.
 */
package by.vallenex.maxline.fragment.screen.profile.accountData;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccountDataPagePresenter  extends BaseUploadPagePresenter<BasePageView> {

    public AccountDataPagePresenter(Context context) {
        super(context);
    }


    @Override
    protected List<String> getTabs() {
        // Copies into an ArrayList because Arrays.asList returns a fixed-size list, and callers
        // get a list they can modify.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.accounts_settings_title);
    }

    /**
     * Hides the filter only. Unlike initData, it does not call initBasket.
     */
    public void initDefaultMenu() {
        mNavigationHandler.hideFilter();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        mNavigationHandler.hideFilter();
        mNavigationHandler.initBasket(false);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
