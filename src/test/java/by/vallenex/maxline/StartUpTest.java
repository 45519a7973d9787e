/*
 * Runs the app from its launcher activity to the main screen under Robolectric with native
 * graphics. The test checks three things: that the sport, currency and country tables fill, that
 * the first visible RecyclerView gets items, and that the toolbar shows the live title. It then
 * prints the drawer and the list rows and saves the screen as a PNG. findFirst and texts walk the
 * view tree depth-first, and save draws the decor view into a bitmap.
 */
package by.vallenex.maxline;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import by.vallenex.maxline.activity.MainActivity;
import by.vallenex.maxline.db.CountryDBService;
import by.vallenex.maxline.db.CurrencyDBService;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.db.SportDBService;
import by.vallenex.maxline.net.db.Country;
import by.vallenex.maxline.net.db.Currency;
import by.vallenex.maxline.net.db.Sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Start-up, and the start command: from the launcher to the main screen's live page, which
 * it prints and saves as target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartUpTest {

    /**
     * JUnit runs AppRule's before and after around each test: a new stub server and reset
     * singletons before, then closed activities and a stopped server after.
     */
    @Rule public AppRule app = new AppRule();

    @Test
    public void startUpLoadsReferenceDataAndOpensTheLivePage() throws Exception {
        // start runs SplashActivity, waits up to 15 seconds for the activity it opens, and returns
        // that one.
        Activity main = app.start();
        assertTrue(main instanceof MainActivity);

        DaoServiceFactory db = DaoServiceFactory.getInstance();
        List<Sport> sports = new ArrayList<>();
        List<Currency> currencies = new ArrayList<>();
        List<Country> countries = new ArrayList<>();
        // The lists are filled through readAll's callbacks, so their contents are checked through
        // the wait below, which idles the main looper between checks.
        db.getService(SportDBService.class).readAll(sports::addAll);
        db.getService(CurrencyDBService.class).readAll(currencies::addAll);
        db.getService(CountryDBService.class).readAll(countries::addAll);
        app.waitFor("reference data", () -> !sports.isEmpty() && !currencies.isEmpty() && !countries.isEmpty());

        // Looked up once, before the wait. The wait below only watches this one view's adapter,
        // and a null here makes it run until its 15-second timeout.
        RecyclerView list = findFirst(main.getWindow().getDecorView(), RecyclerView.class);
        app.waitFor("the live list", () -> list != null && list.getAdapter() != null
                && list.getAdapter().getItemCount() > 0);

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        System.out.println("Главный экран: " + toolbar.getTitle());
        ListView drawer = main.findViewById(R.id.leftDrawer);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a new, unattached row view for each item,
            // only for reading its text.
            View item = drawer.getAdapter().getView(i, null, drawer);
            System.out.println("  меню: " + texts(item));
        }
        // Measuring at exactly 480 px wide and at most 2000 px tall, then laying out, makes the
        // list create row views for the items that fit, which the loop below reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  строка: " + texts(list.getChildAt(i)));
        }
        assertEquals(main.getString(R.string.live_title), String.valueOf(toolbar.getTitle()));
        // If the list has no first child, getChildAt returns null and texts gives "", so this
        // assertion fails.
        assertFalse(texts(list.getChildAt(0)).isEmpty());
        // The path is relative to the working directory, so the file lands under its
        // target/screenshots folder.
        save(main.getWindow().getDecorView(), new File("target/screenshots/main.png"));
    }

    /**
     * Pre-order depth-first search: the first view of the type whose own visibility is VISIBLE
     * wins. The visibility of its parents is not checked, so a visible view inside a GONE parent
     * still matches.
     */
    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects the text of visible, non-empty TextViews, this one first and then each child in
     * order, trimmed at each level. Subclasses of TextView count too. A view with no such text, or
     * null, gives "".
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString().trim();
    }

    private static void save(View root, File file) throws Exception {
        // The root must already be laid out: Bitmap.createBitmap throws IllegalArgumentException
        // for a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates any missing parent folders before the stream opens the file.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
