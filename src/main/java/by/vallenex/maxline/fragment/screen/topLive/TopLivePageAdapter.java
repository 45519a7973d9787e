/*
 * Creates each pager page as a top-live event list fragment, passing the page position to its
 * factory method; the base adapter handles the rest.
 */
package by.vallenex.maxline.fragment.screen.topLive;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class TopLivePageAdapter extends BasePageAdapter {

    public TopLivePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return TopLiveEventListFragment.newInstance(position);
    }
}
