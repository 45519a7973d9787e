/*
 * Tests the news screen. The first test reads two categories from the pager. It checks the first
 * category's rows with their dates, counted back from today, and that a row's details button
 * starts a VIEW intent with the article link. The second test stops the test server before opening
 * the screen and expects an error toast.
 */
package by.vallenex.maxline.info;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.news.NewsListFragment;
import by.vallenex.maxline.fragment.presenter.news.NewsPageFragment;

import static by.vallenex.maxline.info.InfoSteps.fragment;
import static by.vallenex.maxline.info.InfoSteps.menu;
import static by.vallenex.maxline.info.InfoSteps.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The news of each category, and a row's page. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Rule public AppRule app = new AppRule();

    @Test
    public void newsShowsTheServersNewsByCategoryAndARowOpensItsPage() {
        Activity main = app.start();
        menu(main, R.string.news_title);
        NewsPageFragment page = fragment(app, main, NewsPageFragment.class);
        ViewPager pager = page.getView().findViewById(R.id.vpMain);
        // instantiateItem gives the category pages' fragments from the adapter without swiping to
        // them.
        NewsListFragment first = (NewsListFragment) pager.getAdapter().instantiateItem(pager, 0);
        NewsListFragment second = (NewsListFragment) pager.getAdapter().instantiateItem(pager, 1);

        // Dates show as day and month. The second item is two days old, 2 × 86400000 ms earlier.
        String today = new SimpleDateFormat("dd.MM").format(new Date());
        RecyclerView list = first.getView().findViewById(R.id.rvMain);
        assertArrayEquals(new String[] {
                today + " Новая линия на Премьер-лигу Расширенная роспись на матчи тура. Подробнее",
                new SimpleDateFormat("dd.MM").format(new Date(System.currentTimeMillis() - 2 * 86400000L))
                        + " Обновление приложения Вышла версия 1.9.0. Подробнее"}, rows(app, list, 2));
        // The second category holds a single item.
        assertEquals(1, rows(app, second.getView().findViewById(R.id.rvMain), 1).length);

        // rows measures and lays out the list again, so child 1 exists as a view before its button
        // is tapped.
        rows(app, list, 2);
        // The details button of the second row opens that news item's page.
        list.getChildAt(1).findViewById(R.id.detailsButton).performClick();
        Intent intent = app.waitForStarted(main);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://bookmaker.example/news/site/app-1-9-0", intent.getDataString());
    }

    @Test
    public void newsTellsWhenTheServerCanNotBeReached() {
        Activity main = app.start();
        // Stopping the server before the screen opens makes its request fail.
        app.server().stop();
        // Clearing earlier toasts means a toast found later can only come from this failure.
        ShadowToast.reset();
        menu(main, R.string.news_title);
        // Only the toast's presence is checked, not its text.
        app.waitFor("the error", () -> ShadowToast.getTextOfLatestToast() != null);
    }
}
