/*
 * Pager adapter for payment history that builds a new PaymentListFragment for each position
 * requested by the pager.
 */
package by.vallenex.maxline.fragment.paymentHistoryPage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.screen.profile.PaymentListFragment;

public class PaymentHistoryPageAdapter extends BasePageAdapter {
    public PaymentHistoryPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Position i becomes the list's page index, matching tab i.
        return PaymentListFragment.newInstance(i);
    }
}
