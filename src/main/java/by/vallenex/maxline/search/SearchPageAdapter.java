/*
 * Supplies the search pager's pages: every position gets a new SearchFragment that carries that
 * position as its page index.
 */
package by.vallenex.maxline.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class SearchPageAdapter extends BasePageAdapter {

    public SearchPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return SearchFragment.newInstance(position);
    }
}
