/*
 * Builds each line-events page as a LineEventListFragment configured with the time type, sport and
 * league filters given at construction. Every position gets the same arguments, and the page count
 * is inherited.
 */
package by.vallenex.maxline.adapter.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.adapter.model.FilterItem;
import by.vallenex.maxline.fragment.screen.line.LineEventListFragment;

import java.util.ArrayList;
import java.util.List;

public class LineEventPageAdapter extends BasePageAdapter {

    private String sport;
    private int typeTime = 0;
    /**
     * The empty initial list is always replaced by the constructor argument, so a null argument is
     * passed on as null.
     */
    private List<FilterItem> leagues = new ArrayList<>();

    public LineEventPageAdapter(FragmentManager fm, int typeTime, String sport, List<FilterItem> leagues) {
        super(fm);
        this.sport = sport;
        this.leagues = leagues;
        this.typeTime = typeTime;

    }

    @Override
    public Fragment getItem(int position) {
        // The position is not passed, so every page built here has identical arguments.
        return LineEventListFragment.newInstance(typeTime,sport,leagues);
    }

}
