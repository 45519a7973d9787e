/*
 * Pager adapter that creates a new SessionFragment for each requested index. Everything else about
 * the pager is inherited from BasePageAdapter.
 */
package by.vallenex.maxline.fragment.sessionHistory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class SessionHistoryPageAdapter extends BasePageAdapter {

    public SessionHistoryPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return SessionFragment.newInstance(i);
    }
}
