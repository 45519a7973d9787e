/*
 * Opens event screens from the live football list and from the line's sports and leagues. It
 * checks the toolbar title, the header text and the market rows, each row read as the joined texts
 * that EventSteps collects. The last two tests use the extras buttons: without a login, the
 * statistics tap starts nothing and shows the login dialog. After login, each extra either starts
 * an activity (statistics, video) or loads an address into a web view on the screen, read back
 * through Robolectric's shadow. List steps wait for an exact item count and lay the list out so
 * rows can be found by text.
 */
package by.vallenex.maxline.events;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.StatisticActivity;
import by.vallenex.maxline.fragment.screen.events.EventFullNewFragment;
import by.vallenex.maxline.fragment.screen.events.HeaderFragment;
import by.vallenex.maxline.fragment.screen.line.LineEventListFragment;
import by.vallenex.maxline.fragment.screen.line.LineLeaguePageFragment;
import by.vallenex.maxline.fragment.screen.line.LinePageFragment;
import by.vallenex.maxline.fragment.screen.live.LiveEventListFragment;
import by.vallenex.maxline.fragment.screen.live.LiveListFragment;
import by.vallenex.maxline.util.Setting;

import static by.vallenex.maxline.events.EventSteps.fragment;
import static by.vallenex.maxline.events.EventSteps.list;
import static by.vallenex.maxline.events.EventSteps.menu;
import static by.vallenex.maxline.events.EventSteps.page;
import static by.vallenex.maxline.events.EventSteps.row;
import static by.vallenex.maxline.events.EventSteps.rows;
import static by.vallenex.maxline.events.EventSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The event screen with all its markets and header, and the event's extras. */
@RunWith(RobolectricTestRunner.class)
public class EventScreenTest {

    @Rule public AppRule app = new AppRule();

    @Test
    public void anEventShowsAllItsMarketsInGroupsUnderAHeaderWithTeamsAndScore() {
        Activity main = app.start();
        RecyclerView events = footballEvents(main);
        // Opens the event whose row mentions this team.
        Activity event = open(main, events, "Арсенал");
        assertEquals(main.getString(R.string.event_full),
                String.valueOf(((Toolbar) event.findViewById(R.id.toolbar)).getTitle()));
        // The header's visible texts joined by spaces, starting with the sport, country and
        // league, then the teams and score.
        assertTrue(texts(fragment(app, event, HeaderFragment.class).getView())
                .startsWith("Футбол. Англия. Премьер-лига Арсенал (1:0) 1 : 0 Челси"));
        List<String> markets = markets(event, 3);
        // endsWith, since the first market row can carry text before the market itself.
        assertTrue(markets.get(0), markets.get(0).endsWith("Исход П1 1.55 X 3.9 П2 6.2"));
        assertEquals("Двойной шанс 1X 1.12 12 1.3 X2 2.45", markets.get(1));
        assertEquals("Тотал Б 2.5 1.85 М 2.5 1.95", markets.get(2));

        // The first event screen is finished and the looper idles a second before a second event
        // is opened from the same list.
        event.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(markets(open(main, events, "Барселона"), 2).get(1).startsWith("Фора Ф1 -1.5 1.9"));
    }

    @Test
    public void aLineEventOpensWithItsHeaderAndMarkets() {
        Activity main = app.start();
        menu(main, R.string.line_title);
        // Page 0 of the line pager holds the sports list, which should have four rows.
        RecyclerView sports = list(page(app, fragment(app, main, LinePageFragment.class), 0));
        rows(app, sports, 4);
        row(sports, "Хоккей").performClick();
        RecyclerView leagues = list(page(app, fragment(app, main, LineLeaguePageFragment.class), 0));
        rows(app, leagues, 1);
        row(leagues, "КХЛ").performClick();
        RecyclerView events = list(fragment(app, main, LineEventListFragment.class));
        rows(app, events, 1);
        Activity event = open(main, events, "Динамо Минск");
        String header = texts(fragment(app, event, HeaderFragment.class).getView());
        // The opponent's name is only checked to be somewhere in the header.
        assertTrue(header, header.startsWith("Хоккей. КХЛ Динамо Минск") && header.contains("Йокерит"));
        // The single market row in List.toString form.
        assertEquals("[Исход П1 2.6 X 4.1 П2 2.3]", markets(event, 1).toString());
    }

    @Test
    public void theExtrasAskForALoginThenOpenTheirPagesForThatEvent() {
        Activity main = app.start();
        Activity event = open(main, footballEvents(main), "Арсенал");
        View screen = fragment(app, event, EventFullNewFragment.class).getView();
        screen.findViewById(R.id.openStat).performClick();
        // Nothing is started before a login; the tap shows the login dialog.
        assertNull(shadowOf(event).getNextStartedActivity());
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.login)).setText("test@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.btnAuth).performClick();
        app.waitFor("the login", () -> !login.isShowing());
        // The token is read after login; the video and player addresses carry it.
        String token = Setting.getInstance(event).getToken();

        screen.findViewById(R.id.openStat).performClick();
        Intent statistics = app.waitForStarted(event);
        assertEquals(StatisticActivity.class.getName(), statistics.getComponent().getClassName());
        // The statistics address is passed in the URI extra and loaded as is by the statistics web
        // view.
        assertEquals("https://sportsbook.example/mstat.php?p=5001", statistics.getStringExtra("URI"));
        WebView page = app.launch(statistics).findViewById(R.id.statistic_web_view);
        assertEquals("https://sportsbook.example/mstat.php?p=5001", shadowOf(page).getLastLoadedUrl());

        screen.findViewById(R.id.openVideo).performClick();
        assertEquals("https://sportsbook.example/event/video/5001?platform=android&atoken=" + token,
                app.waitForStarted(event).getDataString());

        screen.findViewById(R.id.openTracker).performClick();
        // Idles so the tracker web view is shown and told to load.
        app.idle();
        assertEquals("https://sportsbook.example/tracker/get/5001/2", loaded(screen, R.id.trackerView));

        screen.findViewById(R.id.repeatLinkRl).performClick();
        app.idle();
        // The replay address is on the test server's own base URL.
        assertEquals(app.server().url() + "tv/5001/replay", loaded(screen, R.id.repeatLinkView));

        screen.findViewById(R.id.openTvLink).performClick();
        assertEquals("https://sportsbook.example/player/view/5001?atoken=" + token + "&cors=1",
                loaded(screen, R.id.tvLinkVideoView));
    }

    @Test
    public void anEventWithAStreamShowsItsLinkAndPlaysItAndItsOtherStatistics() {
        Activity main = app.start();
        Activity event = open(main, footballEvents(main), "Барселона");
        View screen = fragment(app, event, EventFullNewFragment.class).getView();
        String stream = app.server().url() + "tv/5002/twitch";
        // This event has a stream, so its comment block shows the stream address.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.commentLL).getVisibility());
        assertEquals(stream, ((TextView) screen.findViewById(R.id.tvUrl)).getText().toString());
        screen.findViewById(R.id.openTwitch).performClick();
        app.idle();
        assertEquals(stream, loaded(screen, R.id.trackerView));

        screen.findViewById(R.id.openStat).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.login)).setText("test@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.btnAuth).performClick();
        app.waitFor("the login", () -> !login.isShowing());
        screen.findViewById(R.id.openStat).performClick();
        // This event's statistics point at the game popup page for 5002.
        assertTrue(app.waitForStarted(event).getStringExtra("URI").endsWith("/statistic/game_popup/5002"));
    }

    /** The live football events, reached from the live page. */
    private RecyclerView footballEvents(Activity main) {
        RecyclerView sports = list(fragment(app, main, LiveListFragment.class));
        // Waits for exactly four live sports before opening football, which should show two
        // events.
        rows(app, sports, 4);
        row(sports, "Футбол").performClick();
        RecyclerView events = list(fragment(app, main, LiveEventListFragment.class));
        rows(app, events, 2);
        return events;
    }

    /** Taps the event's row and shows the screen it opens. */
    private Activity open(Activity main, RecyclerView events, String team) {
        // The click goes to the row's title view rather than the row.
        row(events, team).findViewById(R.id.title).performClick();
        return app.launch(app.waitForStarted(main));
    }

    private List<String> markets(Activity event, int count) {
        // The event screen's market list with an exact row count, returned as the rows' texts.
        return rows(app, list(fragment(app, event, EventFullNewFragment.class)), count);
    }

    /** The address the web view was last told to load, once it shows. */
    private static String loaded(View screen, int id) {
        WebView view = screen.findViewById(id);
        // Asserts the web view is visible before reading its last loaded address.
        assertEquals(View.VISIBLE, view.getVisibility());
        return shadowOf(view).getLastLoadedUrl();
    }
}
