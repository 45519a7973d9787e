/*
 * Tests that walk the prematch line from the drawer. The first test goes from the sport list to a
 * sport's leagues to a league's events, checking row texts and the toolbar title at each step. The
 * second test selects period tabs and checks how much of each sport is left. It then checks that
 * the league screen opens on the same tab, and that a league picked in the filter activity leaves
 * only that league's event. The third test follows tennis on the next-hour tab down to its one
 * event.
 */
package by.vallenex.maxline.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.base.BaseDrawerActivity;
import by.vallenex.maxline.activity.FilterActivity;
import by.vallenex.maxline.fragment.screen.FilterFragment;
import by.vallenex.maxline.fragment.screen.line.LineEventListFragment;
import by.vallenex.maxline.fragment.screen.line.LineLeaguePageFragment;
import by.vallenex.maxline.fragment.screen.line.LinePageFragment;

import static by.vallenex.maxline.events.EventSteps.fragment;
import static by.vallenex.maxline.events.EventSteps.list;
import static by.vallenex.maxline.events.EventSteps.menu;
import static by.vallenex.maxline.events.EventSteps.page;
import static by.vallenex.maxline.events.EventSteps.row;
import static by.vallenex.maxline.events.EventSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The prematch line by sport, league and period, and the league filter. */
@RunWith(RobolectricTestRunner.class)
public class LineTest {

    /**
     * JUnit builds a new test object for each test, so each test gets its own rule and its own
     * started app.
     */
    @Rule public AppRule app = new AppRule();

    @Test
    public void lineShowsSportsThenTheSportsLeaguesThenTheLeaguesEventsWithOdds() {
        Activity main = app.start();
        menu(main, R.string.line_title);
        RecyclerView sports = list(page(app, fragment(app, main, LinePageFragment.class), 0));
        // Each sport row reads as the sport name followed by a count, so "Футбол 3" on the
        // all-time tab 0 is football's three events; the tab test below compares its narrower
        // counts against these.
        assertEquals(Arrays.asList("Баскетбол 1", "Теннис 1", "Футбол 3", "Хоккей 1"), rows(app, sports, 4));

        // The row is picked by part of its text, as "Англия" below selects the "Англия.
        // Премьер-лига" row.
        row(sports, "Футбол").performClick();
        // The league screen is a pager of its own, and page 0 here matches the sport page's tab 0.
        RecyclerView leagues = list(page(app, fragment(app, main, LineLeaguePageFragment.class), 0));
        assertEquals(Arrays.asList("Англия. Премьер-лига", "Испания. Ла Лига"), rows(app, leagues, 2));
        // The toolbar title changes at each level, so it shows which screen is on top.
        assertEquals(main.getString(R.string.line_league_title), title(main));

        row(leagues, "Англия").performClick();
        // The selected league holds two events, each row showing the match and then its markets
        // with odds.
        List<String> events = rows(app, list(fragment(app, main, LineEventListFragment.class)), 2);
        // endsWith skips whatever the row shows before the teams; the market names and odds must
        // match exactly.
        assertTrue(events.get(0), events.get(0).endsWith("Ливерпуль — Манчестер Сити Исход П1 2.4 X 3.5 П2 2.9"
                + " Тотал Б(2.5) 1.7 М(2.5) 2.15"));
        assertTrue(events.get(1), events.get(1).endsWith("Тоттенхэм — Эвертон Исход П1 1.75 X 3.8 П2 4.7"
                + " Фора Ф1(-1.0) 2.05 Ф2(+1.0) 1.8"));
        assertEquals(main.getString(R.string.line_event_title), title(main));
    }

    @Test
    public void thePeriodTabsAndTheLeagueFilterNarrowTheLine() {
        Activity main = app.start();
        menu(main, R.string.line_title);
        LinePageFragment linePage = fragment(app, main, LinePageFragment.class);
        TabLayout tabs = linePage.getView().findViewById(R.id.tlMain);
        // The next 1, 2, 3, 6 and 12 hours; the seed's events start in 45 and 100 minutes, 5, 8, 26
        // and 30 hours.
        String[][] periods = {{"Теннис 1"}, {"Теннис 1", "Футбол 1"}, {"Теннис 1", "Футбол 1"},
                {"Теннис 1", "Футбол 2"}, {"Теннис 1", "Футбол 2", "Хоккей 1"}};
        // Tabs 2 to 6 map to periods[0] to periods[4]. For example, tab 2 expects only "Теннис 1",
        // and tab 6 expects three sports. The expected row count is that entry's length.
        for (int tab = 2; tab < 7; tab++) {
            tabs.getTabAt(tab).select();
            assertEquals(Arrays.asList(periods[tab - 2]), rows(app, list(page(app, linePage, tab)), periods[tab - 2].length));
        }
        // Page 6 is the last tab the loop selected, the widest period checked.
        RecyclerView sports = list(page(app, linePage, 6));

        row(sports, "Футбол").performClick();
        LineLeaguePageFragment leaguePage = fragment(app, main, LineLeaguePageFragment.class);
        // Advancing the main looper's clock runs work posted with a delay before the pager's
        // current item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The league pager opens on item 6, the period tab that was selected on the sport page.
        assertEquals(6, ((ViewPager) leaguePage.getView().findViewById(R.id.vpMain)).getCurrentItem());
        // Waits for the two football rows of page 6 before the filter is opened.
        rows(app, list(page(app, leaguePage, 6)), 2);

        // The toolbar's filter button; which page inits last decides whether it shows, so its
        // handler is called directly.
        ((BaseDrawerActivity) main).onMenuClick();
        Intent request = app.waitForStarted(main);
        Activity filter = app.launch(request);
        assertTrue(filter instanceof FilterActivity);
        RecyclerView items = list(fragment(app, filter, FilterFragment.class));
        // The filter lists the same two football leagues as the league screen in the first test.
        assertEquals(Arrays.asList("Англия. Премьер-лига", "Испания. Ла Лига"), rows(app, items, 2));
        row(items, "Англия").performClick();
        View apply = filter.findViewById(R.id.btnMenuOk);
        // Checks that the container holding the apply button is shown before the button is tapped.
        assertEquals(View.VISIBLE, ((View) apply.getParent()).getVisibility());
        apply.performClick();
        // The filter finishes with CODE_FILTER as its result code.
        assertEquals(FilterActivity.CODE_FILTER, shadowOf(filter).getResultCode());

        // The filter's result code and intent are delivered to the main activity as the answer to
        // the request it started.
        shadowOf(main).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // After the filter only the Premier League event is left, so the list holds a single row.
        List<String> events = rows(app, list(fragment(app, main, LineEventListFragment.class)), 1);
        assertTrue(events.get(0), events.get(0).contains("Ливерпуль — Манчестер Сити"));
    }

    @Test
    public void theTennisEventOfTheNextHourShowsItsWinnerOdds() {
        Activity main = app.start();
        menu(main, R.string.line_title);
        LinePageFragment linePage = fragment(app, main, LinePageFragment.class);
        ((TabLayout) linePage.getView().findViewById(R.id.tlMain)).getTabAt(2).select();
        // Tab 2 is the next hour, in which only tennis has an event.
        RecyclerView sports = list(page(app, linePage, 2));
        rows(app, sports, 1);
        row(sports, "Теннис").performClick();
        LineLeaguePageFragment leaguePage = fragment(app, main, LineLeaguePageFragment.class);
        // Same delayed-post wait as in the tab test, so the league pager has settled on tab 2
        // before its page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView leagues = list(page(app, leaguePage, 2));
        rows(app, leagues, 1);
        row(leagues, "ATP").performClick();
        List<String> events = rows(app, list(fragment(app, main, LineEventListFragment.class)), 1);
        // The winner market lists only П1 and П2, with no draw.
        assertTrue(events.get(0), events.get(0).endsWith("Джокович Н. — Циципас С. Победитель П1 1.4 П2 2.9"));
    }

    /**
     * String.valueOf turns a missing title into "null", so a missing title fails the equality
     * check instead of throwing.
     */
    private static String title(Activity main) {
        return String.valueOf(((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
    }
}
