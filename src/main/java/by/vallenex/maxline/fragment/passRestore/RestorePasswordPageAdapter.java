/*
 * Pager adapter for the restore screen that builds a new RestorePasswordFragment for each
 * requested position.
 */
package by.vallenex.maxline.fragment.passRestore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class RestorePasswordPageAdapter extends BasePageAdapter {
    public RestorePasswordPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // The position is passed through as the page index.
        return RestorePasswordFragment.newInstance(i);
    }
}
