/*
 * Pager adapter that creates a fresh RulesFragment for each requested position, passing the
 * position as its page index.
 */
package by.vallenex.maxline.fragment.presenter.rules;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class RulesPageAdapter extends BasePageAdapter {

    public RulesPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return RulesFragment.newInstance(position);
    }

}
