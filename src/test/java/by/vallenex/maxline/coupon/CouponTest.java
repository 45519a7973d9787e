/*
 * Tests the path from an odd tapped on the live football list to the coupon, to a single bet and
 * to a fast bet, against the rule's test server and the app's local coupon database. The class
 * also holds the static steps that CartTest imports. tapOdd opens football on the live list when
 * the event list is not shown, then taps a cell. Without a login, the first tap raises the dialog
 * that logInInDialog fills, and openBetScreen launches the activity the tap started. Tests check
 * the server's coupon, bets, balance and bet mode, the local coupon rows read through
 * BetDBService, and the toasts and dialogs shown.
 */
package by.vallenex.maxline.coupon;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.BetActivity;
import by.vallenex.maxline.db.BetDBService;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.fragment.screen.bet.BetFragment;
import by.vallenex.maxline.fragment.screen.live.LiveEventListFragment;
import by.vallenex.maxline.fragment.screen.live.LiveListFragment;
import by.vallenex.maxline.net.db.BetCart;
import by.vallenex.maxline.util.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An odd tapped on the live list goes to the coupon, is bet on alone, or is bet on
 * at once; the bet settings are saved and rule the next bet.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * Login of the seeded user on the test server; CartTest imports it too.
     */
    static final String LOGIN = "test@example.com";

    @Rule public AppRule app = new AppRule();

    @Test
    public void aTappedOddAsksToLogInThenGoesToTheCoupon() {
        Activity main = app.start();
        tapOdd(app, main, 0);
        logInInDialog(app);

        // The bet screen's idData and idValue extras carry the tapped event and outcome, which the
        // server coupon is later matched against.
        BetActivity bet = (BetActivity) openBetScreen(app, main, 0);
        long event = bet.getIntent().getLongExtra("idData", 0);
        String value = bet.getIntent().getStringExtra("idValue");
        BetFragment screen = app.fragment(bet, BetFragment.class);
        app.waitFor("the event on the bet screen", () -> text(screen.getView(), R.id.txtTitle).length() > 0);
        // Looking at the odd leaves the coupon as it was, once the screen has put it back.
        app.settle();
        // The coupon's contents form the failure message.
        assertTrue(String.valueOf(app.server().coupon(LOGIN)), app.server().coupon(LOGIN).isEmpty());

        screen.getView().findViewById(R.id.btnPutBin).performClick();
        // The server coupon maps event id to outcome id; the wait ends once this event carries the
        // tapped outcome.
        app.waitFor("the coupon on the server", () -> value.equals(app.server().coupon(LOGIN).get(event)));
        // The notice comes once the outcome is stored in the local coupon.
        app.waitFor("the notice", () -> bet.getString(R.string.put_bin).equals(ShadowToast.getTextOfLatestToast()));
        // The toolbar counter shows one selection.
        assertEquals("1", text(bet.getWindow().getDecorView(), R.id.txtBetCounter));
    }

    @Test
    public void aStakeOnTheBetScreenPlacesASingleBet() {
        // Balance 500; the 10 stake leaves 490 on the server and in the local wallet.
        app.server().setBalance(LOGIN, 500);
        int before = app.server().bets(LOGIN).size();
        Activity main = app.start();
        tapOdd(app, main, 0);
        logInInDialog(app);
        Activity bet = openBetScreen(app, main, 0);
        BetFragment screen = app.fragment(bet, BetFragment.class);
        app.waitFor("the event on the bet screen", () -> text(screen.getView(), R.id.txtTitle).length() > 0);

        ((EditText) screen.getView().findViewById(R.id.edtBet)).setText("10");
        assertTrue(screen.getView().findViewById(R.id.btnDoBet).isEnabled());
        screen.getView().findViewById(R.id.btnDoBet).performClick();

        app.waitFor("the bet on the server", () -> app.server().bets(LOGIN).size() == before + 1);
        assertEquals(490, app.server().balance(LOGIN), 1e-9);
        JsonObject placed = app.server().bets(LOGIN).get(before);
        assertEquals("Ординар", placed.get("type").getAsString());
        assertEquals(10, placed.get("amount").getAsDouble(), 1e-9);
        app.waitFor("the bet dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtValueBet) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        // The confirmation dialog shows the amount as a float with the currency.
        assertEquals("Ставка: 10.0 BYN", text(done.getWindow().getDecorView(), R.id.txtValueBet));
        assertEquals(490f, Setting.getInstance(bet).getWallet(), 1e-6);
        done.findViewById(R.id.button_continue).performClick();
        // Continuing from the confirmation closes the bet screen.
        assertTrue(bet.isFinishing());
    }

    @Test
    public void betSettingsAreSavedAndAFastBetIsPlacedWithTheirAmount() {
        app.server().setBalance(LOGIN, 500);
        int before = app.server().bets(LOGIN).size();
        Activity main = app.start();
        tapOdd(app, main, 0);
        logInInDialog(app);

        main.findViewById(R.id.imgTopLeft).performClick();
        app.idle();
        Dialog settings = ShadowDialog.getLatestDialog();
        View root = settings.getWindow().getDecorView();
        // Turns fast bet on, sets its amount to 5 and picks the only-up mode; button1, the
        // positive button, saves the settings.
        root.findViewById(R.id.swFastBet).performClick();
        ((EditText) root.findViewById(R.id.edtFastBet)).setText("5");
        root.findViewById(R.id.btnOnlyUp).performClick();
        settings.findViewById(android.R.id.button1).performClick();

        // The only-up choice is stored on the server as mode 2.
        app.waitFor("the mode on the server", () -> app.server().betMode(LOGIN) == 2);
        Setting setting = Setting.getInstance(main);
        assertTrue(setting.isFastBet());
        assertEquals(5f, setting.getUserMinFastBet(), 1e-6);
        assertEquals(2, setting.getModeBet());

        // A line selection in the local coupon; the fast live bet clears the live ones only.
        BetDBService coupon = DaoServiceFactory.getInstance().getService(BetDBService.class);
        BetCart line = new BetCart();
        line.setIdEvent(6001);
        line.setIsLive(false);
        coupon.save(line, saved -> { });
        // save's callback is ignored; settle lets the write finish before the fast bet.
        app.settle();

        // With fast bet on, this tap places the 5 stake without opening the bet screen.
        tapOdd(app, main, 0);
        app.waitFor("the fast bet on the server", () -> app.server().bets(LOGIN).size() == before + 1);
        assertEquals(5, app.server().bets(LOGIN).get(before).get("amount").getAsDouble(), 1e-9);
        // 500 minus the fast stake of 5.
        assertEquals(495, app.server().balance(LOGIN), 1e-9);
        app.waitFor("the toast", () -> "Ставка сделана".equals(ShadowToast.getTextOfLatestToast()));
        app.settle();
        List<BetCart> left = new ArrayList<>();
        // readAll reports through its callback, so the list is filled later and waited for.
        coupon.readAll(left::addAll);
        app.waitFor("the local coupon", () -> !left.isEmpty());
        // Only the line row 6001 is left, so the live selection was cleared and the line one kept.
        assertEquals(1, left.size());
        assertEquals(6001, left.get(0).getIdEvent());
    }

    @Test
    public void withOddsChangesRefusedAnEventAlreadyInTheCouponIsNotReplaced() throws Exception {
        // A login remembered from an earlier start; the seeded user refuses odds changes (mode 1).
        Setting remembered = Setting.getInstance(RuntimeEnvironment.getApplication());
        // The token is saved before start, so the app starts logged in and no login dialog
        // appears.
        remembered.setToken(app.call("user/login", "login=" + LOGIN + "&password=123456")
                .getAsJsonObject("data").get("atoken").getAsString());
        remembered.saveAll();
        Activity main = app.start();
        // Mode 1 comes from the seeded user's settings.
        assertEquals(1, Setting.getInstance(main).getModeBet());
        Activity bet = openBetScreen(app, main, 0);
        long event = bet.getIntent().getLongExtra("idData", 0);
        String value = bet.getIntent().getStringExtra("idValue");
        putBin(app, bet);
        app.waitFor("the notice", () -> bet.getString(R.string.put_bin).equals(ShadowToast.getTextOfLatestToast()));

        // The second cell of the same row: the same event with another outcome.
        tapOdd(app, main, 0, R.id.llItemSecond);
        // Builds the bet screen the second tap started and puts that outcome in the coupon.
        putBin(app, app.launch(app.waitForStarted(main)));
        app.waitFor("the refusal", () -> bet.getString(R.string.dialog_bet_allow_not_error).equals(ShadowToast.getTextOfLatestToast()));
        List<BetCart> cart = new ArrayList<>();
        // A one-element array so the callback can flag completion; this also tells an empty read
        // apart from one not yet done.
        boolean[] read = {false};
        DaoServiceFactory.getInstance().getService(BetDBService.class).readAll(rows -> {
            cart.addAll(rows);
            read[0] = true;
        });
        app.waitFor("the local coupon", () -> read[0]);
        // The local coupon still holds only the first outcome of the event.
        assertEquals(1, cart.size());
        assertEquals(event, (long) cart.get(0).getIdEvent());
        assertEquals(value, cart.get(0).getValue());
    }

    /**
     * Waits for the bet screen's event title, then presses the put-in-coupon button.
     */
    private static void putBin(AppRule app, Activity bet) {
        BetFragment screen = app.fragment(bet, BetFragment.class);
        app.waitFor("the event on the bet screen", () -> text(screen.getView(), R.id.txtTitle).length() > 0);
        screen.getView().findViewById(R.id.btnPutBin).performClick();
    }

    // ---- steps shared with the cart tests ---------------------------------------------------

    /** Taps the first odd of a row of the live football events, a second after any earlier tap. */
    static void tapOdd(AppRule app, Activity main, int row) {
        tapOdd(app, main, row, R.id.llItemFirst);
    }

    /** Taps the odd in this cell of the row's first market. */
    static void tapOdd(AppRule app, Activity main, int row, int cell) {
        // Advances the main looper two seconds before anything else.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The live event list is absent until a sport is chosen, so football is opened first.
        if (AppRule.find(((FragmentActivity) main).getSupportFragmentManager(), LiveEventListFragment.class) == null) {
            RecyclerView sports = layout(app, app.fragment(main, LiveListFragment.class), 1);
            for (int i = 0; i < sports.getChildCount(); i++) {
                // Clicks every laid-out sport row whose name is the football label.
                if (text(sports.getChildAt(i), R.id.txtName).equals("Футбол")) sports.getChildAt(i).performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // Waits for row+1 items, so that index row exists.
        RecyclerView list = layout(app, app.fragment(main, LiveEventListFragment.class), row + 1);
        // Takes the first visible view with the cell id in the row and clicks its team area.
        first(list.getChildAt(row), cell).findViewById(R.id.rlTeam).performClick();
    }

    /** Waits for the fragment's list to hold this many items and lays it out. */
    static RecyclerView layout(AppRule app, Fragment fragment, int count) {
        RecyclerView list = fragment.getView().findViewById(R.id.rvMain);
        // At least count items, unlike the exact counts in CartTest.rows and EventSteps.rows.
        app.waitFor("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    /**
     * Expects a login already done, so the tap starts the bet screen rather than showing the
     * dialog.
     */
    static Activity openBetScreen(AppRule app, Activity main, int row) {
        tapOdd(app, main, row);
        return app.launch(app.waitForStarted(main));
    }

    static void logInInDialog(AppRule app) {
        // Assumes the latest dialog is the login dialog raised by the preceding tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.login)).setText(LOGIN);
        ((EditText) dialog.findViewById(R.id.password)).setText("123456");
        dialog.findViewById(R.id.btnAuth).performClick();
        // Waits until the dialog has closed.
        app.waitFor("the login", () -> !dialog.isShowing());
    }

    /**
     * Depth-first search, parent before children. A match that is not visible is skipped, but its
     * children are still searched; returns null when nothing matches.
     */
    static View first(View view, int id) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Throws ClassCastException when the view with this id is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

}
