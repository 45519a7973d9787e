/*
 * Pager adapter in which every page is a LineListFragment built from its position alone; the page
 * count is inherited from BasePageAdapter.
 */
package by.vallenex.maxline.adapter.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.screen.line.LineListFragment;

public class LinePageAdapter extends BasePageAdapter {

    public LinePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return LineListFragment.newInstance(position);
    }
}
