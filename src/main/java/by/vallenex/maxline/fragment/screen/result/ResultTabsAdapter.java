/*
 * Pager adapter with seven fixed tabs: each title comes from the tabTitles array and each page is
 * a ResultsTabFragment created with its own tab title as the argument.
 */
package by.vallenex.maxline.fragment.screen.result;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class ResultTabsAdapter extends BasePageAdapter {
    /**
     * PAGE_COUNT must equal the length of tabTitles, since getPageTitle indexes that array
     * directly.
     */
    final int PAGE_COUNT = 7;
    private String tabTitles[] = new String[] { "Футбол", "Хоккей", "Баскетбол", "Волейбол",
            "Настольный теннис", "Теннис", "Больше"};
    private Context context;

    public ResultTabsAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Добавлять view фрагмента
        return ResultsTabFragment.newInstance(getPageTitle(position).toString());
    }

    @Override
    public CharSequence getPageTitle(int position) {
       // A position outside 0 to 6 throws ArrayIndexOutOfBoundsException.
       return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
