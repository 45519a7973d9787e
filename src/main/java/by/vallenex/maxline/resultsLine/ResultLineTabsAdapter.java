/*
 * Page adapter for seven sport tabs. getCount reports seven, getItem creates a
 * ResultsLineTabFragment for the position, and getPageTitle returns the fixed Russian title at
 * that index. The title array has exactly seven entries, so positions 0 to 6 are valid. Any other
 * position throws ArrayIndexOutOfBoundsException.
 */
package by.vallenex.maxline.resultsLine;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class ResultLineTabsAdapter extends BasePageAdapter {

    final int PAGE_COUNT = 7;
    private String tabTitles[] = new String[]{"Футбол", "Хоккей", "Баскетбол", "Волейбол", "Настольный теннис", "Теннис", "Больше"};
    private Context context;

    public ResultLineTabsAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return ResultsLineTabFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
