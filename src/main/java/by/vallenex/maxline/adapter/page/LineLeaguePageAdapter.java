/*
 * Builds the league-list page for one id. LineLeagueListFragment receives the page position, that
 * id and the id-to-Sport map given at construction, and the page count comes from BasePageAdapter.
 */
package by.vallenex.maxline.adapter.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.screen.line.LineLeagueListFragment;
import by.vallenex.maxline.net.db.Sport;

import java.util.HashMap;
import java.util.Map;

public class LineLeaguePageAdapter extends BasePageAdapter {

    /**
     * The empty initial map is always replaced by the constructor argument, which is kept by
     * reference rather than copied.
     */
    private Map<Long, Sport> sport = new HashMap<>();
    private long idData;

    public LineLeaguePageAdapter(FragmentManager fm, long id, Map<Long, Sport> sport) {
        super(fm);
        this.idData = id;
        this.sport = sport;
    }

    @Override
    public Fragment getItem(int position) {
        // Only the default branch exists, so any position yields a LineLeagueListFragment.
        switch (position) {

            case 0:
            default:
                return LineLeagueListFragment.newInstance(position,idData,sport);
        }
    }
}
