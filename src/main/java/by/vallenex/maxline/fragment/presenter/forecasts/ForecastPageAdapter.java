/*
 * Supplies one ForecastFragment per pager page, each created fresh with its page index.
 */
package by.vallenex.maxline.fragment.presenter.forecasts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class ForecastPageAdapter extends BasePageAdapter {

    public ForecastPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return ForecastFragment.newInstance(position);
    }

}
