package by.vallenex.maxline.info;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.profile.AuthFragment;
import by.vallenex.maxline.fragment.screen.profile.ProfilePageFragment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The steps the tests of the menu's information screens share: a drawer item, a shown fragment,
 * a list's rows and the texts a view shows.
 */
final class InfoSteps {

    private InfoSteps() {
    }

    /** Taps the drawer item with this title and lets the screen's delayed opening run. */
    static void menu(Activity main, int title) {
        AppRule.menu(main, title);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Logs in as the seeded user from the drawer header's Enter and returns on the profile page. */
    static ProfilePageFragment logIn(AppRule app, Activity main) {
        ListView drawer = main.findViewById(R.id.leftDrawer);
        drawer.getAdapter().getView(0, null, drawer).findViewById(R.id.btnEnter).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View auth = fragment(app, main, AuthFragment.class).getView();
        ((EditText) auth.findViewById(R.id.edtBill)).setText("test@example.com");
        ((EditText) auth.findViewById(R.id.edtPassword)).setText("123456");
        auth.findViewById(R.id.btnLogIn).performClick();
        return fragment(app, main, ProfilePageFragment.class);
    }

    /** Waits until a fragment of this type, at any depth, has its view, and returns it. */
    static <T extends Fragment> T fragment(AppRule app, Activity activity, Class<T> type) {
        return app.fragment(activity, type);
    }

    /** Waits until the list shows this many rows, lays it out and returns the rows' texts. */
    static String[] rows(AppRule app, RecyclerView list, int count) {
        app.waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        String[] rows = new String[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) rows[i] = texts(list.getChildAt(i));
        return rows;
    }

    /** The shown texts of the view and its children, joined by spaces. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
