/*
 * Runs the coupon screen end to end under Robolectric against the rule's test server. Each test
 * seeds a balance and coupon rows through direct server calls, logs in through the app, opens the
 * cart on the live or line tab, removes one row, then places a combined bet and checks the
 * server's stored bets, balance and remaining coupon. The login token lives in a field that add
 * sets and isGold reads, so add must run first. openCart turns off periodic reloads before the app
 * starts. page selects the outer coupon tab and then the bet-kind tab, and rows lays the list out
 * so its child views exist for clicks and swipes.
 */
package by.vallenex.maxline.coupon;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.cart.CartPageFragment;
import by.vallenex.maxline.fragment.screen.cart.ExpressFragment;
import by.vallenex.maxline.fragment.screen.cart.OdinarFragment;
import by.vallenex.maxline.fragment.screen.cart.SystemFragment;
import by.vallenex.maxline.fragment.screen.cart.TypeCartPageFragment;
import by.vallenex.maxline.util.Setting;

import static by.vallenex.maxline.coupon.CouponTest.LOGIN;
import static by.vallenex.maxline.coupon.CouponTest.first;
import static by.vallenex.maxline.coupon.CouponTest.layout;
import static by.vallenex.maxline.coupon.CouponTest.logInInDialog;
import static by.vallenex.maxline.coupon.CouponTest.tapOdd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coupon screen, its rows, and single, express and system bets on it. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * Supplies the app, the test server and the waiting and launching helpers used by every step
     * here.
     */
    @Rule public AppRule app = new AppRule();

    /**
     * Session token from add's login; isGold sends it with each coupon query, so it is null until
     * add has run.
     */
    private String token;

    /** The spinner reports its selection as on a device, where "nothing selected" is no item. */
    @BeforeClass
    public static void realSpinner() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void shadowSpinner() {
        // Cleared so the property does not carry over into test classes that run later in the same
        // JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void theLiveCouponDropsASwipedRowAndTakesAnExpress() throws Exception {
        // Balance 500, so the 20 stake placed below leaves 480.
        app.server().setBalance(LOGIN, 500);
        // Three live events go straight into the server coupon; each gets outcome id event*100+1,
        // for example 500101 for 5001.
        add(5001, 5002, 5003);
        // Count of bets already stored for the login; the new express is read back at this index.
        int before = app.server().bets(LOGIN).size();
        Activity cart = openCart(0);
        // Odinar page of tab 0 (live), waiting for exactly the three seeded rows.
        RecyclerView rows = rows(app, cart, OdinarFragment.class, 0, 3);

        // The removal reaches the server first and the list afterwards, so both are waited for in
        // that order, with a settle in between.
        swipe(rows, rows.getChildAt(0));
        app.waitFor("the swiped row gone on the server", () -> app.server().coupon(LOGIN).size() == 2);
        app.settle();
        app.waitFor("the swiped row gone on the screen", () -> rows.getAdapter().getItemCount() == 2);

        // Copy of the remaining event ids, taken before the bet so the check below can see that
        // every one of them left the coupon.
        Set<Long> left = new HashSet<>(app.server().coupon(LOGIN).keySet());

        ExpressFragment express = (ExpressFragment) page(cart, ExpressFragment.class, 0);
        app.waitFor("the express", () -> express.getView().findViewById(R.id.txtRules).getVisibility() == View.VISIBLE);
        // Gold bet goes to the server and back off, so the stake comes from the balance.
        express.getView().findViewById(R.id.btnGoldBet).performClick();
        app.waitFor("gold on the server", () -> isGold(true));
        express.getView().findViewById(R.id.btnGoldBet).performClick();
        app.waitFor("gold off on the server", () -> isGold(false));
        ((EditText) express.getView().findViewById(R.id.txtBet)).setText("20");
        express.getView().findViewById(R.id.btnDoBet).performClick();

        app.waitFor("the express on the server", () -> app.server().bets(LOGIN).size() == before + 1);
        JsonObject placed = app.server().bets(LOGIN).get(before);
        assertEquals("Экспресс", placed.get("type").getAsString());
        // 500 minus the 20 stake gives 480; this only holds because gold was switched back off.
        assertEquals(480, app.server().balance(LOGIN), 1e-9);
        // An empty intersection means the express used up every row that was left.
        left.retainAll(app.server().coupon(LOGIN).keySet());
        assertTrue(left.isEmpty());
        app.waitFor("the server's message", () -> "Ставка принята".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theLineCouponDropsARemovedRowShowsTheServersRefusalsAndTakesAVipSystem() throws Exception {
        // Balance 500: the 600 single below goes over it, and later the balance is raised for the
        // VIP stake.
        app.server().setBalance(LOGIN, 500);
        // Four line events, opened on cart tab 1.
        add(6001, 6002, 6003, 6004);
        int before = app.server().bets(LOGIN).size();
        Activity cart = openCart(1);
        RecyclerView rows = rows(app, cart, OdinarFragment.class, 1, 4);

        // Reset so the null check below sees only toasts raised by the delete.
        ShadowToast.reset();
        first(rows.getChildAt(0), R.id.deleteButton).performClick();
        app.waitFor("the removed row gone on the server", () -> app.server().coupon(LOGIN).size() == 3);
        app.settle();
        app.waitFor("the removed row gone on the screen", () -> rows.getAdapter().getItemCount() == 3);
        // One second of main-looper time lets any delayed toast from the delete show before
        // checking that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowToast.getTextOfLatestToast());
        // Lays the odinar list out again with three rows, so getChildAt(0) is the first row that
        // is left.
        layout(app, page(cart, OdinarFragment.class, 1), 3);

        // A single stake over the balance.
        rows.getChildAt(0).performClick();
        // Clicking the row opens the single-stake dialog, which the test takes as the latest
        // dialog.
        Dialog single = ShadowDialog.getLatestDialog();
        ((EditText) single.findViewById(R.id.edtBet)).setText("600");
        single.findViewById(R.id.button_ordinar).performClick();
        app.waitFor("the refusal", () -> "Недостаточно средств на счёте".equals(ShadowToast.getTextOfLatestToast()));

        // A system stake under the minimum, then one that is taken.
        SystemFragment system = (SystemFragment) page(cart, SystemFragment.class, 1);
        ((Spinner) system.getView().findViewById(R.id.spType)).setSelection(1);
        // Runs the spinner's selection callback so the page has type 1 before a stake is entered.
        app.idle();
        EditText stake = system.getView().findViewById(R.id.txtBet);
        stake.setText("0.5");
        system.getView().findViewById(R.id.btnDoBet).performClick();
        app.waitFor("the refusal", () -> "Сумма ставки должна быть от 1 до 1000".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // VIP lets the stake pass the maximum.
        app.server().setBalance(LOGIN, 2000);
        system.getView().findViewById(R.id.vip).performClick();
        stake.setText("1500");
        // With the system type taken back, the stake can't be placed.
        View bet = system.getView().findViewById(R.id.btnDoBet);
        // Enabled with type 1 chosen and a stake of 1500 entered.
        assertTrue(bet.isEnabled());
        Spinner type = system.getView().findViewById(R.id.spType);
        // Index 0 reads as no type, because realSpinner set the real selection behaviour.
        type.setSelection(0);
        app.idle();
        assertFalse(bet.isEnabled());
        type.setSelection(1);
        app.idle();
        bet.performClick();
        app.waitFor("the system on the server", () -> app.server().bets(LOGIN).size() == before + 1);
        JsonObject placed = app.server().bets(LOGIN).get(before);
        // Three rows are left after the delete, and type index 1 gives a 2-of-3 system.
        assertEquals("Система 2 из 3", placed.get("type").getAsString());
        assertTrue(placed.get("isVip").getAsBoolean());
        assertEquals(500, app.server().balance(LOGIN), 1e-9);
    }

    /**
     * Logs in through the login endpoint, keeps the token and adds each event to the main coupon
     * with outcome event*100+1 (6001 gives 600101).
     */
    private void add(long... events) throws Exception {
        token = app.call("user/login", "login=" + LOGIN + "&password=123456")
                .getAsJsonObject("data").get("atoken").getAsString();
        for (long event : events) {
            app.call("coupon/add-to-main?event_id=" + event + "&value_id=" + (event * 100 + 1), "atoken=" + token);
        }
    }

    /**
     * Reads the type-1 coupon from the server and compares its gold flag with the expected one.
     * Failures are rethrown as AssertionError so the check can sit inside a waitFor condition.
     */
    private boolean isGold(boolean gold) {
        try {
            return app.call("coupon/get-main?type=1", "atoken=" + token).getAsJsonObject("data")
                    .getAsJsonObject("coupon").get("isGoldBet").getAsBoolean() == gold;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in from a tapped odd and opens the coupon from the toolbar's basket on its tab. */
    private Activity openCart(int tab) {
        // The screens reload their rows every few seconds; an express or system bet removes the
        // rows of that same list, so a reload landing during the bet breaks it. Off here.
        Setting.getInstance(RuntimeEnvironment.getApplication()).setTimeUpdate(0);
        Activity main = app.start();
        // Without a login, the tapped odd shows the dialog that logInInDialog fills.
        tapOdd(app, main, 0);
        logInInDialog(app);
        main.findViewById(R.id.imgBasket).performClick();
        // The basket click starts the cart activity; launch builds it from the intent the main
        // activity started.
        Activity cart = app.launch(app.waitForStarted(main));
        TypeCartPageFragment types = app.fragment(cart, TypeCartPageFragment.class);
        ((TabLayout) types.getView().findViewById(R.id.tlMain)).getTabAt(tab).select();
        app.idle();
        return cart;
    }

    /** The page of this kind on the coupon tab (0 live, 1 line), its own tab selected. */
    private Fragment page(Activity cart, Class<? extends Fragment> kind, int tab) {
        // The cart's child pages are told apart by their "page" argument (0 live, 1 line); if
        // several match, the last one wins.
        CartPageFragment kinds = null;
        for (Fragment f : app.fragment(cart, TypeCartPageFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof CartPageFragment && f.getArguments().getLong("page") == tab) kinds = (CartPageFragment) f;
        }
        // Bet-kind tab position: odinar 0, express 1, any other kind (system) 2.
        int position = kind == OdinarFragment.class ? 0 : kind == ExpressFragment.class ? 1 : 2;
        ((TabLayout) kinds.getView().findViewById(R.id.tlMain)).getTabAt(position).select();
        // Idles so the selected tab's fragment is attached before the child list is searched.
        app.idle();
        for (Fragment f : kinds.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return f;
        }
        // Fails with the kind's simple name when no child fragment of that class is present.
        throw new AssertionError(kind.getSimpleName());
    }

    /**
     * Unlike CouponTest.layout, waits for an exact count and lays out at most 4000 px high.
     */
    private RecyclerView rows(AppRule app, Activity cart, Class<? extends Fragment> kind, int tab, int count) {
        RecyclerView list = page(cart, kind, tab).getView().findViewById(R.id.rvMain);
        app.waitFor("the coupon rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Measured 480 px wide and up to 4000 px high, then laid out, so row views exist for
        // getChildAt and the touch events.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    /** Drags the row to the left across the list with a finger, then waits out the undo panel. */
    private void swipe(RecyclerView list, View row) {
        // Vertical centre of the row in list coordinates; every event of the drag uses this y.
        float y = row.getTop() + row.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        // Down at x 460, then ten moves 10 ms apart, each 45 px further left, reaching 460 − 10×45
        // = 10; up at x 10 after 110 ms. The result is a fast 450 px drag to the left.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 460, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, 460 - i * 45, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, 10, y, 0));
        // Four seconds of main-looper time let the swipe animation and the undo panel's delay run
        // out, so the removal is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }
}
