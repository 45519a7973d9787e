/*
 * Builds each live-event page as a LiveEventListFragment from its position and the sport id list
 * passed at construction; the page count is inherited.
 */
package by.vallenex.maxline.adapter.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.screen.live.LiveEventListFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveEventPageAdapter extends BasePageAdapter {

    /**
     * Replaced by the constructor argument, and the same list reference reaches every page
     * fragment.
     */
    private List<Integer> sportIds = new ArrayList<>();

    public LiveEventPageAdapter(FragmentManager fm, List<Integer> sportIds) {
        super(fm);
        this.sportIds = sportIds;
    }

    @Override
    public Fragment getItem(int position) {
        return LiveEventListFragment.newInstance(position,sportIds);
    }

}
