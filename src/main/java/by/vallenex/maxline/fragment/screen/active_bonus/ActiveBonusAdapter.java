/*
 * Pager adapter that builds one ActiveBonusFragment for each position and passes the position to
 * its factory; the rest of its behavior comes from BasePageAdapter.
 */
package by.vallenex.maxline.fragment.screen.active_bonus;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class ActiveBonusAdapter extends BasePageAdapter {

    public ActiveBonusAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ActiveBonusFragment.newInstance(position);
    }
}
