/*
 * Tests the announcements screen. Its pager has a by-time page and a by-sport page, each showing
 * the same four upcoming events in a different order under league headers. Tapping a row goes
 * through two activities: the main screen starts a notification-event activity, and that one
 * starts the event activity with the chosen event as a parcel. The event screen's header and
 * markets are then checked.
 */
package by.vallenex.maxline.events;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.EventActivity;
import by.vallenex.maxline.activity.NotifEventActivity;
import by.vallenex.maxline.adapter.ResultSoonAdapter;
import by.vallenex.maxline.adapter.ResultSoonAdapterHolders;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.fragment.screen.events.EventFullNewFragment;
import by.vallenex.maxline.fragment.screen.events.HeaderFragment;
import by.vallenex.maxline.fragment.screen.soon.SoonPageFragment;

import static by.vallenex.maxline.events.EventSteps.fragment;
import static by.vallenex.maxline.events.EventSteps.list;
import static by.vallenex.maxline.events.EventSteps.menu;
import static by.vallenex.maxline.events.EventSteps.row;
import static by.vallenex.maxline.events.EventSteps.rows;
import static by.vallenex.maxline.events.EventSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The announcements of upcoming live events, by time or by sport, under league headers. */
@RunWith(RobolectricTestRunner.class)
public class SoonTest {

    @Rule public AppRule app = new AppRule();

    @Test
    public void announcementsListUpcomingEventsUnderTheirLeagueAndARowOpensThatEvent() {
        Activity main = app.start();
        menu(main, R.string.preview_title);
        ViewPager pager = fragment(app, main, SoonPageFragment.class).getView().findViewById(R.id.vpMain);
        // instantiateItem hands back each page's fragment from the adapter, so both pages are read
        // without swiping.
        RecyclerView byTime = list((Fragment) pager.getAdapter().instantiateItem(pager, 0));
        RecyclerView bySport = list((Fragment) pager.getAdapter().instantiateItem(pager, 1));
        // teams reduces each row to its first team, which makes the order of the two pages easy to
        // compare.
        assertEquals("[Джокович Н., Ливерпуль, Реал Мадрид, Динамо Минск]", teams(rows(app, byTime, 4)));
        assertEquals("[Ливерпуль, Реал Мадрид, Джокович Н., Динамо Минск]", teams(rows(app, bySport, 4)));
        // Headers are read per position; the football league is the header for position 1 and
        // tennis for position 0.
        assertEquals("Футбол. Англия. Премьер-лига", header(byTime, 1));
        assertEquals("Теннис. ATP. Мадрид", header(byTime, 0));

        // The tap goes to the row's inner soonLL layout, not to the row view itself.
        row(byTime, "Ливерпуль").findViewById(R.id.soonLL).performClick();
        Intent notify = app.waitForStarted(main);
        assertEquals(NotifEventActivity.class.getName(), notify.getComponent().getClassName());
        // The notification activity is launched from the first intent and must start the event
        // activity in turn.
        Intent open = app.waitForStarted(app.launch(notify));
        assertEquals(EventActivity.class.getName(), open.getComponent().getClassName());
        // The event activity gets its events as a parcelable list under "dataItems", here with the
        // one tapped event.
        List<EventFull> events = open.getExtras().getParcelableArrayList("dataItems");
        assertEquals(1, events.size());
        assertEquals(6001, events.get(0).getId());
        assertEquals("Ливерпуль", events.get(0).getTeam1());
        assertEquals("Футбол.Англия. Премьер-лига", events.get(0).getTitle());
        Activity event = app.launch(open);
        // The event header starts with the title followed by the first team.
        assertTrue(texts(fragment(app, event, HeaderFragment.class).getView()).startsWith("Футбол.Англия. Премьер-лига Ливерпуль"));
        List<String> markets = rows(app, list(fragment(app, event, EventFullNewFragment.class)), 3);
        // The third market row is the total, with its line and odds on both sides.
        assertEquals("Тотал Б 2.5 1.7 М 2.5 2.15", markets.get(2));
    }

    /** The first team of each row, which reads "Событие: team1 — team2 time". */
    private static String teams(List<String> rows) {
        List<String> teams = new ArrayList<>();
        // Cuts from the end of the "Событие: " prefix to the dash. For example, "Событие:
        // Ливерпуль — Челси 20:00" gives "Ливерпуль". A row with no dash makes substring throw.
        for (String row : rows) teams.add(row.substring("Событие: ".length(), row.indexOf(" — ")));
        // List.toString gives the "[a, b]" form that the assertions spell out.
        return teams.toString();
    }

    /** The sticky header the list draws above the item. */
    private static String header(RecyclerView list, int position) {
        ResultSoonAdapter adapter = (ResultSoonAdapter) list.getAdapter();
        // The adapter's own create and bind calls build the header for one position, so its text
        // is read without the list drawing it.
        ResultSoonAdapterHolders.HEADViewHolder holder = adapter.onCreateHeaderViewHolder(list);
        adapter.onBindHeaderViewHolder(holder, position);
        return texts(holder.itemView);
    }
}
