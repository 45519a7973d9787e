/*
 * Lists live sports for the TV variant, using the same SportAdapter and Glide loader as the plain
 * live list, but data and navigation come from LiveTvListPresenter. A row tap opens events by
 * position, and the drawer's OPEN action shows the filter. A filter result bundle is passed on to
 * open the event screen, and league filters go straight to the presenter.
 */
package by.vallenex.maxline.fragment.screen.live;

import android.os.Bundle;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.SportAdapter;
import by.vallenex.maxline.fragment.presenter.live.LiveTvListPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseItemUploadPageFragment;
import by.vallenex.maxline.fragment.view.LiveListView;
import by.vallenex.maxline.net.db.Sport;

import java.util.List;

public class LiveTvListFragment extends BaseItemUploadPageFragment<LiveListView, Sport, LiveTvListPresenter> implements LiveListView {

    /**
     * Only the page number goes into the arguments, as a long under "page".
     */
    public static LiveTvListFragment newInstance(final int page) {
        final LiveTvListFragment fragment = new LiveTvListFragment();
        final Bundle args = new Bundle();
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
        adapter = new SportAdapter(getActivity(), presenter.getData(), presenter.getGlide(),
                pos -> presenter.openEventScreen(pos));
    }

    @Override
    public void clickOkCancelFilter(final BaseDrawerActivity.TYPE_FILTER type) {
        // Any type but OPEN does nothing; calling equals on a null type throws
        // NullPointerException.
        if (type.equals(BaseDrawerActivity.TYPE_FILTER.OPEN)) {
            presenter.openFilter();
        }
    }

    @Override
    public void onFilterChanged(final Bundle args) {
        presenter.openEventScreen(args);
    }

    @Override
    public void setFilter(List<Long> leaguesIds) {
        presenter.setFilter(leaguesIds);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
