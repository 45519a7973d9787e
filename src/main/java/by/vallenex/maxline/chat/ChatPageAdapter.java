/*
 * Pager adapter whose getItem creates a ChatFragment for the requested position; the page count
 * comes from BasePageAdapter because getCount is not overridden here.
 */
package by.vallenex.maxline.chat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class ChatPageAdapter extends BasePageAdapter {

    public ChatPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ChatFragment.newInstance(position);
    }

}
