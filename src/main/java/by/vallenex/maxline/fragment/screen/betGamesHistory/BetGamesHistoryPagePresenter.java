/*
 * Presenter for the bet games history page, built on BaseUploadPagePresenter. It takes its tab
 * titles from the live_tab array and its page title from a string resource. It hides the
 * navigation filter both after the base initData runs and whenever initDefaultMenu is called. Its
 * dependencies are filled by component.injects in inject.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;
import by.vallenex.maxline.net.response.profile.data.Bet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BetGamesHistoryPagePresenter extends BaseUploadPagePresenter<BasePageView> {

    public BetGamesHistoryPagePresenter(Context context) {
        super(context);
    }

    @Override
    protected List<String> getTabs() {
        // Arrays.asList alone gives a fixed-size list; copying it into an ArrayList lets callers
        // add or remove tabs.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.bet_bet_games_history_title);
    }

    public void initDefaultMenu(){
        mNavigationHandler.hideFilter();
    }

    @Override
    public void initData(Bundle arguments) {
        super.initData(arguments);
        mNavigationHandler.hideFilter();
    }


    public void openItem(int position, List<Bet> data) {

    }

    @Override
    protected void inject() {
        component.injects(this);
    }



}
