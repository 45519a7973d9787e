/*
 * Shows the BetGames bet history as a list screen built on ListSupportBaseFragment, with
 * BetGamesHistoryListPresenter doing the loading. Dagger injects the presenter, a refresh clears
 * the data and reloads it from the fragment's arguments, and a row click passes its position to
 * the presenter.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

import android.os.Bundle;

import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment;
import by.vallenex.maxline.fragment.view.BetHistoryListView;
import by.vallenex.maxline.net.response.profile.data.Bet;

public class BetGamesHistoryListFragment
        extends ListSupportBaseFragment<BetHistoryListView,
        Bet,
        BetGamesHistoryListPresenter>
        implements BetHistoryListView {

    /**
     * The page number is stored as a long under "page", and onUpdateScreen later hands that Bundle
     * to presenter.initData.
     */
    public static  BetGamesHistoryListFragment newInstance(int pageNumber){

        BetGamesHistoryListFragment pageFragment = new  BetGamesHistoryListFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("page", pageNumber);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    /**
     * Deliberately left empty, so this class creates no adapter of its own.
     */
    @Override
    protected void initAdapter() {

    }

    @Override
    public void onUpdateScreen() {
        // The list is cleared before reloading so rows from the previous load do not stay while
        // the new request runs.
        clearData();
        presenter.initData(getArguments());
    }

    /**
     * Passes the clicked position to presenter.openItem, which opens the detail screen for that
     * bet.
     */
    private final BaseSupportAdapter.OnItemClickListener listener = (position) -> presenter.openItem(position);

    @Override
    protected void getNewData() {
        // Starts loading through the presenter's firstLoad.
        presenter.firstLoad();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

}
