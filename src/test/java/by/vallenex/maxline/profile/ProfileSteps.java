package by.vallenex.maxline.profile;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.profile.AuthFragment;
import by.vallenex.maxline.fragment.screen.profile.ProfilePageFragment;
import by.vallenex.maxline.util.Setting;

/**
 * The steps the profile tests share: the drawer header, finding a shown fragment, logging in from
 * the header and the latest dialog's text.
 */
final class ProfileSteps {

    static final String LOGIN = "test@example.com";
    static final String PHONE = "375291234567";
    static final String PASSWORD = "123456";
    /** The seeded user whose data forbids a phone change and the cashback. */
    static final String OTHER = "second@example.com";

    private ProfileSteps() {
    }

    /** Each test starts and ends logged out: the app keeps one settings object per process. */
    static void logOut() {
        Setting.getInstance(RuntimeEnvironment.getApplication()).logOut();
    }

    /** The drawer header, the first row of the drawer list. */
    static View header(Activity activity) {
        ListView drawer = activity.findViewById(R.id.leftDrawer);
        return drawer.getAdapter().getView(0, null, drawer);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Waits until a fragment of this type, at any depth, has its view, and returns it. */
    static <T extends Fragment> T fragment(AppRule app, Activity activity, Class<T> type) {
        return app.fragment(activity, type);
    }

    /** Opens the login screen from the drawer's Enter and sends the credentials. */
    static AuthFragment submitLogIn(AppRule app, Activity main, String login, String password) {
        header(main).findViewById(R.id.btnEnter).performClick();
        AuthFragment auth = fragment(app, main, AuthFragment.class);
        type(auth.getView(), R.id.edtBill, login);
        type(auth.getView(), R.id.edtPassword, password);
        auth.getView().findViewById(R.id.btnLogIn).performClick();
        return auth;
    }

    /** Starts the app, logs in as the seeded user and returns on the profile page. */
    static ProfilePageFragment logIn(AppRule app, Activity main) {
        submitLogIn(app, main, LOGIN, PASSWORD);
        return fragment(app, main, ProfilePageFragment.class);
    }

    /** Taps a view and returns the activity it starts, built and shown. */
    static Activity open(AppRule app, Activity from, View view) {
        view.performClick();
        return app.launch(app.waitForStarted(from));
    }

    static String dialogMessage(AppRule app) {
        app.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

}
