/*
 * Supplies one NewsListFragment per tab position of the news pager.
 */
package by.vallenex.maxline.fragment.presenter.news;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class NewsPageAdapter extends BasePageAdapter {


    public NewsPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int pos) {
        // Each call builds a new fragment, and NewsListFragment.newInstance turns the position
        // into a category id.
        return NewsListFragment.newInstance(pos);
    }

}
