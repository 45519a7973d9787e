/*
 * Tests of the live screens. The first test uses the sport list the app opens on: counts per
 * sport, an icon that gets set, then a sport's events with score and odds. It switches the roll-up
 * off and on to show and hide the markets. The other tests open the broadcasts and the top from
 * the drawer. Broadcasts keep only the events with a TV link, and the top mixes events of several
 * sports.
 */
package by.vallenex.maxline.events;

import android.app.Activity;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.live.LiveEventListFragment;
import by.vallenex.maxline.fragment.screen.live.LiveListFragment;
import by.vallenex.maxline.fragment.screen.live.LiveTvListFragment;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventListFragment;

import static by.vallenex.maxline.events.EventSteps.fragment;
import static by.vallenex.maxline.events.EventSteps.list;
import static by.vallenex.maxline.events.EventSteps.menu;
import static by.vallenex.maxline.events.EventSteps.row;
import static by.vallenex.maxline.events.EventSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The live sports, their events and their roll-up, the broadcasts and the top. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @Rule public AppRule app = new AppRule();

    @Test
    public void liveShowsSportsWithCountsThenASportsEventsWithScoreAndOddsWhichRollUp() {
        Activity main = app.start();
        // The live sport list is found right after start with no menu tap, so it is the first
        // screen the app shows.
        RecyclerView sports = list(fragment(app, main, LiveListFragment.class));
        assertEquals(Arrays.asList("Баскетбол 1", "Теннис 1", "Футбол 2", "Хоккей 1"), rows(app, sports, 4));
        ImageView icon = row(sports, "Футбол").findViewById(R.id.imgSport);
        // The description names what was awaited if the wait fails; the icon counts as loaded once
        // the ImageView holds any drawable.
        app.waitFor("the sport's icon", () -> icon.getDrawable() != null);

        row(sports, "Футбол").performClick();
        RecyclerView events = list(fragment(app, main, LiveEventListFragment.class));
        List<String> shown = rows(app, events, 2);
        // Each row ends with the teams, the score and every market with its odds.
        assertTrue(shown.get(0), shown.get(0).endsWith("Арсенал — Челси 1 : 0 Исход П1 1.55 X 3.9 П2 6.2"
                + " Двойной шанс 1X 1.12 12 1.3 X2 2.45 Тотал Б(2.5) 1.85 М(2.5) 1.95"));
        assertTrue(shown.get(1), shown.get(1).endsWith("Барселона — Севилья 0 : 0 Исход П1 1.45 X 4.4 П2 7.0"
                + " Фора Ф1(-1.5) 1.9 Ф2(+1.5) 1.9"));
        assertEquals(main.getString(R.string.line_event_title),
                String.valueOf(((Toolbar) main.findViewById(R.id.toolbar)).getTitle()));

        ((SwitchCompat) main.findViewById(R.id.btnRollUp)).setChecked(false);
        // rows is called again so the texts are read after the switch, and tail drops the running
        // time to leave teams and score, e.g. "Арсенал — Челси 1 : 0".
        assertEquals(Arrays.asList("Арсенал — Челси 1 : 0", "Барселона — Севилья 0 : 0"),
                Arrays.asList(tail(rows(app, events, 2).get(0)), tail(rows(app, events, 2).get(1))));
        ((SwitchCompat) main.findViewById(R.id.btnRollUp)).setChecked(true);
        // Switching back on brings the odds back.
        assertTrue(rows(app, events, 2).get(0).contains("Исход П1 1.55"));
    }

    @Test
    public void broadcastsListOnlyTheLiveEventsWithATvLink() {
        Activity main = app.start();
        menu(main, R.string.tv_broadcasts);
        RecyclerView sports = list(fragment(app, main, LiveTvListFragment.class));
        // Only tennis and football, one event each, have a TV link, against the four live sports
        // of the first test.
        assertEquals(Arrays.asList("Теннис 1", "Футбол 1"), rows(app, sports, 2));
        assertEquals(main.getString(R.string.tv_broadcasts),
                String.valueOf(((Toolbar) main.findViewById(R.id.toolbar)).getTitle()));

        row(sports, "Футбол").performClick();
        RecyclerView events = list(fragment(app, main, LiveEventListFragment.class));
        List<String> shown = rows(app, events, 1);
        // The football event with a broadcast is the same Arsenal–Chelsea match the live list
        // shows.
        assertTrue(shown.get(0), shown.get(0).contains("Арсенал — Челси"));
    }

    @Test
    public void topListsTheTopLiveEventsOfAllSports() {
        Activity main = app.start();
        menu(main, R.string.top_title);
        List<String> shown = rows(app, list(fragment(app, main, TopLiveEventListFragment.class)), 2);
        // The top's rows come from different sports, football first and then hockey, each with
        // score and odds.
        assertTrue(shown.get(0), shown.get(0).contains("Арсенал — Челси 1 : 0 Исход П1 1.55"));
        assertTrue(shown.get(1), shown.get(1).contains("СКА — ЦСКА 2 : 1 Исход П1 1.7"));
    }

    /** The row's text after its running time. */
    private static String tail(String row) {
        // indexOf finds the first space, so "T A — B" becomes "A — B". With no space, indexOf
        // gives -1 and the whole row is returned.
        return row.substring(row.indexOf(' ') + 1);
    }
}
