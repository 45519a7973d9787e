/*
 * Shows exactly one page for a single event picked from a list. getItem and getPageTitle pick the
 * event the same way: the only element when the list has one, otherwise the element at pageNum, or
 * a fresh EventFull when the list is null. instantiateItem caches the fragment by position in the
 * inherited registeredFragments store, and destroyItem does nothing, so the first fragment built
 * for a position keeps being returned.
 */
package by.vallenex.maxline.adapter.page;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.fragment.screen.events.EventFullNewFragment;

import java.util.List;

public class EventFullPageAdapter extends BasePageAdapter {

    private List<EventFull> data;
    /**
     * Index into data, used only when the list has more than one element; it must lie within
     * 0..size-1, or List.get throws IndexOutOfBoundsException.
     */
    private int pageNum;

    public EventFullPageAdapter(FragmentManager fm, List<EventFull> models, int pageNum) {
        super(fm);
        this.data = models;
        this.pageNum = pageNum;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Reuses a fragment already registered for this position, so super.instantiateItem runs
        // only on the first request.
        Fragment fragment = registeredFragments.get(position);
        if (fragment == null) {
            fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // The title comes from the same event that getItem builds the single page from.
        if (data == null)
            return new EventFull().getTitle();
        if (data.size() == 1)
            return data.get(0).getTitle();
        return data.get(pageNum).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        // Example: with three events and pageNum 2 the page shows the third event, while a
        // one-element list ignores pageNum and uses element 0.
        if(data != null) {
            if (data.size() == 1)
                return EventFullNewFragment.newInstance(position, data.get(0));

            return EventFullNewFragment.newInstance(position, data.get(pageNum));
        }

        return EventFullNewFragment.newInstance(position, new EventFull());
    }

    @Override
    public int getCount() {
        // Fixed at one page whatever the list size; the list only selects which event that page
        // shows.
        return 1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Returns without calling super, so the cached fragment stays in registeredFragments for
        // instantiateItem to hand back.
        return;
    }
}
