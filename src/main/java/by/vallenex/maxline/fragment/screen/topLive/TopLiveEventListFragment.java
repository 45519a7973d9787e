/*
 * Shows a page of top live events. Its rows come from the adapter in by.vallenex.maxline.adapter,
 * which is fed the presenter's data, sport and league maps and roll-out flag, and a
 * StickyRecyclerHeadersDecoration draws the sticky headers. Taps from that adapter are debounced
 * and passed to the presenter to open an event or place a bet. The roll-out flag is kept in the
 * presenter: updateRoll copies it into the adapter and redraws every row. Reloads go through
 * presenter.firstLoad.
 */
package by.vallenex.maxline.fragment.screen.topLive;

import android.os.Bundle;
import android.os.SystemClock;

import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.fragment.screen.base.BaseItemUploadPageFragment;
import by.vallenex.maxline.fragment.view.EventListView;
import by.vallenex.maxline.net.response.live.LiveEvent;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

public class TopLiveEventListFragment extends BaseItemUploadPageFragment<EventListView, LiveEvent,
        TopLiveEventListPresenter> implements EventListView {

    /**
     * Time of the last accepted tap, shared by all three callbacks, so any tap within 1000 ms of
     * an accepted one is dropped, even a tap of another kind.
     */
    protected long mLastClickTime = 0;

    public static TopLiveEventListFragment newInstance(int id) {
        TopLiveEventListFragment myFragment = new TopLiveEventListFragment();
        Bundle args = new Bundle();
        // The page id is stored as a long under "page".
        args.putLong("page", id);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        // The roll flag reaches the adapter before the reload starts.
        updateRoll();
        presenter.firstLoad();
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    @Override
    protected void initAdapter() {
        adapter = new by.vallenex.maxline.adapter.LiveEventAdapter(getActivity(),
                presenter.getData(),
                1,
                presenter.getSports(),
                presenter.getLeagues(),
                presenter.isRollOut(),
                new by.vallenex.maxline.adapter.LiveEventAdapter.OnEventClick() {
            @Override
            public void onEventClick(long id, String title, Long leagueId, Long sportId, String team1, String team2, long time, String timeStr, boolean isLive) {
                // For example, a tap at 10,500 ms after one accepted at 10,000 ms is ignored and
                // leaves mLastClickTime unchanged.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                presenter.openEventFullScreen(id, title, leagueId, sportId, team1, team2, time, timeStr);
            }
            @Override
            public void onEventClick(int position) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                presenter.openEventFullScreen(position);
            }

            @Override
            public void onBetClick(long id, String factorId, String title, Long leagueId, Long sportId, String name, float value) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                presenter.doBet(id, factorId, title, leagueId, sportId, name, value);
            }
        });
        // The cast fails at runtime unless the adapter implements StickyRecyclerHeadersAdapter;
        // the decoration draws headers from that adapter's header ids.
        rvMain.addItemDecoration(new StickyRecyclerHeadersDecoration((StickyRecyclerHeadersAdapter) adapter));
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void clickOkCancelFilter(BaseDrawerActivity.TYPE_FILTER typeFilter) {
        // ROLL_OUT turns the factor area on, and any other filter type turns it off.
        presenter.setRollOut(typeFilter == BaseDrawerActivity.TYPE_FILTER.ROLL_OUT);
        updateRoll();
    }

    protected void updateRoll() {
        // Skipped while the adapter has not been built; notifyDataSetChanged rebinds every row so
        // the new flag takes effect.
        if(adapter != null) {
            ((by.vallenex.maxline.adapter.LiveEventAdapter) adapter).setRoll(presenter.isRollOut());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setFilter(List<Long> filter) {
        presenter.setFilter(filter);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }
}
