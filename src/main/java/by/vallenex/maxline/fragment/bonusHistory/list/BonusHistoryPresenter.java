/*
 * Loads the user's bonus history for the list fragment. The constructor creates a
 * ProfileDataManager with api and this presenter as its listener. initData acts only when the
 * network is connected: it shows loading, runs the base first load, and subscribes to the request
 * built from the stored token. Results come back through onLoad.
 */
package by.vallenex.maxline.fragment.bonusHistory.list;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.net.manager.profile.ProfileDataManager;
import by.vallenex.maxline.net.response.profile.data.Bonus;

import java.util.ArrayList;
import java.util.List;

public class BonusHistoryPresenter extends BaseListPresenter<BonusHistoryListView, Bonus>
        implements ProfileDataManager.BonusHistoryListener{

    private ProfileDataManager manager;
    private Handler handler = new Handler();

    public BonusHistoryPresenter(Context context) {
        super(context);
        manager = new ProfileDataManager(api, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // With no connection nothing is requested and the loading indicator is not shown.
        if (isNetworkConnected()) {
            if (isViewAttached()) getView().showLoading(true);
            super.firstLoad();
            subsribing(manager.getBonusHistoryList(setting.getToken()));
        }
    }

    @Override
    public void onLoad(List<Bonus> list) {
        // A null result is replaced by an empty list, so the base class always receives a list.
        super.onLoad(list != null ? list : new ArrayList<Bonus>());
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
