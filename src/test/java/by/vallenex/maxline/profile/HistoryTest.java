/*
 * Robolectric tests cover the history screens the profile page opens, plus bet details with
 * cash-out and pay-return, against the rule's local server. Bets are placed straight through the
 * server API as another client would. They are then found in the app's bet history by their
 * number. The server's stored bets, read through app.server(), confirm the balance and status
 * after the app acts. Most tests log in through the app and open one profile row with openHistory,
 * and the stored login is cleared before and after each test.
 */
package by.vallenex.maxline.profile;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.bonusHistory.list.BonusHistoryFragment;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionsFragment;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryFragment;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryFragment;
import by.vallenex.maxline.fragment.screen.profile.BetFullFragment;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryFragment;
import by.vallenex.maxline.util.DateUtil;

import static by.vallenex.maxline.profile.ProfileSteps.LOGIN;
import static by.vallenex.maxline.profile.ProfileSteps.PASSWORD;
import static by.vallenex.maxline.profile.ProfileSteps.fragment;
import static by.vallenex.maxline.profile.ProfileSteps.logIn;
import static by.vallenex.maxline.profile.ProfileSteps.open;
import static by.vallenex.maxline.profile.ProfileSteps.text;
import static org.junit.Assert.assertEquals;

/**
 * The histories the profile page opens, bet details, cash-out and pay-return.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Rule public AppRule app = new AppRule();

    @Before
    @After
    public void loggedOut() {
        ProfileSteps.logOut();
    }

    /** Logs in from the app's start and opens a history row of the profile page. */
    private Activity openHistory(int row) {
        // Each call starts the app and logs in again, so it serves one history per test.
        Activity main = app.start();
        return open(app, main, logIn(app, main).getView().findViewById(row));
    }

    /** Places a live single of 10 on the home win of Арсенал - Челси as another client would. */
    private JsonObject placeBet() throws Exception {
        // Logging in through the API gives a token of its own, apart from the session the app will
        // hold.
        String token = app.call("user/login", "login=" + LOGIN + "&password=" + PASSWORD)
                .getAsJsonObject("data").get("atoken").getAsString();
        app.call("coupon/add-to-main", "atoken=" + token + "&event_id=5001&value_id=500101");
        // The bracket pair in single[5001]=10 is URL-encoded, so this places a stake of 10 on
        // event 5001. The newest bet is then taken as the last entry of the server's list for
        // LOGIN.
        app.call("bet/live", "atoken=" + token + "&single%5B5001%5D=10&clear=1");
        List<JsonObject> bets = app.server().bets(LOGIN);
        return bets.get(bets.size() - 1);
    }

    /** The first row of a history list once it shows the given bet, the newest. */
    private View newestRow(BetHistoryFragment history, JsonObject bet) {
        RecyclerView list = history.getView().findViewById(R.id.rvMainHistory);
        // The wait passes only once row 0 carries this bet's number, so an older bet at the top is
        // not taken for it; callers fetch the row anew each time rather than keep the View.
        app.waitFor("the bet's row", () -> list.getChildCount() > 0
                && text(list.getChildAt(0), R.id.txtNumberBet).equals(bet.get("number").getAsString()));
        return list.getChildAt(0);
    }

    private int status(JsonObject bet) {
        for (JsonObject stored : app.server().bets(LOGIN)) {
            // Bets are matched by comparing their bet_id JSON elements; -1 is returned when the
            // bet is not among the server's bets for LOGIN.
            if (stored.get("bet_id").equals(bet.get("bet_id"))) return stored.get("status").getAsInt();
        }
        return -1;
    }

    @Test
    public void betDetailsSellTheBetForTheOfferedCashOut() throws Exception {
        JsonObject bet = placeBet();
        // The balance is read after the stake has been taken, so the later check adds only what
        // the app's action pays.
        double balance = app.server().balance(LOGIN);
        Activity opener = openHistory(R.id.betHistory);
        BetHistoryFragment history = fragment(app, opener, BetHistoryFragment.class);
        View row = newestRow(history, bet);
        assertEquals("Арсенал - Челси", text(row, R.id.txtTeamTitle));
        assertEquals("П1", text(row, R.id.txtDetail));
        // The row must show both the live score and the cash-out marker at the end of its title
        // before it is opened; the row is looked up again on each poll.
        app.waitFor("the live score and the cash-out offer", () -> text(newestRow(history, bet), R.id.txtResultMatch)
                .equals(" 1:0 (1:0)") && text(newestRow(history, bet), R.id.txtTitle)
                .endsWith(opener.getString(R.string.can_cash_out)));

        Activity full = open(app, opener, newestRow(history, bet));
        View details = fragment(app, full, BetFullFragment.class).getView();
        assertEquals("10.00 BYN", text(details, R.id.txtBet));
        // For the 10.00 stake the details screen offers 9.0; selling raises the server balance by
        // exactly 9, and the stored status is expected to be 2.
        app.waitFor("the offer", () -> text(details, R.id.cash_out_button).equals("9.0 BYN."));
        details.findViewById(R.id.cash_out_button).performClick();
        app.waitFor("the sale", () -> "Cashout получен".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(full.getString(R.string.cash_out), text(details, R.id.betState));
        assertEquals(balance + 9, app.server().balance(LOGIN), 0.001);
        assertEquals(2, status(bet));
    }

    @Test
    public void payReturnPaysBackABetOnAStartedEvent() throws Exception {
        JsonObject bet = placeBet();
        double balance = app.server().balance(LOGIN);
        BetHistoryFragment history = fragment(app, openHistory(R.id.betHistory), BetHistoryFragment.class);
        // Once the pay button shows, clicking it returns the whole stake of 10 to the balance, and
        // the stored status is expected to be 3.
        app.waitFor("the pay button", () -> newestRow(history, bet).findViewById(R.id.mlPayButton)
                .getVisibility() == View.VISIBLE);

        newestRow(history, bet).findViewById(R.id.mlPayButton).performClick();
        app.waitFor("the returned bet", () -> text(newestRow(history, bet), R.id.resultBet)
                .equals(history.getString(R.string.bet_history_full_date_return)));
        assertEquals(balance + 10, app.server().balance(LOGIN), 0.001);
        assertEquals(3, status(bet));
    }

    @Test
    public void tvBetHistoryListsTheGamesOfThePeriodChosen() {
        TvBetHistoryFragment history = fragment(app, openHistory(R.id.tvBetHistory), TvBetHistoryFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.rvMainHistory);
        app.waitFor("three days' games", () -> list.getChildCount() == 2);
        // The screen loads the three days twice as it opens, in onCreate and for the spinner's
        // first choice; a late answer of those would replace the week chosen below.
        app.waitFor("both first loads", () -> app.server().answered("/api/tvbet/get-history") == 2);
        // The default period lists two games, the first an outgoing transfer of 5.00 and the
        // second an incoming one.
        assertEquals("5.00 BYN", text(list.getChildAt(0), R.id.txtAmount));
        assertEquals("Вывод в TVBet", text(list.getChildAt(0), R.id.txtResult));
        assertEquals("Ввод из TVBet", text(list.getChildAt(1), R.id.txtResult));

        ((Spinner) history.getView().findViewById(R.id.bet_history_spinner)).setSelection(1);
        // Choosing the spinner's second entry loads a longer period with three games, the third of
        // 20.00.
        app.waitFor("the week's games", () -> list.getChildCount() == 3);
        assertEquals("20.00 BYN", text(list.getChildAt(2), R.id.txtAmount));
    }

    @Test
    public void betGamesHistoryListsTheUsersGames() {
        BetGamesHistoryFragment history = fragment(app, openHistory(R.id.betGamesHistory), BetGamesHistoryFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.rvMainHistory);
        app.waitFor("the games", () -> list.getChildCount() == 1);
        assertEquals("1", text(list.getChildAt(0), R.id.txtNumberBet));
        assertEquals("3.00 BYN", text(list.getChildAt(0), R.id.txtAmount));
    }

    @Test
    public void theGameAndForecastHistoriesSayTheyHaveNoDataWhenTheServerCanNotBeReached() {
        Activity main = app.start();
        View profile = logIn(app, main).getView();
        // Stopping the server after login leaves every later request of the test unanswered.
        app.server().stop();
        // rows and screens are paired by index, so both must list the same histories in the same
        // order.
        int[] rows = {R.id.tvBetHistory, R.id.betGamesHistory, R.id.forecastHistory};
        List<Class<? extends Fragment>> screens = Arrays.asList(TvBetHistoryFragment.class,
                BetGamesHistoryFragment.class, PredictionsFragment.class);
        for (int i = 0; i < rows.length; i++) {
            View history = fragment(app, open(app, main, profile.findViewById(rows[i])), screens.get(i)).getView();
            // Each screen must hide its loader and show its no-data text once its request fails.
            app.waitFor("no data", () -> history.findViewById(R.id.pgLoader).getVisibility() == View.GONE
                    && history.findViewById(R.id.twNoData).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void bonusHistoryListsTheCredits() {
        BonusHistoryFragment history = fragment(app, openHistory(R.id.bonusHistory), BonusHistoryFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.rvMain);
        // The bonus history shows two credits, 25.0 then 10.0, the first of type Зачисление.
        app.waitFor("the credits", () -> list.getChildCount() == 2);
        assertEquals("25.0 BYN", text(list.getChildAt(0), R.id.bonusAmount));
        assertEquals("Зачисление", text(list.getChildAt(0), R.id.bonusType));
        assertEquals("10.0 BYN", text(list.getChildAt(1), R.id.bonusAmount));
    }

    @Test
    public void forecastHistoryShowsTheStoredForecast() {
        PredictionsFragment history = fragment(app, openHistory(R.id.forecastHistory), PredictionsFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.rvMainForecast);
        // The stored forecast shows as one row, whose nested list holds its events.
        app.waitFor("the forecast", () -> list.getChildCount() == 1);
        RecyclerView events = list.getChildAt(0).findViewById(R.id.expandableRv);
        app.waitFor("its events", () -> events.getChildCount() > 0);
        assertEquals("Ливерпуль - Манчестер Сити", text(events.getChildAt(0), R.id.txtEvent));
        assertEquals("П1", text(events.getChildAt(0), R.id.txtChoice));
        // The server's times are on the 24-hour clock, so noon stays noon.
        assertEquals("18.12.2026 12:30", DateUtil.getDateWithFormat("2026-12-18 12:30:00", "dd.MM.yyyy HH:mm"));
    }
}
