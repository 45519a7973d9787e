/*
 * Page adapter for the TV games screen with one page, created by TvBetFragment.newInstance with
 * its position.
 */
package by.vallenex.maxline.tvBet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class TvBetPageAdapter extends BasePageAdapter {

    final int PAGE_COUNT = 1;

    public TvBetPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return TvBetFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
