/*
 * Robolectric tests drive login and logout through the app's own screens against the local server
 * that AppRule holds. They then check the token stored in Setting, the drawer header and the
 * profile page. Each test starts the main activity through the rule and acts on views found by id.
 * It waits on the rule for asynchronous results before asserting. Shared steps such as logging in,
 * finding a fragment and reading a view's text come from ProfileSteps, and the stored login is
 * cleared around every test so no test inherits another's session.
 */
package by.vallenex.maxline.profile;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.drawer.DrawerItem;
import by.vallenex.maxline.db.BetDBService;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.presenter.forecasts.ForecastFragment;
import by.vallenex.maxline.fragment.screen.profile.AuthFragment;
import by.vallenex.maxline.fragment.screen.profile.ProfilePageFragment;
import by.vallenex.maxline.util.Setting;

import static by.vallenex.maxline.profile.ProfileSteps.LOGIN;
import static by.vallenex.maxline.profile.ProfileSteps.PASSWORD;
import static by.vallenex.maxline.profile.ProfileSteps.dialogMessage;
import static by.vallenex.maxline.profile.ProfileSteps.fragment;
import static by.vallenex.maxline.profile.ProfileSteps.header;
import static by.vallenex.maxline.profile.ProfileSteps.logIn;
import static by.vallenex.maxline.profile.ProfileSteps.submitLogIn;
import static by.vallenex.maxline.profile.ProfileSteps.text;
import static by.vallenex.maxline.profile.ProfileSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in, log out, the profile page and the balance header. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    @Rule public AppRule app = new AppRule();

    @Before
    @After
    public void loggedOut() {
        ProfileSteps.logOut();
    }

    @Test
    public void logInShowsTheUsersNameAndBalanceFromTheServer() {
        Activity main = app.start();
        logIn(app, main);

        Setting setting = Setting.getInstance(main);
        assertNotNull(setting.getToken());
        View header = header(main);
        // The expected wallet text is built from the same format resource the app uses, with the
        // server's current balance for LOGIN cast to float, so the check follows whatever balance
        // the server holds.
        String wallet = main.getString(R.string.header_wallet, (float) app.server().balance(LOGIN), "BYN");
        assertEquals("Петров И. С.", text(header, R.id.txtTitle));
        assertEquals(wallet, text(header, R.id.txtWallet));
        // After login the enter button is expected to be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, header.findViewById(R.id.btnEnter).getVisibility());
        // The profile page: its title, the toolbar balance, bonus and in-game amounts.
        app.waitFor("the toolbar balance", () -> wallet.equals(text(main.getWindow().getDecorView(), R.id.txtBalanceUp)));
        assertEquals("Петров И. С.", String.valueOf(((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getTitle()));
        // The bonus and in-game amounts are the fixed 25 and 0 the server's data gives this user,
        // formatted through the same resource as the wallet.
        assertEquals(main.getString(R.string.header_wallet, 25f, "BYN"), text(main.getWindow().getDecorView(), R.id.txtWalletBonus));
        assertEquals(main.getString(R.string.header_wallet, 0f, "BYN"), text(main.getWindow().getDecorView(), R.id.txtInGameValue));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        Activity main = app.start();
        AuthFragment auth = submitLogIn(app, main, LOGIN, "654321");

        // A rejected password brings the server's message up in a dialog, stores no token and
        // leaves the login button enabled for another try.
        assertEquals("Неверный логин или пароль", dialogMessage(app));
        assertNull(Setting.getInstance(main).getToken());
        assertTrue(auth.getView().findViewById(R.id.btnLogIn).isEnabled());
    }

    @Test
    public void withoutRememberMeTheNextStartForgetsTheLogin() {
        Activity main = app.start();
        header(main).findViewById(R.id.btnEnter).performClick();
        View form = fragment(app, main, AuthFragment.class).getView();
        ((CheckBox) form.findViewById(R.id.chbRemember)).setChecked(false);
        type(form, R.id.edtBill, LOGIN);
        type(form, R.id.edtPassword, PASSWORD);
        form.findViewById(R.id.btnLogIn).performClick();
        // The profile page opening shows that the login went through before the restart is
        // checked.
        fragment(app, main, ProfilePageFragment.class);

        // A second start within the test is the restart: with remember-me off, the token is gone,
        // the enter button shows and the login field comes back empty.
        Activity again = app.start();
        assertNull(Setting.getInstance(again).getToken());
        assertEquals(View.VISIBLE, header(again).findViewById(R.id.btnEnter).getVisibility());
        header(again).findViewById(R.id.btnEnter).performClick();
        assertEquals("", text(fragment(app, again, AuthFragment.class).getView(), R.id.edtBill));
    }

    @Test
    public void theQuickLoginDialogRefusesAWrongPasswordAndLogsIn() {
        Activity main = app.start();
        ListView drawer = main.findViewById(R.id.leftDrawer);
        // Drawer entries are scanned from index 1, skipping index 0, and each DrawerItem whose id
        // is the forecast title string is clicked.
        for (int i = 1; i < drawer.getAdapter().getCount(); i++) {
            Object item = drawer.getAdapter().getItem(i);
            if (item instanceof DrawerItem && ((DrawerItem) item).getiD() == R.string.forecast_title) {
                drawer.performItemClick(null, i, i);
            }
        }
        RecyclerView list = fragment(app, main, ForecastFragment.class).getView().findViewById(R.id.forecastListView);
        app.waitFor("the forecast", () -> {
            // RecyclerView binds its rows only during layout, so each poll measures it at exactly
            // 480 pixels wide and at most 2000 high, lays it out and then counts the children.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, list.getMeasuredHeight());
            return list.getChildCount() > 0;
        });
        // Picking an outcome while logged out opens the quick login dialog, which is taken as the
        // latest dialog shown.
        list.getChildAt(0).findViewById(R.id.txtFirstWin).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.getWindow().getDecorView(), R.id.login, LOGIN);
        type(dialog.getWindow().getDecorView(), R.id.password, "654321");
        dialog.findViewById(R.id.btnAuth).performClick();
        // A wrong password keeps the dialog open and puts the server's message in its error text.
        app.waitFor("the server's message", () -> "Неверный логин или пароль".equals(text(dialog.getWindow().getDecorView(), R.id.txtErr)));

        type(dialog.getWindow().getDecorView(), R.id.password, PASSWORD);
        dialog.findViewById(R.id.btnAuth).performClick();
        // The right password closes the dialog, stores a token and fills the drawer header with
        // the user's name.
        app.waitFor("the user's name in the drawer", () -> "Петров И. С.".equals(text(header(main), R.id.txtTitle)));
        assertFalse(dialog.isShowing());
        assertNotNull(Setting.getInstance(main).getToken());
    }

    @Test
    public void logOutClearsTheTokenAndTheCouponAndShowsEnterAgain() throws Exception {
        // This token comes from a login made straight against the server API, so the coupon entry
        // added next exists on the server before the app logs in at all.
        String token = app.call("user/login", "login=" + LOGIN + "&password=" + PASSWORD)
                .getAsJsonObject("data").get("atoken").getAsString();
        app.call("coupon/add-to-main?event_id=5001&value_id=500101", "atoken=" + token);
        // This login through the app uses the default remember-me, which lets the new process
        // below come up already logged in.
        logIn(app, app.start());
        // Started again, the remembered login loads the coupon before the main screen opens.
        app.newProcess();
        Activity main = app.start();
        header(main).findViewById(R.id.txtWallet).performClick();
        fragment(app, main, ProfilePageFragment.class).getView().findViewById(R.id.llExit).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        fragment(app, main, AuthFragment.class);

        assertNull(Setting.getInstance(main).getToken());
        // A one-element array lets the lambda keep the row count that the readAll callback
        // delivers; starting at -1 keeps the wait from passing before the callback has run.
        int[] rows = {-1};
        app.waitFor("an empty local coupon", () -> {
            DaoServiceFactory.getInstance().getService(BetDBService.class).readAll(list -> rows[0] = list.size());
            return rows[0] == 0;
        });
        View header = header(main);
        assertEquals(View.VISIBLE, header.findViewById(R.id.btnEnter).getVisibility());
        // After logout the header's title is empty and its enter button visible again.
        assertEquals("", text(header, R.id.txtTitle));
        // "Remember me" is on by default, so the login form offers the last credentials.
        AuthFragment auth = fragment(app, main, AuthFragment.class);
        // The login field shows LOGIN even after logout.
        assertEquals(LOGIN, text(auth.getView(), R.id.edtBill));
    }
}
