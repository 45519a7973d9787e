/*
 * One page of the other-payments pager. It is a list fragment whose presenter produces
 * AnotherPayments items and whose adapter is built over the presenter's data list. A reload goes
 * through getNewData, which restarts the presenter's first load, while the filter callbacks
 * required by AnotherPaysView leave the page unchanged.
 */
package by.vallenex.maxline.fragment.screen.profile.anotherPays.paysList;

import android.os.Bundle;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.AnotherPaysListAdapter;
import by.vallenex.maxline.fragment.screen.base.BaseItemUploadPageFragment;
import by.vallenex.maxline.fragment.view.AnotherPaysView;
import by.vallenex.maxline.net.db.Payments.AnotherPayments;

import java.util.List;

public class AnotherPaysListFragment extends BaseItemUploadPageFragment<AnotherPaysView, AnotherPayments, AnotherPaysListPresenter> implements AnotherPaysView {

    public static AnotherPaysListFragment newInstance(int positionPage) {
        AnotherPaysListFragment f = new AnotherPaysListFragment();
        Bundle args = new Bundle();
        // The int position is stored as a long under "page". Readers must use getLong, since
        // getInt would return its default for this key.
        args.putLong("page", positionPage);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    @Override
    protected void initAdapter() {
        // Reads presenter.getData(), so the presenter must already be injected when initAdapter
        // runs.
        adapter = new AnotherPaysListAdapter(getActivity(), item -> {
        }, presenter.getData());
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER type_filter) {

    }

    @Override
    public void onFilterChanged(Bundle savedInstance) {

    }

    @Override
    public void setFilter(List<Long> contriesID) {

    }
}
