/*
 * Pager adapter whose pages are SoonLiveFragment instances built from the position alone; the page
 * count is inherited from BasePageAdapter.
 */
package by.vallenex.maxline.adapter.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.screen.soon.SoonLiveFragment;

public class SoonPageAdapter extends BasePageAdapter {

    public SoonPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return SoonLiveFragment.newInstance(position);
    }
}
