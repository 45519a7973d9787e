/*
 * Lists bets through a base list fragment driven by its presenter. A fresh load goes to
 * presenter.firstLoad, a screen update clears the list and has the presenter reload from the
 * fragment arguments, and item clicks pass their position to presenter.openItem.
 */
package by.vallenex.maxline.fragment.screen.tvbetHistory;

import android.os.Bundle;

import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment;
import by.vallenex.maxline.fragment.view.BetHistoryListView;
import by.vallenex.maxline.net.response.profile.data.Bet;

public class TvBetHistoryListFragment extends ListSupportBaseFragment<BetHistoryListView, Bet, TvBetHistoryListPresenter>
        implements BetHistoryListView{
   /**
    * Only the position is passed on; the presenter reads the bet from its own data.
    */
   private final BaseSupportAdapter.OnItemClickListener listener = position -> presenter.openItem(position);

   public static TvBetHistoryListFragment newInstance( int page ) {
      TvBetHistoryListFragment fragment = new TvBetHistoryListFragment();
      Bundle args = new Bundle();
      args.putLong( "page", page );
      fragment.setArguments( args );
      return fragment;
   }

   /**
    * Left empty, so no adapter is created at this step.
    */
   @Override
   protected void initAdapter() {
   }

   @Override
   protected void getNewData() {
      presenter.firstLoad();
   }


   @Override
   public void onUpdateScreen() {
      // Clearing first keeps old rows from showing next to the reloaded ones.
      clearData();
      presenter.initData(getArguments());
   }


   @Override
   protected void inject() {
      component.injects(this);
   }
}
