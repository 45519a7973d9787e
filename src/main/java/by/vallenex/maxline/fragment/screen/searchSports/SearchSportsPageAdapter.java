/*
 * Pager adapter that creates a new SearchFilterFragment for each position, passing that position
 * and the same LiveResult to every page.
 */
package by.vallenex.maxline.fragment.screen.searchSports;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.results.LiveResult;

public class SearchSportsPageAdapter extends BasePageAdapter {
    LiveResult liveResult;

    public SearchSportsPageAdapter(FragmentManager fm, LiveResult liveResult) {
        super(fm);
        this.liveResult = liveResult;
    }

    @Override
    public Fragment getItem(int position) {
        return SearchFilterFragment.newInstance(position, liveResult);
    }
}
