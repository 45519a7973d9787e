/*
 * Pager adapter whose every page is a new PPSFragment, given the page position as its argument.
 */
package by.vallenex.maxline.fragment.screen.ppsScreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class PPSPageAdapter extends BasePageAdapter {

    public PPSPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return PPSFragment.newInstance(position);
    }
}
