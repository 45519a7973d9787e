/*
 * Builds live pages from the position alone, choosing the fragment class by a flag fixed at
 * construction.
 */
package by.vallenex.maxline.adapter.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.screen.live.LiveListFragment;
import by.vallenex.maxline.fragment.screen.live.LiveTvListFragment;

public class LivePageAdapter extends BasePageAdapter {

    private boolean isTvFilter;

    public LivePageAdapter(FragmentManager fm, boolean isTvFilter) {
        super(fm);
        this.isTvFilter = isTvFilter;
    }

    @Override
    public Fragment getItem(int position) {
        // When isTvFilter is true every page is a LiveTvListFragment, otherwise every page is a
        // LiveListFragment; one adapter never mixes the two.
        if(isTvFilter)
            return LiveTvListFragment.newInstance(position);
        else
            return LiveListFragment.newInstance(position);
    }
}
