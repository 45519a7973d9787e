/*
 * Shows one tab of the payment history, and the page index chosen at creation picks the rows. In
 * initAdapter, page 0 shows every payment from the presenter, page 1 only type 2, and page 2 only
 * type 1. Clicks are mapped back to the presenter's full list before it opens the item. The page
 * is written to the arguments bundle as well as the field, and it is read back from there in
 * initAdapter.
 */
package by.vallenex.maxline.fragment.screen.profile;

import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.PaymentHistoryAdapter;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.fragment.presenter.profile.PaymentListPresenter;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment;
import by.vallenex.maxline.fragment.view.PaymentListView;
import by.vallenex.maxline.net.response.profile.data.Payment;

import java.util.ArrayList;
import java.util.List;

public class PaymentListFragment extends
                                 ListSupportBaseFragment<PaymentListView, Payment, PaymentListPresenter> implements PaymentListView {
    /**
     * Tab index; other values than 0 to 2 leave the list empty in initAdapter.
     */
    int page;

    /**
     * Adapter positions index the filtered list, so the item is looked up in the full list; for
     * example, page 1 row 0 may be full-list index 3, and an item not found gives -1.
     */
    private final BaseSupportAdapter.OnItemClickListener listener = position ->
            presenter.openItem(presenter.getData().indexOf(adapter.getItem(position)));

    public static PaymentListFragment newInstance(int page) {
        PaymentListFragment fragment = new PaymentListFragment();
        Bundle arguments = new Bundle();
        fragment.page = page;
        // Stored as a long and later read with getLong and narrowed back to int.
        arguments.putLong("page", page);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    @Override
    protected void initAdapter() {
        imgNoData.setBackgroundResource(R.drawable.ic_pays_history_no_data);
        List<Payment> data = new ArrayList<>();
        if (getArguments() != null) {
            // Falls back to the field value when the key is absent from the arguments.
            page = (int) getArguments().getLong("page", page);
        }
        // Filters are rebuilt from the presenter's current data on every call, so a new adapter
        // always reflects the latest load.
        switch (page) {
            case 0:
                data = presenter.getData();
                break;
            case 1:
                for (Payment item : presenter.getData()) {
                    if (item.getType() == 2) {
                        data.add(item);
                    }
                }
                break;
            case 2:
                for (Payment item : presenter.getData()) {
                    if (item.getType() == 1) {
                        data.add(item);
                    }
                }
                break;
        }
        // The banks and the list from presenter.getListPps are handed over with the rows for the
        // adapter to use.
        adapter = new PaymentHistoryAdapter(getActivity(), listener, data, presenter.getBanks(), presenter.getListPps());
    }

    @Override
    public void setData(List<Payment> items) {
        // A new adapter each time, so the page's filter also applies to reloaded data.
        adapter = null;
        super.setData(items);
    }

    @Override
    public void onUpdateScreen() {
        // The list is cleared before the presenter is reinitialised from the same arguments
        // bundle.
        clearData();
        presenter.initData(getArguments());
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
