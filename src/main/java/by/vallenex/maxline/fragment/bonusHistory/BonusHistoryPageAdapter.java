/*
 * Supplies the pages of the bonus history pager, turning each page position into a new
 * BonusHistoryFragment for that index.
 */
package by.vallenex.maxline.fragment.bonusHistory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.bonusHistory.list.BonusHistoryFragment;

public class BonusHistoryPageAdapter extends BasePageAdapter {
    public BonusHistoryPageAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The position is passed straight through as the new fragment's page argument.
     */
    @Override
    public Fragment getItem(int page) {
        return BonusHistoryFragment.newInstance(page);
    }

}
