/*
 * Page adapter with exactly one page. getCount reports one, and getItem builds a
 * ResultsLinePageFragment for the requested position.
 */
package by.vallenex.maxline.resultsLine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class ResultLinePageAdapter extends BasePageAdapter {

    final int PAGE_COUNT = 1;

    public ResultLinePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ResultsLinePageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
