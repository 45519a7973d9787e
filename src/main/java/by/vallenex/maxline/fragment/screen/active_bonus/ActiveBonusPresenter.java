/*
 * Supplies the bonus screen's title and tab names from resources, and turns the title filter off
 * both when data is initialized and when initDefaultMenu is called on return from the back stack.
 */
package by.vallenex.maxline.fragment.screen.active_bonus;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActiveBonusPresenter extends BaseUploadPagePresenter<BasePageView> {

    public ActiveBonusPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        mNavigationHandler.initTitleFilter(false);
    }

    public void initDefaultMenu() {
        mNavigationHandler.initTitleFilter(false);
    }

    @Override
    protected List<String> getTabs() {
        // Copies the resource array into a new ArrayList, so callers get a list they can resize
        // without touching the array.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.get_active__in_bonus);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
