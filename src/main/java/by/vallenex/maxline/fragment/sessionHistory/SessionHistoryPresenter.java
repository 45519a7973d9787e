/*
 * Presenter for a list of Session items. initData checks connectivity, shows loading, runs the
 * base first-load step, and subscribes to the manager's request built from the stored token. The
 * manager is built in the constructor with this presenter as its SessionHistoryListener.
 */
package by.vallenex.maxline.fragment.sessionHistory;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.net.manager.profile.ProfileDataManager;
import by.vallenex.maxline.net.response.profile.Session;

import java.util.ArrayList;
import java.util.List;

public class SessionHistoryPresenter extends BaseListPresenter<SessionHistoryListView, Session> implements ProfileDataManager.SessionHistoryListener{

    private Handler handler;
    private ProfileDataManager manager;

    public SessionHistoryPresenter(Context context) {
        super(context);
        handler = new Handler();
        manager = new ProfileDataManager(api, this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a network connection initData returns early: no loading indicator, no first-load
        // step and no request.
        if (!isNetworkConnected()) {
            return;
        }

        if (isViewAttached()) {
            getView().showLoading(true);
        }

        super.firstLoad();

        subsribing(manager.getBonusHistoryList(setting.getToken()));
    }


    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void loadData(List<Session> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
    }
}
