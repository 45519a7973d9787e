/*
 * Presenter for the game screen that supplies the page title and tab labels from resources and
 * drives the navigation handler. It turns the title filter on both at setup and on return from the
 * back stack, and stops loading on that return. It hides the filter whenever initShowDate is
 * called.
 */
package by.vallenex.maxline.betGames;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BasePagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BetGamesPagePresenter extends BasePagePresenter<BasePageView> {


    public BetGamesPagePresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle arguments) {
        super.initData(arguments);
        mNavigationHandler.initTitleFilter(true);
    }

    public void initDefaultMenu() {
        mNavigationHandler.initTitleFilter(true);
        mNavigationHandler.stopLoading();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected List<String> getTabs() {
        // Copies into an ArrayList because the list from Arrays.asList is fixed-size and cannot
        // grow or shrink.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.result_tab)));
    }

    public void initShowDate(int tab) {
        mNavigationHandler.hideFilter();
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.betgames_title);
    }

}
