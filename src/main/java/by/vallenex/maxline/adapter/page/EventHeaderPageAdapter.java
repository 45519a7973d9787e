/*
 * Header pager for one event. Page 0 always shows HeaderFragment for the current model, and a
 * second FrameFragment page exists once a URL has been set. setUrl and updateData each call
 * notifyDataSetChanged so the pager re-reads getCount and the model.
 */
package by.vallenex.maxline.adapter.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.fragment.screen.events.FrameFragment;
import by.vallenex.maxline.fragment.screen.events.HeaderFragment;

public class EventHeaderPageAdapter extends BasePageAdapter {

    private EventFull model;
    private String url = null;

    public EventHeaderPageAdapter(FragmentManager fm, EventFull model) {
        super(fm);
        this.model = model;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 1:
                return FrameFragment.newInstance(url);
            case 0:
            default:
                return HeaderFragment.newInstance(model);
        }
    }

    @Override
    public int getCount() {
        // One page until setUrl stores a non-null URL, then two, so the FrameFragment page is
        // reachable only after that.
        return url == null ? 1 : 2;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        // Only the first non-null URL is kept, and later calls are ignored without notifying. A
        // null argument leaves the count at one but still notifies.
        if(this.url == null) {
            this.url = url;
            notifyDataSetChanged();
        }
    }

    public void updateData(EventFull event) {
        this.model = event;
        notifyDataSetChanged();
    }
}
