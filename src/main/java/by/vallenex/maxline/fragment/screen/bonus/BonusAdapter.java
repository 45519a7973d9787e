/*
 * Creates one BonusListFragment for each pager position, passing the position so each list knows
 * which tab it shows.
 */
package by.vallenex.maxline.fragment.screen.bonus;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.screen.bonus.bonus_list.BonusListFragment;

public class BonusAdapter extends BasePageAdapter {


    public BonusAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return BonusListFragment.newInstance(position);
    }
}
