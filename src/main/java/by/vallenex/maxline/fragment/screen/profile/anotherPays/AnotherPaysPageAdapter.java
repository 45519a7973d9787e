/*
 * Pager adapter that turns each page position into a new AnotherPaysListFragment built by its
 * newInstance factory, while page count and other pager behaviour come from BasePageAdapter.
 */
package by.vallenex.maxline.fragment.screen.profile.anotherPays;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.paysList.AnotherPaysListFragment;

public class AnotherPaysPageAdapter extends BasePageAdapter {

    public AnotherPaysPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return AnotherPaysListFragment.newInstance(position);
    }
}
