/*
 * Supplies the account-settings pager with its pages, creating a new AccountSettingsFragment for
 * each requested position and passing the position as its page index.
 */
package by.vallenex.maxline.fragment.accountSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class AccountSettingsPageAdapter extends BasePageAdapter {

    public AccountSettingsPageAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return  AccountSettingsFragment.newInstance(position);
    }
}
