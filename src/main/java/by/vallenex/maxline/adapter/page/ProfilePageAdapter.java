/*
 * Pager adapter whose pages are NewProfilePageFragment instances built from the position alone;
 * the number of pages comes from BasePageAdapter's getCount.
 */
package by.vallenex.maxline.adapter.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.screen.newProfilemenu.NewProfilePageFragment;

public class ProfilePageAdapter extends BasePageAdapter {

    public ProfilePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return NewProfilePageFragment.newInstance(position);
    }
}
