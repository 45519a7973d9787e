/*
 * Shows live events in a recycler view with sticky section headers and sends taps on events and
 * bets to the presenter. The adapter is built from the presenter's data, sports, leagues and
 * roll-out flag. All three click callbacks share one one-second debounce. The roll-out flag lives
 * in the presenter, and updateRoll copies it into the adapter and redraws every row when the
 * drawer filter changes or the screen comes back from the back stack.
 */
package by.vallenex.maxline.fragment.screen.live;

import android.os.Bundle;
import android.os.SystemClock;

import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.adapter.LiveEventAdapter;
import by.vallenex.maxline.fragment.presenter.live.LiveEventListPresenter;
import by.vallenex.maxline.fragment.screen.base.BaseItemUploadPageFragment;
import by.vallenex.maxline.fragment.view.EventListView;
import by.vallenex.maxline.net.response.live.LiveEvent;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

public class LiveEventListFragment extends BaseItemUploadPageFragment<EventListView, LiveEvent, LiveEventListPresenter> implements EventListView {

    /**
     * Elapsed-realtime milliseconds of the last accepted tap, 0 until the first one; it is shared
     * by event and bet taps, so a bet tap within a second of an event tap is also dropped.
     */
    protected long mLastClickTime = 0;

    /**
     * Only the page number goes into the arguments, widened to a long under the "page" key.
     */
    public static LiveEventListFragment newInstance(final int page, final List<Integer> ids) {
        final LiveEventListFragment fragment = new LiveEventListFragment();
        final Bundle args = new Bundle();
        args.putLong("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResumeFromBackStack() {
        super.onResumeFromBackStack();
        // Pushes the current roll-out flag into the adapter before reloading, so rows match it
        // even before new data arrives.
        updateRoll();
        presenter.firstLoad();
    }

    @Override
    protected void getNewData() {
        presenter.firstLoad();
    }

    @Override
    protected void initAdapter() {
        adapter = new LiveEventAdapter(getActivity(), presenter.getData(),
                R.color.event_color, presenter.getSports(), presenter.getLeagues(), presenter.isRollOut(),
                new LiveEventAdapter.OnEventClick() {
                    @Override
                    public void onEventClick(long event_id, String event_name, Long sport_id, Long league_id,
                                             String team1, String team2, long timestamp, String scoreboard, boolean event_started) {
                        // Drops the tap if under 1000 ms have passed since the last accepted one:
                        // last at 5000 and a tap at 5600 gives 600, which is ignored, while a tap
                        // at 6100 gives 1100, which is taken; ignored taps leave mLastClickTime
                        // unchanged.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                            return;
                        mLastClickTime = SystemClock.elapsedRealtime();
                        presenter.openEventFullScreen(event_id, event_name, sport_id, league_id, team1, team2, timestamp, scoreboard);
                    }

                    @Override
                    public void onEventClick(final int eventId) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                            return;
                        mLastClickTime = SystemClock.elapsedRealtime();

                        presenter.openEventFullScreen(eventId);
                    }

                    @Override
                    public void onBetClick(final long event_id, final String event_name, final String outcomeName,
                                           final Long sport_id, final Long league_id,
                                           final String duration, final float koef) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                            return;
                        mLastClickTime = SystemClock.elapsedRealtime();

                        presenter.doBet(event_id, event_name, outcomeName,
                                sport_id, league_id, duration, koef);
                    }
                });
        // The cast throws ClassCastException at runtime unless LiveEventAdapter implements
        // StickyRecyclerHeadersAdapter; the decoration draws the section headers above the rows.
        rvMain.addItemDecoration(new StickyRecyclerHeadersDecoration((StickyRecyclerHeadersAdapter) adapter));
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void clickOkCancelFilter(final BaseDrawerActivity.TYPE_FILTER type) {
        // Any filter type other than ROLL_OUT, OPEN included, turns roll-out off.
        presenter.setRollOut(type == BaseDrawerActivity.TYPE_FILTER.ROLL_OUT);
        updateRoll();
    }

    protected void updateRoll() {
        // The adapter is null until initAdapter has run, so an earlier call only changes the
        // presenter flag.
        if (adapter != null) {
            ((LiveEventAdapter) adapter).setRoll(presenter.isRollOut());
            // Full refresh, since the flag is applied to the adapter as a whole, not to a single
            // position.
            adapter.notifyDataSetChanged();
        }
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
