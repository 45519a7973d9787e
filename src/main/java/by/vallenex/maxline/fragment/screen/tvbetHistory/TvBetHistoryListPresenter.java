/*
 * Loads the user's bet history through ProfileDataManager and hands it to the base list presenter,
 * newest first. initData checks the network, shows loading, resets through firstLoad and
 * subscribes to the manager's request with the stored token. The manager was given this presenter
 * as its listener, which is how the result reaches onLoad. openItem opens the full view of one
 * loaded bet.
 */
package by.vallenex.maxline.fragment.screen.tvbetHistory;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import by.vallenex.maxline.activity.MainActivity;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.screen.profile.BetFullFragment;
import by.vallenex.maxline.fragment.view.BetHistoryListView;
import by.vallenex.maxline.net.manager.profile.ProfileDataManager;
import by.vallenex.maxline.net.response.profile.data.Bet;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TvBetHistoryListPresenter extends BaseListPresenter<BetHistoryListView, Bet>
        implements ProfileDataManager.HistoryBetListener {

   private ProfileDataManager manager;
   private Handler handler = new Handler();

   public TvBetHistoryListPresenter(Context context) {
      super(context);
      this.manager = new ProfileDataManager(api, this);
   }

   @Override
   public void initData(Bundle b) {
      // Without a network the method returns before showing loading or sending a request.
      if (!isNetworkConnected()) return;
      if (isViewAttached()) {
         getView().showLoading(true);
      }
      super.firstLoad();
      subsribing(manager.getBetHistory(setting.getToken()));
   }

   @Override
   public void onLoad(List<Bet> history) {
      // Sorts the received list in place before the base class takes it.
      Collections.sort(history, new HistoryComparator());
      super.onLoad(history);

   }

   public class HistoryComparator implements Comparator<Bet> {

      @Override
      public int compare(Bet o1, Bet o2) {
         // The arguments are swapped to sort in descending order: with ts 100 as o1 and 200 as o2,
         // Long.compare(200, 100) is 1, so 200 comes first.
         return Long.compare(o2.getTs(), o1.getTs());
      }
   }

   @Override
   public void openItem( int position ) {
      // An empty list means there is nothing to open, so any position is ignored.
      if (getData().isEmpty()) {
         return;
      }

      ((MainActivity)mContext).setBetFullFragment(position);


      Bundle b = new Bundle();
      // The bet is passed under "idData" and must be Parcelable, or the cast throws
      // ClassCastException.
      b.putParcelable("idData", (Parcelable) getData().get(position));

      openFragment(BetFullFragment.class, true, b);

   }

   @Override
   protected void inject() {
      this.component.injects(this);
   }
}
