package by.vallenex.maxline.fragment.screen.ppsScreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager over the photo pages of one PPS entry. The pages are made by the caller.
 */
public class PPSImagesAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public PPSImagesAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
