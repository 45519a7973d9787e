/*
 * Supplies one SupportListFragment per page index to a pager.
 */
package by.vallenex.maxline.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.SupportListFragment;

public class SupportPageAdapter extends BasePageAdapter {

    public SupportPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, with the page position as its argument.
        return SupportListFragment.newInstance(position);
    }
}
