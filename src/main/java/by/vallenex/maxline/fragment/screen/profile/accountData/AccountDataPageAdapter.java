/*
 * Pager adapter that builds a fresh AccountDataFragment for each page position.
 */
package by.vallenex.maxline.fragment.screen.profile.accountData;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class AccountDataPageAdapter extends BasePageAdapter {
    public AccountDataPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return AccountDataFragment.newInstance(position);
    }
}
