/*
 * Robolectric tests that start the app through AppRule, reach the support list, the documents page
 * or the drawer footer, tap a row and check the Intent it starts. Every check goes through open,
 * which clicks the row, runs the pending main-looper work and then takes the next started
 * activity. It looks on the activity's shadow first and the application's shadow second, so rows
 * that start from either context are caught. The tests share no state beyond the rule.
 */
package by.vallenex.maxline.info;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.SupportListFragment;
import by.vallenex.maxline.fragment.presenter.rules.RulesFragment;

import static by.vallenex.maxline.info.InfoSteps.fragment;
import static by.vallenex.maxline.info.InfoSteps.logIn;
import static by.vallenex.maxline.info.InfoSteps.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Support contacts, rules and documents, the casino link. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Rule public AppRule app = new AppRule();

    @Test
    public void supportRowsOpenTheirMessengerOrItsStorePageAndTheMail() {
        Activity main = app.start();
        // Registers the first messenger's package with the package manager's shadow so its row
        // finds the app and opens a chat link. The second messenger has no package registered, so
        // its row falls back to a store page and a toast.
        PackageInfo viber = new PackageInfo();
        viber.packageName = "com.viber.voip";
        shadowOf(main.getPackageManager()).installPackage(viber);
        menu(main, R.string.support_title);
        View page = fragment(app, main, SupportListFragment.class).getView();

        // The phone number is URL-encoded inside the chat link, so its plus sign appears as %2B.
        assertEquals("viber://chat?number=%2B375290000000", open(main, page, R.id.viber).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=org.telegram.messenger",
                open(main, page, R.id.telegram).getDataString());
        // Read right after the second messenger's tap, so the latest toast is the one that row
        // showed for the missing app.
        assertEquals("Telegram не установлен", ShadowToast.getTextOfLatestToast());
        assertEquals("https://mail.google.com/mail/mu/mp/226/#co/to=passport@bookmaker.example",
                open(main, page, R.id.emailPassport).getDataString());
        // The provider row dials instead of viewing; the scheme-specific part of its data keeps
        // the formatted number with its spaces and brackets.
        Intent dial = open(main, page, R.id.providerMts);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+375 (29) 000 0000", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void eachDocumentRowOpensItsDocumentInTheViewer() {
        Activity main = app.start();
        // The documents row lives on the profile page, so this first logs in through InfoSteps.
        // Its click starts another activity, which launch brings up so RulesFragment can be found
        // in it.
        logIn(app, main).getView().findViewById(R.id.rlDocuments).performClick();
        Activity opener = app.launch(app.waitForStarted(main));
        View page = fragment(app, opener, RulesFragment.class).getView();

        // rows and files are parallel arrays: the row at index i must open the file at index i, so
        // both must keep the same order and length.
        int[] rows = {R.id.mnc, R.id.extract, R.id.responsible_gambling, R.id.rlLisense, R.id.rlMoneyGames,
                R.id.rlRekvesits, R.id.rules_visiting};
        String[] files = {"https://docs-host.example/assets/files/mns.pdf?",
                "https://docs-host.example/assets/files/statement_of_position.pdf?",
                "https://docs-host.example/assets/files/responsible_attitude.pdf?",
                "http://docs-host.example/assets/files/license.pdf?", "http://docs-host.example/assets/files/games.pdf?",
                "http://docs-host.example/assets/files/contacts.pdf?", "https://docs-host.example/assets/files/rules.pdf?"};
        for (int i = 0; i < rows.length; i++) {
            String url = open(opener, page, rows[i]).getDataString();
            // Only the prefix is checked, because each address ends in a query whose tail after
            // '?' is not fixed here. For example, the first row must start with the viewer address
            // followed by the mns.pdf address. The URL is the failure message, so a mismatch shows
            // what was opened.
            assertTrue(url, url.startsWith("https://docs.google.com/viewer?url=" + files[i]));
        }
    }

    @Test
    public void theCasinoRowOpensTheCasinoSite() {
        Activity main = app.start();
        ListView drawer = main.findViewById(R.id.leftDrawer);
        // The casino row sits in the drawer adapter's last item, so that view is built straight
        // from the adapter rather than found among the ListView's children.
        View footer = drawer.getAdapter().getView(drawer.getAdapter().getCount() - 1, null, drawer);
        Intent intent = open(main, footer, R.id.rlCasino);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://casino.example", intent.getDataString());
    }

    /** Taps the row and returns the intent it starts. */
    private static Intent open(Activity activity, View root, int row) {
        // A row is matched by id within the given root, so root must be the page or footer view
        // that contains it.
        root.findViewById(row).performClick();
        // Lets the click handlers take the next tap again.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null if neither the activity nor the application recorded a start; the callers
        // then fail on the next dereference.
        if (intent == null) intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        return intent;
    }
}
