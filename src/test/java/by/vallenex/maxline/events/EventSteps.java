package by.vallenex.maxline.events;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;

import static org.junit.Assert.fail;

/**
 * The steps the tests of the event lists and the event screen share: a drawer item, a shown
 * fragment, a list's rows, a tap on a row and the texts a view shows.
 */
final class EventSteps {

    private EventSteps() {
    }

    /** Taps the drawer item with this title. */
    static void menu(Activity main, int title) {
        AppRule.menu(main, title);
    }

    /** Waits until a shown fragment of this type, at any depth, has its view, and returns it. */
    static <T extends Fragment> T fragment(AppRule app, Activity activity, Class<T> type) {
        return app.fragment(activity, type);
    }

    /** The list fragment of the pager's page, once it has its view. */
    static Fragment page(AppRule app, Fragment pageFragment, int position) {
        ViewPager pager = pageFragment.getView().findViewById(R.id.vpMain);
        Fragment[] found = new Fragment[1];
        app.waitFor("page " + position, () -> {
            found[0] = (Fragment) pager.getAdapter().instantiateItem(pager, position);
            return found[0].getView() != null;
        });
        return found[0];
    }

    /** The list of the fragment's view. */
    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.rvMain);
    }

    /** Waits until the list shows this many items, lays it out and returns the rows' texts. */
    static List<String> rows(AppRule app, RecyclerView list, int count) {
        app.waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    /** The laid-out row whose texts hold this text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        fail("no row with " + text);
        return null;
    }

    /** The shown texts of the view and its children, joined by spaces. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = texts(((ViewGroup) view).getChildAt(i));
                if (!child.isEmpty()) out.append(child).append(' ');
            }
        }
        return out.toString().trim();
    }
}
