/*
 * Session list screen built on ListSupportBaseFragment. New data is requested through
 * presenter.firstLoad. A screen update clears the list and reinitialises the presenter with this
 * fragment's arguments. The adapter wraps whatever list the presenter currently holds.
 */
package by.vallenex.maxline.fragment.sessionHistory;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment;
import by.vallenex.maxline.net.response.profile.Session;

public class SessionHistoryFragment extends
    ListSupportBaseFragment<SessionHistoryListView, Session, SessionHistoryPresenter>
    implements SessionHistoryListView {

    public static SessionHistoryFragment newInstance(int page) {
        SessionHistoryFragment str = new SessionHistoryFragment();
        Bundle bdl = new Bundle();
        bdl.putLong("page", page);
        str.setArguments(bdl);
        return str;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    @Override
	protected void initAdapter() {
        // With no data yet, the no-data text is shown, no adapter is created, and the adapter
        // field keeps its previous value.
        if (presenter.getData() == null) {
        	txtNoData.setVisibility(View.VISIBLE);
        	return;
		}
		adapter = new  SessionHistoryAdapter(getActivity(), presenter.getData());
    }

    @Override
    public void onUpdateScreen() {
        // The list is cleared before initData, so old rows are gone before the presenter starts
        // again.
        clearData();
        presenter.initData(getArguments());
    }


    @Override
    protected void inject() {
        component.injects(this);
    }
}
