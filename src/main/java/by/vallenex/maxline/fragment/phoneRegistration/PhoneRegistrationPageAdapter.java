/*
 * Supplies the pager's pages: for each position it creates a new PhoneRegistrationFragment through
 * newInstance, passing that position on.
 */
package by.vallenex.maxline.fragment.phoneRegistration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class PhoneRegistrationPageAdapter extends BasePageAdapter {

    public PhoneRegistrationPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return PhoneRegistrationFragment.newInstance(position);
    }
}
