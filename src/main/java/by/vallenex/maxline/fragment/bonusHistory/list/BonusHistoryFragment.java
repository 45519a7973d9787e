/*
 * Shows one page of bonus history as a list, built on ListSupportBaseFragment. It loads through
 * BonusHistoryPresenter and creates a BonusHistoryAdapter only when the presenter has data;
 * otherwise it shows the no-data text and image. A screen update clears the list and reloads it
 * using the fragment arguments.
 */
package by.vallenex.maxline.fragment.bonusHistory.list;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment;
import by.vallenex.maxline.net.response.profile.data.Bonus;

public class BonusHistoryFragment extends ListSupportBaseFragment<BonusHistoryListView, Bonus, BonusHistoryPresenter>
        implements BonusHistoryListView {

    /**
     * Uses the same argument layout as the pager fragment: the page is stored as a long under the
     * key page.
     */
    public static BonusHistoryFragment newInstance(int page) {
        BonusHistoryFragment fragment = new BonusHistoryFragment();
        Bundle args = new Bundle();
        args.putLong("page", page);
        fragment.setArguments(args);
        return fragment;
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
        // Null and empty data are handled the same way; in that case the adapter is not assigned
        // here.
        if(presenter.getData() == null || presenter.getData().isEmpty()) {
            txtNoData.setVisibility(View.VISIBLE);
            imgNoData.setBackgroundResource(R.drawable.ic_bonus_history_no_data);
            imgNoData.setVisibility(View.VISIBLE);
        } else {
            adapter = new BonusHistoryAdapter(getActivity(), presenter.getData());
        }

    }

    @Override
    public void onUpdateScreen() {
        // Existing data is cleared first, then the presenter reloads using this fragment's
        // arguments.
        clearData();
        presenter.initData(getArguments());
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
