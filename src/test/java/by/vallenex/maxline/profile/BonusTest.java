/*
 * Robolectric tests cover the bonus list, the cashback subscription box and making a forecast, run
 * through the app's screens against the rule's local server. The rows helper forces lists through
 * layout so their row views exist. Dialogs are read through ShadowDialog and short messages
 * through ShadowToast. Server state is read or changed directly with app.call, using the token the
 * app stored in Setting, so a test can set up a case and then check what the app did. The stored
 * login is cleared before and after each test.
 */
package by.vallenex.maxline.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.BonusForecastActivity;
import by.vallenex.maxline.fragment.presenter.forecasts.ForecastFragment;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionsFragment;
import by.vallenex.maxline.fragment.screen.active_bonus.ActiveBonusFragment;
import by.vallenex.maxline.fragment.screen.bonus.bonus_list.BonusListFragment;
import by.vallenex.maxline.fragment.screen.profile.ProfilePageFragment;
import by.vallenex.maxline.util.Setting;

import static by.vallenex.maxline.profile.ProfileSteps.OTHER;
import static by.vallenex.maxline.profile.ProfileSteps.PASSWORD;
import static by.vallenex.maxline.profile.ProfileSteps.fragment;
import static by.vallenex.maxline.profile.ProfileSteps.header;
import static by.vallenex.maxline.profile.ProfileSteps.logIn;
import static by.vallenex.maxline.profile.ProfileSteps.open;
import static by.vallenex.maxline.profile.ProfileSteps.submitLogIn;
import static by.vallenex.maxline.profile.ProfileSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The bonus offers, the cashback bonus and making a forecast.
 */
@RunWith(RobolectricTestRunner.class)
public class BonusTest {

    @Rule public AppRule app = new AppRule();

    @Before
    @After
    public void loggedOut() {
        ProfileSteps.logOut();
    }

    /** Lays the list out tall enough for all its rows and waits until it shows this many. */
    private RecyclerView rows(RecyclerView list, int count) {
        // The wait needs exactly count rows, so a list that shows more than expected fails too;
        // the 20000-pixel height cap lets every row of a short list be laid out at once.
        app.waitFor(count + " rows", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, list.getMeasuredHeight());
            return list.getChildCount() == count;
        });
        return list;
    }

    /**
     * Waits for a showing dialog, dismisses it and returns the text of its title view, which can
     * still be read after dismissal. A dismissed dialog no longer counts as showing, so a later
     * call waits for a new dialog rather than reading this one again.
     */
    private String forecastDialog() {
        app.waitFor("the forecast dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.dismiss();
        return text(dialog.getWindow().getDecorView(), R.id.forecast_title);
    }

    /**
     * Asks the server directly whether the logged-in user is subscribed to the cashback bonus,
     * reading data.is_subscribed from the reply to a call made with the app's stored token.
     */
    private boolean subscribed(Activity activity) throws Exception {
        return app.call("payment/get-cashback-bonus", "atoken=" + Setting.getInstance(activity).getToken())
                .getAsJsonObject("data").get("is_subscribed").getAsBoolean();
    }

    @Test
    public void bonusRowsOpenTheirPageAndTheFifthTheForecast() {
        Activity main = app.start();
        AppRule.menu(main, R.string.bonuses_title);
        RecyclerView list = rows(fragment(app, main, BonusListFragment.class).getView().findViewById(R.id.rvMain), 5);
        ImageView image = list.getChildAt(0).findViewById(R.id.bonus_image);
        // The first row's picture must be loaded before that row is clicked.
        app.waitFor("the bonus's picture", () -> image.getDrawable() != null);

        list.getChildAt(0).performClick();
        // A plain bonus row opens a web page: the next started intent is an ACTION_VIEW of the
        // server's url plus bonus/1 for the first row.
        Intent page = app.waitForStarted(main);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(app.server().url() + "bonus/1", page.getDataString());

        // The list is laid out again before its fifth row, index 4, is taken; that row opens
        // BonusForecastActivity with a forecast list of ten events.
        Activity forecast = open(app, main, rows(list, 5).getChildAt(4));
        assertTrue(forecast instanceof BonusForecastActivity);
        RecyclerView events = rows(fragment(app, forecast, ForecastFragment.class).getView()
                .findViewById(R.id.forecastListView), 10);
        assertEquals("Ливерпуль - Манчестер Сити", text(events.getChildAt(0), R.id.txtEventName));
    }

    @Test
    public void theCashbackBoxShowsAndTogglesTheSubscription() throws Exception {
        Activity main = app.start();
        View profile = logIn(app, main).getView();
        // The user is subscribed on the server before the bonus screen opens, so the box is
        // expected to come up checked.
        app.call("payment/subscribe-on-cashback", "atoken=" + Setting.getInstance(main).getToken());
        try {
            Activity opener = open(app, main, profile.findViewById(R.id.open_active_bonus));
            CheckBox box = fragment(app, opener, ActiveBonusFragment.class).getView().findViewById(R.id.allow_check_box);
            app.waitFor("the subscription", box::isChecked);

            // Each click changes the subscription; after each one the test checks both the toast
            // text and the server's is_subscribed.
            box.performClick();
            app.waitFor("the refusal", () -> "Вы не учавствуете в бонусе".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(subscribed(main));
            box.performClick();
            app.waitFor("the consent", () -> "Вы учавствуете в бонусе".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(subscribed(main));
        } finally {
            // The finally block repeats the subscribe call once the test ends, whether it passed
            // or failed.
            app.call("payment/subscribe-on-cashback", "atoken=" + Setting.getInstance(main).getToken());
        }
    }

    @Test
    public void aUserWhoseDataSaysSoCannotJoinTheCashback() {
        Activity main = app.start();
        // OTHER is a user for whom the server's data is expected to leave the box disabled.
        submitLogIn(app, main, OTHER, PASSWORD);
        View profile = fragment(app, main, ProfilePageFragment.class).getView();
        Activity opener = open(app, main, profile.findViewById(R.id.open_active_bonus));
        CheckBox box = fragment(app, opener, ActiveBonusFragment.class).getView().findViewById(R.id.allow_check_box);
        app.waitFor("the refusal", () -> !box.isEnabled());
    }

    @Test
    public void aSessionEndedElsewhereLeavesTheCashbackBoxOff() throws Exception {
        Activity main = app.start();
        View profile = logIn(app, main).getView();
        // The app's token is sent to user/login-mobile from outside the app before the bonus
        // screen opens; the box is then expected to stay disabled.
        app.call("user/login-mobile", "atoken=" + Setting.getInstance(main).getToken());
        Activity opener = open(app, main, profile.findViewById(R.id.open_active_bonus));
        CheckBox box = fragment(app, opener, ActiveBonusFragment.class).getView().findViewById(R.id.allow_check_box);
        app.waitFor("the refusal", () -> !box.isEnabled());
    }

    @Test
    public void aForecastOfEveryMatchIsStoredOnceAndShownInTheHistory() throws Exception {
        // A user of its own: the server takes one forecast per contest and user.
        String phone = "37529" + (1000000 + (System.nanoTime() / 1000) % 9000000);
        // The phone is 37529 plus seven digits: the microsecond count modulo 9000000, plus
        // 1000000, falls between 1000000 and 9999999. For example, 123456789 microseconds give
        // 6456789 + 1000000 = 7456789, so the phone is 375297456789. Signing up through the API
        // makes a fresh user each run.
        app.call("user/sign-up", "password=" + PASSWORD + "&phone=" + phone + "&version=3&email=&applyBonus=0");
        Activity main = app.start();
        submitLogIn(app, main, phone, PASSWORD);
        // Logging in as this new user starts another activity, which is taken here so that the
        // wait at the history step sees only the later one.
        app.waitForStarted(main); // the unverified user is sent to the passport upload
        AppRule.menu(main, R.string.forecast_title);
        View forecast = fragment(app, main, ForecastFragment.class).getView();
        RecyclerView events = rows(forecast.findViewById(R.id.forecastListView), 10);
        // Even rows pick the first team's win and odd rows the second's, so each of the ten events
        // gets one pick and the counter reads 10.
        for (int i = 0; i < 10; i++) {
            events.getChildAt(i).findViewById(i % 2 == 0 ? R.id.txtFirstWin : R.id.txtSecondWin).performClick();
        }
        assertEquals("Выбрано исходов: 10", text(forecast, R.id.forecast_count));

        forecast.findViewById(R.id.btnEnterForecast).performClick();
        // The first submission is accepted; the second, by the same user for the same contest, is
        // refused.
        assertEquals("Прогноз принят", forecastDialog());
        forecast.findViewById(R.id.btnEnterForecast).performClick();
        assertEquals("Вы уже делали прогноз ранее!", forecastDialog());

        header(main).findViewById(R.id.txtWallet).performClick();
        View profile = fragment(app, main, ProfilePageFragment.class).getView();
        // Waits for the activity started once the profile page opens, before the forecast history
        // row is opened.
        app.waitForStarted(main);
        PredictionsFragment history = fragment(app, open(app, main, profile.findViewById(R.id.forecastHistory)), PredictionsFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.rvMainForecast);
        app.waitFor("the forecast", () -> list.getChildCount() == 1);
        RecyclerView choices = rows(list.getChildAt(0).findViewById(R.id.expandableRv), 10);
        // Picks are keyed by event name, so the check does not depend on the order in which the
        // history lists them.
        Map<String, String> shown = new HashMap<>();
        for (int i = 0; i < 10; i++) {
            shown.put(text(choices.getChildAt(i), R.id.txtEvent), text(choices.getChildAt(i), R.id.txtChoice));
        }
        // The expected picks follow the even/odd choice made in the forecast list above.
        assertEquals("П1", shown.get("Ливерпуль - Манчестер Сити"));
        assertEquals("П2", shown.get("Тоттенхэм - Эвертон"));
    }
}
