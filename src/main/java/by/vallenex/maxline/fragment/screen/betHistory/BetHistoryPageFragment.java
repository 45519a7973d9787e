/*
 * Shows bet history as a pager whose tab strip is hidden. initAdapter builds a
 * BetHistoryPageAdapter on the child fragment manager, so the pages belong to this fragment. It
 * hands the adapter a listener that forwards item taps to presenter.openItem, which opens the
 * detail screen for the tapped bet. When the screen returns from the back stack, the presenter
 * hides the navigation filter again before the base class resumes.
 */
package by.vallenex.maxline.fragment.screen.betHistory;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;
import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class BetHistoryPageFragment
        extends BaseUploadPageFragment<BasePageView, BetHistoryPagePresenter> implements BasePageView {
      /**
     * Method is called when item is clicked
     */
    private final BaseTwoParamsAdapter.OnListItemClick listener  = (position, items) ->  presenter.openItem(position, items);
    public static BetHistoryPageFragment newInstance(int tab) {
        BetHistoryPageFragment fragment = new BetHistoryPageFragment();
        Bundle args = new Bundle();
        // The tab index is widened to a long and stored under the "page" key.
        args.putLong("page", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after the base setup, so the tab layout is hidden after the base class has prepared
        // it.
        tlMain.setVisibility(View.GONE);
    }

    @Override
    public void onResumeFromBackStack() {
        // Resets the menu before the base resume runs.
        presenter.initDefaultMenu();

        super.onResumeFromBackStack();
    }

    @Override
    protected void initAdapter() {
        pageAdapter = new BetHistoryPageAdapter(getChildFragmentManager(), listener, getActivity());
    }

    public BasePageAdapter getPageAdapter() {
        return pageAdapter;
    }

    @Override
    protected void setOffscreenPageLimit() {
        // Keeps one neighbouring page on each side alive while swiping.
        vpMain.setOffscreenPageLimit(1);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
