/*
 * Loads the bet history through ProfileDataManager and opens a chosen bet on the full-bet screen.
 * The manager reports back through onLoad, which sorts the bets newest first before passing them
 * to the base list presenter.
 */
package by.vallenex.maxline.fragment.screen.betHistory;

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

public class BetHistoryListPresenter extends BaseListPresenter<BetHistoryListView, Bet>
        implements ProfileDataManager.HistoryBetListener {

    private ProfileDataManager manager;
    private Handler handler = new Handler();

    public BetHistoryListPresenter(Context context) {
        super(context);
        // The presenter registers itself as the manager's listener, so loaded bets arrive in
        // onLoad.
        manager = new ProfileDataManager(api, this);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void initData(Bundle paramBundle) {
        // With no network nothing is requested and no loading indicator is shown.
        if (!isNetworkConnected())
            return;

        if (isViewAttached())
            getView().showLoading(true);
        super.firstLoad();
        // Requests the history with the stored token; the results arrive in onLoad.
        subsribing(manager.getBetHistory(setting.getToken()));
    }

    @Override
    public void onLoad(List<Bet> data) {
        // Sorting happens before the base class receives the list, so the positions given to
        // openItem follow the sorted order.
        Collections.sort(data, new HistoryComparator());
        super.onLoad(data);
    }

    @Override
    public void openItem(int position) {
        // Ignores clicks before any data has loaded.
        if (getData().isEmpty())
            return;
        ((MainActivity) mContext).setBetFullFragment(position);
        Bundle bundle = new Bundle();
        // The Bet is passed as a Parcelable under "idData", which requires Bet to implement
        // Parcelable.
        bundle.putParcelable("idData", (Parcelable) getData().get(position));
        openFragment(BetFullFragment.class, true, bundle);
    }

    public class HistoryComparator implements Comparator<Bet> {

        @Override
        public int compare(Bet first, Bet second) {
            // Arguments are swapped, so larger timestamps come first: ts 200 sorts before ts 100.
            return Long.compare(second.getTs(), first.getTs());
        }
    }

}
