/*
 * Hosts the BetGames history pager screen, built on BaseUploadPageFragment and using
 * BetGamesHistoryPagePresenter. It installs BetGamesHistoryPageAdapter with a click listener that
 * forwards an id and value to the presenter. It hides tlMain after base initialisation, restores
 * the default menu when the screen returns from the back stack, and keeps neighbouring pages in
 * memory.
 */
package by.vallenex.maxline.fragment.screen.betGamesHistory;

import android.os.Bundle;
import android.view.View;

import by.vallenex.maxline.adapter.base.BasePageAdapter;
import by.vallenex.maxline.adapter.base.BaseTwoParamsAdapter;
import by.vallenex.maxline.fragment.screen.base.BaseUploadPageFragment;
import by.vallenex.maxline.fragment.view.BasePageView;

public class BetGamesHistoryPageFragment extends BaseUploadPageFragment<
        BasePageView,
        BetGamesHistoryPagePresenter> implements BasePageView {

    /**
     * The page number is stored as a long under "page" in the arguments Bundle.
     */
    public static BetGamesHistoryPageFragment newInstance(int pageNumber) {
        BetGamesHistoryPageFragment necFragment = new BetGamesHistoryPageFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("page", pageNumber);
        necFragment.setArguments(arguments);
        return necFragment;
    }

    @Override
    public void onResumeFromBackStack() {
        // The presenter resets the menu before the base class resumes the screen.
        presenter.initDefaultMenu();

        super.onResumeFromBackStack();
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after super.initData so the base setup cannot show tlMain again.
        tlMain.setVisibility(View.GONE);
    }

    @Override
    protected void initAdapter()
    {
        // The hosting activity is passed as the context each page fragment receives, with child
        // fragments managed by this fragment.
        pageAdapter = new BetGamesHistoryPageAdapter(getChildFragmentManager(), listener, getActivity());
    }

    public BasePageAdapter getPageAdapter() {
        return pageAdapter;
    }

    /**
     * Passes the id and value of the clicked item to presenter.openItem. Each page receives this
     * listener through the page adapter.
     */
    private final BaseTwoParamsAdapter.OnListItemClick listener = (id, value) -> presenter.openItem(id, value);


    @Override
    protected void setOffscreenPageLimit()
    {
        // vpMain keeps the pages within one position of the current page alive.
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
