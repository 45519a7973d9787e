/*
 * Shows one sport's line events in a sticky-header list and passes loading, titles, filters,
 * navigation and bets to the injected presenter. newInstance puts the sport name, page and leagues
 * into the arguments. initAdapter builds the adapter from the presenter's data and wires up the
 * click callbacks. The roll-out flag lives in the presenter; updateRoll copies it into the adapter
 * and redraws the list. All three click callbacks share one timestamp, so any second tap within a
 * second is dropped, whichever kind it is.
 */
package by.vallenex.maxline.fragment.screen.line;

import android.os.Bundle;
import android.os.SystemClock;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.LineEventAdapter;
import by.vallenex.maxline.adapter.model.FilterItem;
import by.vallenex.maxline.fragment.presenter.line.LineEventListPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseItemUploadPageFragment;
import by.vallenex.maxline.fragment.view.LineEventListView;
import by.vallenex.maxline.net.response.result.line.Event;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

public class LineEventListFragment extends BaseItemUploadPageFragment<LineEventListView, Event, LineEventListPresenter> implements LineEventListView {

    /**
     * Time of the last accepted click, from SystemClock.elapsedRealtime in milliseconds. All three
     * callbacks read and write it, so a bet tap 0.5 s after an event tap is dropped. Starting at 0
     * lets the first tap through once a second has passed since boot.
     */
    protected long mLastClickTime = 0;

    /**
     * The int page is stored as a long. The leagues are copied into a new ArrayList because
     * putParcelableArrayList takes an ArrayList, so any List the caller passes works.
     */
    public static LineEventListFragment newInstance(int pageNumber, String sportName, List<FilterItem> leagues) {
        LineEventListFragment fragment = new LineEventListFragment();
        Bundle args = new Bundle();
        args.putString("sportName", sportName);
        args.putLong("page", pageNumber);
        args.putParcelableArrayList("leagues", new ArrayList<>(leagues));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On return from the back stack the fragment reloads the data, resets the title, reapplies the
     * presenter's roll-out flag to the adapter and shows the bet setting again.
     */
    @Override
    public void onResumeFromBackStack() {
        presenter.firstLoad();
        presenter.setTitle();
        updateRoll();
        presenter.showSettingBet();
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.setTitle();
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    @Override
    protected void initAdapter() {
        // The roll-out flag passed here is the value at the moment the adapter is built. Later
        // changes reach the adapter only through updateRoll.
        adapter = new LineEventAdapter(getActivity(), presenter.getData(), presenter.getSport(), presenter.getColors(), presenter.getLeagues(), presenter.isRollOut(), new LineEventAdapter.OnEventClick() {
            @Override
            public void onEventClick(long eventId, String teamOneName, Long teamOneId, Long teamTwoId, String teamTwoName, String sportName, long leagueId, String leagueName) {
                // Debounce: a tap is ignored if it comes less than 1000 ms after the last accepted
                // one. For example, with a last accepted tap at 5000, a tap at 5800 is dropped and
                // a tap at 6000 passes, because 1000 is not less than 1000.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                presenter.openEventFullScreen(eventId, teamOneName, teamOneId, teamTwoId, teamTwoName, sportName, leagueId, leagueName);
            }

            @Override
            public void onEventClick(int position) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                presenter.openEventFullScreen(position);
            }

            @Override
            public void onBetClick(long eventId, String teamOneName, String teamTwoName, Long teamOneId, Long teamTwoId, String leagueName, float betCoefficient) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                presenter.doBet(eventId, teamOneName, teamTwoName, teamOneId, teamTwoId, leagueName, betCoefficient);
            }
        });
        // The cast requires the adapter to implement StickyRecyclerHeadersAdapter; otherwise it
        // throws ClassCastException.
        rvMain.addItemDecoration(new StickyRecyclerHeadersDecoration((StickyRecyclerHeadersAdapter) adapter));
    }

    @Override
    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER typeFilter) {
        // Any filter type other than ROLL_OUT, including a cancel, turns roll-out off.
        presenter.setRollOut(typeFilter == BaseDrawerActivity.TYPE_FILTER.ROLL_OUT);
        updateRoll();
    }

    /**
     * Public form of the same logic. LineEventPageFragment calls it to pass a filter choice to
     * each child list.
     */
    public void updateRoll(BaseDrawerActivity.TYPE_FILTER typeFilter) {
        presenter.setRollOut(typeFilter == BaseDrawerActivity.TYPE_FILTER.ROLL_OUT);
        updateRoll();
    }

    protected void updateRoll() {
        // adapter is null until initAdapter has run. Until then only the presenter's flag changes,
        // and the adapter reads that flag when it is created.
        if (adapter != null) {
            ((LineEventAdapter) adapter).setRoll(presenter.isRollOut());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setFilter(List<Long> filterItems) {
        presenter.setFilter(filterItems);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
