/*
 * Feeds a fragment pager its page count and tab titles from a list of strings. It also tracks
 * which fragment is attached at each position. instantiateItem records every fragment the base
 * pager hands back, and destroyItem drops it, so getOpenFragment sees only pages that are
 * currently instantiated. getItem in this class returns null.
 */
package by.vallenex.maxline.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePageAdapter extends FragmentPagerAdapter {

    protected List<String> tabs = new ArrayList<>();

    //ранее открытые фрагменты
    protected SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public BasePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // The page count is the size of tabs, so the titles and the pages always stay in step.
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter may return a fragment the FragmentManager already holds instead of
        // a new one; either way it is recorded under this position.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the base class detaches the fragment, so the map never
        // points at a page that is going away.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getOpenFragment(int position) {
        // Gives null for any position that is not currently instantiated.
        return registeredFragments.get(position);
    }

    public void clearAdapter(){
        // Empties only this map; fragments held by the FragmentManager are not touched.
        registeredFragments.clear();
    }
}
