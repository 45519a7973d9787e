/*
 * Paged screen for prediction history built on BaseUploadPageFragment. The presenter comes through
 * Dagger in inject, initData hides tlMain after the base setup, and pages are served by a
 * PredictionPageAdapter on the child fragment manager.
 */
package by.vallenex.maxline.fragment.screen.PredictionHistory;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class PredictionHistoryFragment extends BaseUploadPageFragment<BasePageView, PredictionHistoryPresenter> implements BasePageView {

    /**
     * Stores the position as a long under "page", so it has to be read back with getLong; getInt
     * on that key returns the default.
     */
    public static PredictionHistoryFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putLong("page", (long) position);
        PredictionHistoryFragment fragment = new PredictionHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected void initData() {
        super.initData();
        tlMain.setVisibility(View.GONE);
    }

    @Override
    protected void initAdapter() {
        // Using the child fragment manager ties the page fragments to this fragment's lifecycle.
        pageAdapter = new PredictionPageAdapter(getChildFragmentManager(), getActivity());
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Keeps one page on each side of the current one alive.
        vpMain.setOffscreenPageLimit(1);
    }
}
