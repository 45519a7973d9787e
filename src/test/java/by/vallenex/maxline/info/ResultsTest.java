/*
 * Tests the two results screens. Live results show a sport's results in a pager tab, with league
 * headers mixed into the rows. Tab 6 opens a sport picker activity with a search field. The picked
 * sport shows up on tab 1 after the main activity is paused and resumed. If the screen is left
 * before the server answers, no picker opens. Line results show a date's results per sport tab,
 * and the date-back button loads the previous day.
 */
package by.vallenex.maxline.info;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.result.ResultsPageFragment;
import by.vallenex.maxline.fragment.screen.result.ResultsTabFragment;
import by.vallenex.maxline.resultsLine.ResultsLinePageFragment;
import by.vallenex.maxline.resultsLine.ResultsLineTabFragment;

import static by.vallenex.maxline.info.InfoSteps.fragment;
import static by.vallenex.maxline.info.InfoSteps.menu;
import static by.vallenex.maxline.info.InfoSteps.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live results by sport and the sport picker, line results by date and sport. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    @Rule public AppRule app = new AppRule();

    @Test
    public void liveResultsShowEachSportsResultsAndThePickedSport() throws Exception {
        Activity main = app.start();
        menu(main, R.string.results_live_title);
        ResultsPageFragment page = fragment(app, main, ResultsPageFragment.class);
        ViewPager pager = page.getView().findViewById(R.id.viewpager);
        ResultsTabFragment football = (ResultsTabFragment) pager.getAdapter().instantiateItem(pager, 0);
        // The five rows mix headers and events: header, two events, the next league's header, and
        // one more row.
        String[] rows = rows(app, football.getView().findViewById(R.id.rvResults), 5);
        assertEquals("Футбол Англия. Премьер-лига", rows[0]);
        // Live results write the teams as "A-B" with no spaces around the dash, with the score by
        // period in brackets.
        assertTrue(rows[1], rows[1].startsWith("Событие: Вест Хэм-Брайтон Результат: 2:1 (1:0, 1:1)"));
        assertTrue(rows[2], rows[2].startsWith("Событие: Арсенал-Челси Результат: 1:0 (1:0)"));
        assertEquals("Футбол Испания. Ла Лига", rows[3]);

        // "Больше" opens the picker of the server's sports; the picked one is shown on its tab.
        TabLayout tabs = page.getView().findViewById(R.id.sliding_tabs_results);
        tabs.getTabAt(6).select();
        // Selecting tab 6 starts the picker, which is launched from the intent the main activity
        // started.
        Activity picker = app.launch(app.waitForStarted(main));
        RecyclerView sports = picker.findViewById(R.id.rsMain);
        assertArrayEquals(new String[] {"Теннис", "Футбол", "Хоккей"}, rows(app, sports, 3));
        ((EditText) picker.findViewById(R.id.edtSearch)).setText("хок");
        assertArrayEquals(new String[] {"Хоккей"}, rows(app, sports, 1));
        sports.getChildAt(0).findViewById(R.id.txtName).performClick();
        // Tapping a sport's name finishes the picker.
        assertTrue(picker.isFinishing());
        // Back on the results screen: it pauses and resumes with its pages.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
        // onPostResume is protected in Activity, so reflection with setAccessible is the way the
        // test calls it.
        Method postResume = Activity.class.getDeclaredMethod("onPostResume");
        postResume.setAccessible(true);
        postResume.invoke(main);
        // The picked hockey tab becomes selected at position 1, not at tab 6 where it was picked.
        app.waitFor("the hockey tab", () -> tabs.getSelectedTabPosition() == 1);
        assertEquals(View.VISIBLE, pager.getVisibility());
        ResultsTabFragment hockey = (ResultsTabFragment) pager.getAdapter().instantiateItem(pager, 1);
        rows = rows(app, hockey.getView().findViewById(R.id.rvResults), 3);
        assertEquals("Хоккей КХЛ", rows[0]);
        // Hockey rows give three periods in the brackets.
        assertTrue(rows[1], rows[1].startsWith("Событие: Авангард-Ак Барс Результат: 3:2 (1:0, 1:1, 1:1)"));
        assertTrue(rows[2], rows[2].startsWith("Событие: СКА-ЦСКА"));

        // Left before the server answers, the screen opens no picker.
        tabs.getTabAt(6).select();
        menu(main, R.string.news_title);
        // waitFor here serves as a one-second wall-clock pause, which gives a late answer time to
        // arrive.
        long until = System.currentTimeMillis() + 1000;
        app.waitFor("the server's answer", () -> System.currentTimeMillis() > until);
        // No activity was started, so the answer that came after leaving opened nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void lineResultsShowTheSportsResultsOfTheChosenDate() {
        Activity main = app.start();
        menu(main, R.string.results_line_title);
        ResultsLinePageFragment page = fragment(app, main, ResultsLinePageFragment.class);
        ViewPager pager = page.getView().findViewById(R.id.viewpager);
        ResultsLineTabFragment football = (ResultsLineTabFragment) pager.getAdapter().instantiateItem(pager, 0);
        ResultsLineTabFragment hockey = (ResultsLineTabFragment) pager.getAdapter().instantiateItem(pager, 1);
        RecyclerView list = football.getView().findViewById(R.id.rvResults);
        // Line results put spaces around the dash, unlike the live results above.
        assertTrue(rows(app, list, 2)[1].startsWith("Событие: Вест Хэм - Брайтон Результат: 2:1 (1:0, 1:1)"));
        // Each tab asks for its own sport id.
        assertArrayEquals(new String[] {"Хоккей. КХЛ"}, Arrays.copyOf(rows(app, hockey.getView().findViewById(R.id.rvResults), 2), 1));

        page.getView().findViewById(R.id.date_back).performClick();
        // The date field shows yyyy-MM-dd, one 86400000 ms day back from now.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        assertEquals(yesterday, ((TextView) page.getView().findViewById(R.id.txtDate)).getText().toString());
        // The list keeps two rows while it reloads, so the wait reads the rows again until row 1
        // names the previous day's match.
        app.waitFor("yesterday's results", () -> rows(app, list, 2)[1].contains("Атлетико - Бетис"));
        // The previous day's header is a different league.
        assertEquals("Футбол. Испания. Ла Лига", rows(app, list, 2)[0]);
    }
}
