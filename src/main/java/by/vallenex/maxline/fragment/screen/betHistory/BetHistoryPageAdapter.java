/*
 * Supplies the bet history pager with its pages. Each position gets a BetHistoryFragment built
 * from that position, the stored context and the one click listener that BetHistoryPageFragment
 * passes in, so every page reports item taps to the same handler.
 */
package by.vallenex.maxline.fragment.screen.betHistory;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;

public class BetHistoryPageAdapter extends BasePageAdapter {
    /**
     * Shared by every page this adapter creates. It is never replaced after construction.
     */
    BaseTwoParamsAdapter.OnListItemClick listener;
    Context context;
    public BetHistoryPageAdapter(FragmentManager fm,BaseTwoParamsAdapter.OnListItemClick listener, Context context) {
        super(fm);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager position is passed unchanged, so page index and fragment index match.
        return BetHistoryFragment.newInstance(position, context, listener);
    }
}
