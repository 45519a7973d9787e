/*
 * Supplies the statistics pager with its pages, creating a new StatiscticFragment for each
 * requested position and passing the position as its page index.
 */
package by.vallenex.maxline.fragment.Statistics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class StatisticPageAdapter extends BasePageAdapter {

    public StatisticPageAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return  StatiscticFragment.newInstance(position);
    }
}
