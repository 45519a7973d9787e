/*
 * Hosts the live sport list pages in a view pager with the tab strip hidden. The "live_tv"
 * argument is read into a flag that is passed to LivePageAdapter. On return from the back stack,
 * the resume is forwarded to each child LiveListFragment, and then the presenter sets up the
 * default menu.
 */
package by.vallenex.maxline.fragment.screen.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import by.vallenex.maxline.adapter.page.LivePageAdapter;
import by.vallenex.maxline.fragment.presenter.live.LivePagePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class LivePageFragment extends BaseUploadPageFragment<BasePageView, LivePagePresenter>  implements BasePageView {

    /**
     * Set from the arguments in onCreateView; false when there are no arguments or no "live_tv"
     * key.
     */
    private boolean isTvFilter;

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        // Only LiveListFragment children are resumed; a LiveTvListFragment or any other child type
        // is skipped.
        for (final Fragment f: getChildFragmentManager().getFragments()) {
            if (f instanceof LiveListFragment) {
                ((LiveListFragment) f).onResumeFromBackStack();
            }
        }
        presenter.initDefaultMenu();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Read before calling super, so the flag is already set if the base class builds the page
        // adapter while creating the view.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            isTvFilter = bundle.getBoolean("live_tv", false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        tlMain.setVisibility(View.GONE);
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new LivePageAdapter(getChildFragmentManager(), isTvFilter);
    }

    @Override
    protected void setOffscreenPageLimit() {
        // One page on each side of the current page stays alive in the pager.
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
