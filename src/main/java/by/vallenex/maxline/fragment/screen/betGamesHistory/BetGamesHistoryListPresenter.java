/*
 * Loads the user's bet history through ProfileDataManager, sorts it newest first and opens the
 * detail screen for a chosen bet. The manager reports back through the HistoryBetListener
 * callbacks, and onLoad sorts each batch before the base presenter takes it. initData checks
 * connectivity, shows loading, resets the base list state, then subscribes to the
 * token-authenticated request.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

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

public class BetGamesHistoryListPresenter
        extends BaseListPresenter<BetHistoryListView, Bet>
        implements ProfileDataManager.HistoryBetListener
{
    /**
     * Built in the constructor with this presenter as its listener, so loaded data returns through
     * onLoad.
     */
    private ProfileDataManager manager;
    private Handler handler = new Handler();

    public BetGamesHistoryListPresenter(Context context){
        super(context);
        manager = new ProfileDataManager(api, this);
    }

    /**
     * Orders bets by descending ts, so a bet with ts 200 comes before one with ts 100.
     */
    public class HistoryComparator implements Comparator<Bet> {
        @Override
        public int compare(Bet o1, Bet o2) {
            return Long.compare(o2.getTs(), o1.getTs());
        }
    }

    @Override
    public void initData(Bundle arguments) {
        // Returns without showing loading or sending a request when there is no network.
        if (!isNetworkConnected())
            return;

        if (isViewAttached())
            getView().showLoading(true);
        // The base firstLoad runs before the subscription starts.
        super.firstLoad();
        // The request is authenticated with the stored token from setting, and the base presenter
        // tracks the returned subscription.
        subsribing(manager.getBetHistory(setting.getToken()));
    }

    @Override
    public void onLoad(List<Bet> data) {
        // Sorts the received list in place before the base presenter stores it, so positions given
        // to openItem refer to this newest-first order.
        Collections.sort(data, new HistoryComparator());
        super.onLoad(data);
    }

    @Override
    public void openItem(int position) {
        // Clicks are ignored while no data is loaded. An empty list is the only case guarded here.
        if (getData().isEmpty())
            return;

        ((MainActivity)mContext).setBetFullFragment(position);
        Bundle bundle = new Bundle();
        // The Bet is cast to Parcelable so it can travel to BetFullFragment under the key
        // "idData".
        bundle.putParcelable("idData", (Parcelable) getData().get(position));
        openFragment(BetFullFragment.class,true,bundle);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

}
