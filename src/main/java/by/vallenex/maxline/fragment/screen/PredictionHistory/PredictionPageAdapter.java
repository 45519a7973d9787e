package by.vallenex.maxline.fragment.screen.PredictionHistory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import by.vallenex.maxline.adapter.base.BasePageAdapter;

public class PredictionPageAdapter extends BasePageAdapter {
    FragmentActivity activity;

    public PredictionPageAdapter(FragmentManager fm, FragmentActivity activity) {
        super(fm);
        this.activity = activity;
    }

    /**
     * Each page gets a new PredictionsFragment built from its position and the activity passed to
     * this adapter.
     */
    @Override
    public Fragment getItem(int position) {
        return PredictionsFragment.newInstance(position, activity);
    }
}
