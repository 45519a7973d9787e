/*
 * Feeds the pager exactly one page: getCount returns PAGE_COUNT, which is 1, and getItem builds a
 * BetGamesFragment for the position it is given.
 */
package by.vallenex.maxline.betGames;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class BetGamesPageAdapter extends BasePageAdapter {

    final int PAGE_COUNT = 1;

    public BetGamesPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return BetGamesFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
