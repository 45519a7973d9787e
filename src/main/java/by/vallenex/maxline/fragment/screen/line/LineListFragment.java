/*
 * Lists sports for one line page, sorted by name, and opens a sport's league screen when it is
 * tapped. newInstance maps the page number into the arguments. Filter actions do nothing on this
 * screen.
 */
package by.vallenex.maxline.fragment.screen.line;

import android.os.Bundle;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.SportAdapter;
import by.vallenex.maxline.fragment.presenter.line.LineListPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseItemUploadPageFragment;
import by.vallenex.maxline.fragment.view.LiveListView;
import by.vallenex.maxline.net.db.Sport;

import java.util.Collections;
import java.util.Comparator;

public class LineListFragment extends BaseItemUploadPageFragment<LiveListView, Sport, LineListPresenter> implements LiveListView {

    public static LineListFragment newInstance(int pageNumber) {
        LineListFragment fragment = new LineListFragment();
        Bundle args = new Bundle();
        // Mapping: 0 stays 0, 1 becomes 6, and any other n becomes n-1. For example, 4 becomes 3.
        long page = pageNumber == 0 ? pageNumber : pageNumber == 1 ? 6 : pageNumber - 1;
        args.putLong("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    @Override
    protected void initAdapter() {

        // Sorts the presenter's own list in place, so the position given to openLeagueScreen
        // refers to the sorted order. String.compareTo is case-sensitive, so "Zeta" sorts before
        // "alpha". A null name throws.
        Collections.sort(presenter.getData(), new Comparator<Sport>() {
            @Override
            public int compare(Sport first, Sport second) {
                return first.getName().compareTo(second.getName());
            }
        });

        adapter = new SportAdapter(getActivity(), presenter.getData(), presenter.getGlide(), position -> {
            presenter.openLeagueScreen(position);
        });
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    /**
     * Filter ok and cancel have no effect here.
     */
    @Override
    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER typeFilter) {
    }
}
