/*
 * Robolectric tests of deposits, withdrawals, payment history, other payment methods and cash
 * offices against the test server reached through AppRule. Most tests call logIn, which sets main
 * and logs in from the drawer header. fragmentView then waits until find, a depth-first walk
 * through every fragment and child fragment manager, returns a view that passes a test. Screens
 * that open in a new activity are reached through openFrom and app.launch, which reassigns main,
 * so every helper searches the current screen. Server state such as the balance and the recorded
 * payments is checked through app.server().
 */
package by.vallenex.maxline.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.function.Predicate;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.drawer.DrawerItem;
import by.vallenex.maxline.fragment.screen.profile.PaymentListFragment;
import by.vallenex.maxline.service.PayTimerService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Deposit, withdraw, payment history with cancelling, other payment methods and the
 * cash offices.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    /**
     * Used both to fill the login form and to look up the balance and payments on the server, so
     * both must refer to the same account.
     */
    private static final String LOGIN = "test@example.com";

    @Rule public AppRule app = new AppRule();

    /**
     * The activity every helper searches. It must be set by logIn or app.start() before any helper
     * runs, and it is reassigned when a screen opens in its own activity.
     */
    private Activity main;

    /** Starts the app and logs in from the drawer header; returns the profile page's view. */
    private View logIn() {
        main = app.start();
        ListView drawer = main.findViewById(R.id.leftDrawer);
        drawer.getAdapter().getView(0, null, drawer).findViewById(R.id.btnEnter).performClick();
        // The login form is recognised by its login button, since the form's fragment may sit
        // inside another fragment.
        View auth = fragmentView("the login form", R.id.btnLogIn);
        ((EditText) auth.findViewById(R.id.edtBill)).setText(LOGIN);
        ((EditText) auth.findViewById(R.id.edtPassword)).setText("123456");
        auth.findViewById(R.id.btnLogIn).performClick();
        // The profile page is recognised by its withdraw row.
        return fragmentView("the profile page", R.id.open_payment_out);
    }

    private View fragmentView(String what, int id) {
        // A fragment matches when its view contains this id; find only tests fragments that
        // already have a view, so getView() is not null here.
        return fragmentView(what, fragment -> fragment.getView().findViewById(id) != null);
    }

    private View fragmentView(String what, Predicate<Fragment> which) {
        // A one-element array lets the lambda hand the found view out, because locals captured by
        // a lambda must be effectively final.
        View[] found = new View[1];
        app.waitFor(what, () -> (found[0] = find(((FragmentActivity) main).getSupportFragmentManager(), which)) != null);
        return found[0];
    }

    private static View find(FragmentManager manager, Predicate<Fragment> which) {
        for (Fragment fragment : manager.getFragments()) {
            // Each fragment is tested before its child fragments, and the first match in the
            // managers' order wins.
            if (fragment.getView() != null && which.test(fragment)) return fragment.getView();
            View child = find(fragment.getChildFragmentManager(), which);
            if (child != null) return child;
        }
        return null;
    }

    private Dialog dialog() {
        // The latest dialog must also be showing, so a result dialog dismissed earlier does not
        // count.
        app.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private JsonObject lastPayment() {
        List<JsonObject> payments = app.server().payments(LOGIN);
        // Takes the last payment the server lists for LOGIN; an empty list throws, so it is only
        // called after a payment was made.
        return payments.get(payments.size() - 1);
    }

    @Test
    public void depositSendsTheAmountAndOpensThePaymentLink() {
        // Deposits open a dialog on the profile page itself, not a new activity.
        logIn().findViewById(R.id.open_payment_in).performClick();
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.edtSum)).setText("25");
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent browser = app.waitForStarted(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        JsonObject payment = lastPayment();
        // The browser link must end with the id of the payment just recorded, tying the opened
        // page to the server record.
        assertEquals(app.server().url() + "pay/" + payment.get("id").getAsString(), browser.getDataString());
        assertEquals(25, payment.get("amount").getAsDouble(), 0.001);
        // Type 1 is what a deposit records; the history test counts type 2 records as payouts.
        assertEquals(1, payment.get("type").getAsInt());
    }

    /** Opens the withdraw form from the profile page and waits for its methods and offices. */
    private View openWithdraw() {
        // The balance is set before login, so the form loads 500, which the per-method deduction
        // checks start from.
        app.server().setBalance(LOGIN, 500);
        // The withdraw form opens in a new activity, so main is replaced by it for the lookups
        // that follow.
        main = app.launch(openFrom(logIn(), R.id.open_payment_out));
        View pay = fragmentView("the withdraw form", R.id.btnSave);
        AutoCompleteTextView offices = pay.findViewById(R.id.csFilial);
        // Waits until the offices adapter has entries, because pick taps rows of that drop-down.
        app.waitFor("the cash offices", () -> offices.getAdapter() != null && offices.getAdapter().getCount() > 0);
        return pay;
    }

    private void choose(View pay, int method) {
        RecyclerView methods = pay.findViewById(R.id.rvMain);
        // The RecyclerView only binds holders for laid-out positions, so it is scrolled first and
        // findViewHolderForAdapterPosition is polled until the holder exists.
        methods.scrollToPosition(method);
        app.waitFor("the method " + method, () -> methods.findViewHolderForAdapterPosition(method) != null);
        methods.findViewHolderForAdapterPosition(method).itemView.performClick();
    }

    /** Picks the method at this place of the top row, fills the amount and sends the form. */
    private String withdraw(View pay, int method, String amount, int... picks) {
        choose(pay, method);
        // picks[i] goes to pickers[i]: a first pick chooses an office and a second a bill type, so
        // at most two picks may be passed.
        int[] pickers = {R.id.csFilial, R.id.csTypeBill};
        for (int i = 0; i < picks.length; i++) pick(pay.findViewById(pickers[i]), picks[i]);
        ((EditText) pay.findViewById(R.id.edtAmountOrder)).setText(amount);
        // The bill number is filled only when its field is shown, so methods without one are left
        // as they are.
        if (pay.findViewById(R.id.ilNumberBill).getVisibility() == View.VISIBLE) {
            ((EditText) pay.findViewById(R.id.edtNumberBill)).setText("BY 20 AKBB 3012 0000 0000 0000 0001");
        }
        // Checked before the tap, so a form the app considers invalid fails here instead of the
        // click doing nothing.
        assertTrue(pay.findViewById(R.id.btnSave).isEnabled());
        pay.findViewById(R.id.btnSave).performClick();
        Dialog result = dialog();
        String message = ((TextView) result.findViewById(android.R.id.message)).getText().toString();
        // Dismissing the result keeps the next call to dialog() from returning this one while it
        // still shows.
        result.dismiss();
        return message;
    }

    @Test
    public void withdrawEachMethodLowersTheBalanceAndStartsTheTimer() {
        View pay = openWithdraw();
        // expected[m] is the json text the server records for method m, in the order of the top
        // row.
        String[] expected = {
                "{\"cash\":1}",                                  // PPS, Минск
                "{\"cardNumber\":\"4255 19** **** 1234\"}",      // saved card
                "{\"phone\":\"375291234567\",\"provider\":\"100\"}",  // mobile, МТС
                "{\"bankId\":14,\"phone\":\"375291234567\"}",   // cash at Belinvest
                "{\"bankId\":1,\"cardNumber\":\"BY 20 AKBB 3012 0000 0000 0000 0001\"}"};  // Беларусбанк
        // One pick for methods 0 to 2, none for method 3, and an office plus a bill type for
        // method 4.
        int[][] picks = {{0}, {0}, {0}, {}, {0, 0}};
        for (int method = 0; method < expected.length; method++) {
            assertEquals("Заявка на выплату принята", withdraw(pay, method, "40", picks[method]));
            // Each withdrawal takes 40 from the 500 set in openWithdraw, so after method m the
            // balance is 500 - 40 * (m + 1): 460 after the first, 300 after the fifth.
            assertEquals(500 - 40 * (method + 1), app.server().balance(LOGIN), 0.001);
            assertEquals(expected[method], lastPayment().get("json").getAsString());
        }
        RecyclerView methods = pay.findViewById(R.id.rvMain);
        // The logo of the method at position 4 is loaded later than the row, so the test waits for
        // its drawable.
        app.waitFor("the bank's logo", () -> methods.findViewHolderForAdapterPosition(4) != null && ((ImageView)
                methods.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.imgLogo)).getDrawable() != null);
        // Robolectric records service start requests instead of running them, so the test takes
        // the recorded intent and drives the service itself.
        Intent timer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PayTimerService.class.getName(), timer.getComponent().getClassName());
        Robolectric.buildService(PayTimerService.class, timer).create().startCommand(0, 1);
        // The countdown must be running and below its start value, so it must read between 290 and
        // 299.
        app.waitFor("the countdown", () -> PayTimerService.getTime() > 290 && PayTimerService.getTime() < 299);
        // getTime and resetTimer are static, so the timer is reset before the test ends rather
        // than left for the next one.
        PayTimerService.resetTimer(main);
    }

    @Test
    public void withdrawTakesACommaAmountAndRefusesOneUnderTheMinimumOrOverTheBalance() {
        View pay = openWithdraw();
        // Method 3 needs no picks, so only the amount logic is exercised.
        choose(pay, 3);
        TextInputLayout amount = pay.findViewById(R.id.ilAmountOrder);
        ((EditText) pay.findViewById(R.id.edtAmountOrder)).setText("12,5");
        // The comma is turned into a dot in the field itself; 12.5 then splits into 12.0 paid and
        // 0.5 tax.
        assertEquals("12.5", ((EditText) pay.findViewById(R.id.edtAmountOrder)).getText().toString());
        assertEquals("12.0", ((EditText) pay.findViewById(R.id.edtAmountPay)).getText().toString());
        assertEquals("0.5", ((EditText) pay.findViewById(R.id.edtTax)).getText().toString());
        ((EditText) pay.findViewById(R.id.edtAmountOrder)).setText("5");
        // 5 is under the minimum of 10 BYN with which the expected error string is formatted.
        assertEquals(main.getString(R.string.pay_min_sum_out, 10, "BYN"), String.valueOf(amount.getError()));
        assertFalse(pay.findViewById(R.id.btnSave).isEnabled());
        // The disabled button's current drawable state has the grey 0xFF8A8A8A fill.
        assertEquals(0xFF8A8A8A, ((GradientDrawable) pay.findViewById(R.id.btnSave).getBackground().getCurrent()).getColor().getDefaultColor());
        ((EditText) pay.findViewById(R.id.edtAmountOrder)).setText("600");
        // 600 is over the 500 balance, so the error changes and the button stays disabled.
        assertEquals(main.getString(R.string.amount_over_wallet_error), String.valueOf(amount.getError()));
        assertFalse(pay.findViewById(R.id.btnSave).isEnabled());
    }

    @Test
    public void paymentHistoryShowsThePayoutAndCancellingItRestoresTheBalance() throws Exception {
        // The history is created through direct server calls with the atoken from a login, before
        // the UI logs in.
        String token = app.call("user/login", "login=" + LOGIN + "&password=123456").getAsJsonObject("data").get("atoken").getAsString();
        app.server().setBalance(LOGIN, 500);
        // The 30 payout lowers the stored 500 to 470; cancelling it later must bring back exactly
        // 500.
        app.call("payment/cash-out?amount=30&cash=2", "atoken=" + token);
        String id = lastPayment().get("id").getAsString();
        Thread.sleep(1000); // a newer deposit, listed first on the "all" page but not on the payouts page
        app.call("payment/PayInBy3d?amount=50&save=0", "atoken=" + token);
        main = app.launch(openFrom(logIn(), R.id.paymentHistory));
        TabLayout tabs = fragmentView("the history tabs", R.id.tlMain).findViewById(R.id.tlMain);
        // Tab 1 shows the payouts page, which is then found as the PaymentListFragment whose page
        // argument is 1.
        tabs.getTabAt(1).select();
        View payoutsPage = fragmentView("the payouts page", fragment -> fragment instanceof PaymentListFragment
                && fragment.getArguments().getLong("page") == 1);
        View[] row = new View[1];
        // The row is searched for by the payout's id, because its list fills after the page
        // appears.
        app.waitFor("the payout's row", () -> (row[0] = row(payoutsPage, id)) != null);
        int payouts = 0;
        for (JsonObject payment : app.server().payments(LOGIN)) payouts += payment.get("type").getAsInt() == 2 ? 1 : 0;
        // The payouts list holds exactly one row per type 2 record, so the newer deposit must not
        // be listed there.
        assertEquals(payouts, ((RecyclerView) row[0].getParent()).getAdapter().getItemCount());
        assertEquals("Заказана", ((TextView) row[0].findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Пункт приёма ставок Гомель ул. Советская, 25", ((TextView) row[0].findViewById(R.id.paymentMethod)).getText().toString());

        // Tapping the row asks for confirmation, and the dialog's positive button cancels the
        // payout.
        row[0].performClick();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.waitFor("the cancel message", () -> "Выплата отменена".equals(ShadowToast.getTextOfLatestToast()));
        // Compared after the cancel toast, so the server has processed the cancel by then.
        assertEquals(500, app.server().balance(LOGIN), 0.001);
        // The cancel removes the payout from the server's records, leaving one fewer type 2 entry.
        assertEquals(payouts - 1, app.server().payments(LOGIN).stream().filter(p -> p.get("type").getAsInt() == 2).count());
    }

    /** The history row that shows this payment number. */
    private static View row(View view, String id) {
        // A view matches only when its parent is a RecyclerView and its txtNumber shows the id, so
        // whole list rows are returned, not the number view itself. Otherwise the children are
        // searched depth-first.
        TextView number = view.findViewById(R.id.txtNumber);
        if (view.getParent() instanceof RecyclerView && number != null && number.getText().toString().equals(id)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void otherPaymentMethodsListTheRowsOfTheResources() {
        main = app.start();
        openMenu(R.string.anotherPayment_item_output);
        View page = fragmentView("the payment methods", R.id.rvMain);
        RecyclerView list = page.findViewById(R.id.rvMain);
        app.waitFor("the rows", () -> list.getChildCount() > 0);
        String[] names = main.getResources().getStringArray(R.array.txtOtherPays);
        // One row per string in txtOtherPays, so the list follows the resources rather than the
        // server.
        assertEquals(names.length, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals(names[0], ((TextView) first.findViewById(R.id.txtPaymentName)).getText().toString());
        // Tapping the item layout expands the row's info section.
        first.findViewById(R.id.itemLayout).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.infoLayout).getVisibility());
        assertTrue(((TextView) first.findViewById(R.id.txtInfo)).getText().toString().contains("«Расчёт» (ЕРИП)"));
    }

    @Test
    public void cashOfficesShowAddressHoursAndPhotos() {
        main = app.start();
        openMenu(R.string.pps_title);
        RecyclerView list = fragmentView("the cash offices", R.id.mainRV).findViewById(R.id.mainRV);
        app.waitFor("the offices", () -> list.getChildCount() > 0);
        // Exactly two offices are expected from the test server.
        assertEquals(2, list.getAdapter().getItemCount());
        View office = list.getChildAt(0);
        assertEquals("Минск, пр-т Независимости, 10", ((TextView) office.findViewById(R.id.txtAdress)).getText().toString());
        assertEquals("09:00-22:00, перерыв 14:00-14:30", ((TextView) office.findViewById(R.id.txtTime)).getText().toString());
        ImageView photo = office.findViewById(R.id.imgPps);
        // The photo loads after the row is shown, so the test waits for its drawable.
        app.waitFor("the office's photo", () -> photo != null && photo.getDrawable() != null);
    }

    private void openMenu(int item) {
        ListView drawer = main.findViewById(R.id.leftDrawer);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            Object row = drawer.getAdapter().getItem(i);
            // There is no break, so every matching item is tapped, once each.
            if (row instanceof DrawerItem && ((DrawerItem) row).getiD() == item) drawer.performItemClick(null, i, i);
        }
    }

    /** Opens a picker's drop-down by its arrow and taps a row of it. */
    private void pick(View picker, int row) {
        View layout = picker;
        while (!(layout instanceof TextInputLayout)) layout = (View) layout.getParent();
        // The end icon opens the drop-down, and idle lets the popup appear before its list is
        // searched.
        layout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        app.idle();
        ListView list = null;
        // The drop-down lives in its own popup window outside main's view tree, so the window
        // manager's root views are scanned for the popup decor. If several popups are open, the
        // last one's first ListView is used.
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (root.getClass().getName().contains("PopupDecorView")) list = first(root, ListView.class);
        }
        // The row's view, position and item id are passed so the list's item listener receives
        // what a real tap gives it.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        app.idle();
    }

    /**
     * Depth-first search returning the first view of this type, the given view itself included;
     * null when none exists.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Taps a row of the given page and returns the activity intent it starts, which the caller
     * launches.
     */
    private Intent openFrom(View page, int row) {
        page.findViewById(row).performClick();
        return app.waitForStarted(main);
    }
}
