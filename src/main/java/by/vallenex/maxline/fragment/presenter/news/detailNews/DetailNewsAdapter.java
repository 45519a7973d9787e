/*
 * Pager adapter for the news detail screen that creates a NewsFragment for each page position the
 * pager asks for.
 */
package by.vallenex.maxline.fragment.presenter.news.detailNews;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

/**
 * Adapter news detail page.
 */
public class DetailNewsAdapter extends BasePageAdapter {

    /**
     * Constructor.
     *
     * @param fragmentManager Fragment manager.
     */
    public DetailNewsAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Each call returns a fresh fragment; which article it shows depends on NewsFragment's
        // static ids, not on position.
        return NewsFragment.newInstance(position);
    }

}
