/*
 * Supplies the phone verification pager with one PhoneVerificationFragment per position, each told
 * whether the phone is being changed.
 */
package by.vallenex.maxline.fragment.phoneVerification;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class PhoneVerificationPageAdapter extends BasePageAdapter {

    private boolean isChangePhone;

    public PhoneVerificationPageAdapter(FragmentManager fm, boolean isChangePhone) {
        super(fm);
        this.isChangePhone = isChangePhone;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built per call, with the pager position as its page index and the same
        // change-phone flag for every page.
        return PhoneVerificationFragment.newInstance(position, isChangePhone);
    }

}
