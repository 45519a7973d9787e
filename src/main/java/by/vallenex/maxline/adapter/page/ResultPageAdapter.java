/*
 * Pager with exactly one results page, a ResultsPageFragment built for its position.
 */
package by.vallenex.maxline.adapter.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.screen.result.ResultsPageFragment;

public class ResultPageAdapter extends BasePageAdapter {
    /**
     * Returned by getCount in place of the inherited count, so position 0 is the only valid page.
     */
    final int PAGE_COUNT = 1;

    public ResultPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ResultsPageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
