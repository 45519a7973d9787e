/*
 * Paged list screen of bets that leaves loading and item opening to its presenter, and reloads
 * from its arguments when the screen is updated.
 */
package by.vallenex.maxline.fragment.screen.betHistory;

import android.os.Bundle;

import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment;
import by.vallenex.maxline.fragment.view.BetHistoryListView;
import by.vallenex.maxline.net.response.profile.data.Bet;

public class BetHistoryListFragment extends ListSupportBaseFragment<BetHistoryListView, Bet, BetHistoryListPresenter>
        implements BetHistoryListView {

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected void initAdapter() {
    }

    /**
     * Passes a clicked position to the presenter, which opens that bet's full screen.
     */
    private final BaseSupportAdapter.OnItemClickListener listener = position -> presenter.openItem(position);

    public static BetHistoryListFragment newInstance(int page) {
        BetHistoryListFragment pageFragment = new BetHistoryListFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("page", page);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    @Override
    public void onUpdateScreen() {
        // Clears the shown items before loading again so old rows are not mixed with new ones.
        clearData();
        presenter.initData(getArguments());
    }

}
