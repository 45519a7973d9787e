/*
 * Supplies the pages of the BetGames history pager, creating a BetGamesHistoryFragment for each
 * position from the stored context and click listener.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;

public class BetGamesHistoryPageAdapter extends BasePageAdapter
{
    Context context;
    BaseTwoParamsAdapter.OnListItemClick listener;

    public BetGamesHistoryPageAdapter(FragmentManager fm, BaseTwoParamsAdapter.OnListItemClick listener, Context context)
    {
        super(fm);
        this.context = context;
        this.listener = listener;

    }

    /**
     * Each call builds a new fragment whose page number is the position, and every page gets the
     * same context and listener.
     */
    @Override
    public Fragment getItem(int position) {
        return BetGamesHistoryFragment.newInstance(position,context,listener);
    }

}
