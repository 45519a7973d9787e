/*
 * Robolectric tests of how the drawer and the profile page open screens. The drawer test taps
 * every DrawerItem position in turn. It checks that the content fragment becomes the class mapped
 * to that title, or stays the same instance for unmapped titles and the selected item, and that
 * the back stack stays at one entry. The profile test taps each listed profile row and checks that
 * it starts FragmentOpener with the expected position extra and that the launched activity shows
 * the matching fragment. Both tests log out first and then log in through this class's logIn,
 * which fills the auth form opened from the drawer header.
 */
package by.vallenex.maxline.navigation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.activity.presenter.BaseActivityPresenter;
import by.vallenex.maxline.adapter.drawer.DrawerItem;
import by.vallenex.maxline.betGames.BetGamesPageFragment;
import by.vallenex.maxline.chat.ChatPageFragment;
import by.vallenex.maxline.fragment.accountSettings.AccountSettingsPageFragment;
import by.vallenex.maxline.fragment.bonusHistory.BonusHistoryPageFragment;
import by.vallenex.maxline.fragment.paymentHistoryPage.PaymentHistoryPageFragment;
import by.vallenex.maxline.fragment.phoneVerification.PhoneVerificationPageFragment;
import by.vallenex.maxline.fragment.presenter.forecasts.ForecastPageFragment;
import by.vallenex.maxline.fragment.presenter.news.NewsPageFragment;
import by.vallenex.maxline.fragment.presenter.rules.RulesPageFragment;
import by.vallenex.maxline.fragment.screen.PredictionHistory.PredictionHistoryFragment;
import by.vallenex.maxline.fragment.screen.SupportFragment;
import by.vallenex.maxline.fragment.screen.active_bonus.ActiveBonusPage;
import by.vallenex.maxline.fragment.screen.betGamesHistory.BetGamesHistoryPageFragment;
import by.vallenex.maxline.fragment.screen.betHistory.BetHistoryPageFragment;
import by.vallenex.maxline.fragment.screen.bonus.BonusFragment;
import by.vallenex.maxline.fragment.screen.cart.TypeCartPageFragment;
import by.vallenex.maxline.fragment.screen.line.LinePageFragment;
import by.vallenex.maxline.fragment.screen.live.LivePageFragment;
import by.vallenex.maxline.fragment.screen.ppsScreen.PPSPageFragment;
import by.vallenex.maxline.fragment.screen.profile.AuthFragment;
import by.vallenex.maxline.fragment.screen.profile.ChangeFragment;
import by.vallenex.maxline.fragment.screen.profile.FragmentOpener;
import by.vallenex.maxline.fragment.screen.profile.PayFragment;
import by.vallenex.maxline.fragment.screen.profile.ProfileFragment;
import by.vallenex.maxline.fragment.screen.profile.ProfilePageFragment;
import by.vallenex.maxline.fragment.screen.profile.anotherPays.AnotherPaysPageFragment;
import by.vallenex.maxline.fragment.screen.result.ResultPageFragment;
import by.vallenex.maxline.fragment.screen.soon.SoonPageFragment;
import by.vallenex.maxline.fragment.screen.topLive.TopLiveEventPageFragment;
import by.vallenex.maxline.fragment.screen.tvbetHistory.TvBetHistoryPageFragment;
import by.vallenex.maxline.fragment.sessionHistory.SessionHistoryPageFragment;
import by.vallenex.maxline.resultsLine.ResultLinePageFragment;
import by.vallenex.maxline.search.SearchPageFragment;
import by.vallenex.maxline.tvBet.TvBetPageFragment;
import by.vallenex.maxline.util.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Navigation: every drawer item opens its screen as the new root (the section headers
 * open nothing), the profile page's rows open theirs in FragmentOpener by position, and the
 * header's balance opens the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Rule public AppRule app = new AppRule();

    @Test
    public void eachDrawerItemOpensItsScreenAndTheSectionHeadersNothing() {
        // Maps each drawer title's string resource to the fragment class it must put in
        // R.id.content; titles not in the map must leave the content untouched. tv_broadcasts maps
        // to the same class as live_title and is told apart only by the LIVE_TV argument checked
        // below.
        Map<Integer, Class<?>> screens = new HashMap<>();
        screens.put(R.string.live_title, LivePageFragment.class);
        screens.put(R.string.line_title, LinePageFragment.class);
        screens.put(R.string.cart_title, TypeCartPageFragment.class);
        screens.put(R.string.preview_title, SoonPageFragment.class);
        screens.put(R.string.tv_broadcasts, LivePageFragment.class);
        screens.put(R.string.top_title, TopLiveEventPageFragment.class);
        screens.put(R.string.results_line_title, ResultLinePageFragment.class);
        screens.put(R.string.results_live_title, ResultPageFragment.class);
        screens.put(R.string.betgames_title, BetGamesPageFragment.class);
        screens.put(R.string.tvbet_title, TvBetPageFragment.class);
        screens.put(R.string.search_title, SearchPageFragment.class);
        screens.put(R.string.anotherPayment_item_output, AnotherPaysPageFragment.class);
        screens.put(R.string.pps_title, PPSPageFragment.class);
        screens.put(R.string.news_title, NewsPageFragment.class);
        screens.put(R.string.forecast_title, ForecastPageFragment.class);
        screens.put(R.string.bonuses_title, BonusFragment.class);
        screens.put(R.string.support_title, SupportFragment.class);
        screens.put(R.string.chat_title, ChatPageFragment.class);

        // Logging out before the start makes the drawer build for a guest, which the cart
        // assertion below depends on.
        Setting.getInstance(RuntimeEnvironment.getApplication()).logOut();
        Activity main = app.start();
        FragmentManager manager = ((FragmentActivity) main).getSupportFragmentManager();
        ListView drawer = main.findViewById(R.id.leftDrawer);
        // The cart is offered only to a logged-in user.
        assertEquals(-1, position(drawer, R.string.cart_title));
        // Uses this class's logIn, which drives the auth form from the drawer header; after it the
        // same drawer must list the cart.
        logIn(main);
        // Greater than zero, not just non-negative, because position 0 is the drawer header, which
        // is not a DrawerItem.
        assertTrue(position(drawer, R.string.cart_title) > 0);

        // The selected item only closes the drawer, so Live is tapped once more at the end.
        List<Integer> positions = new ArrayList<>();
        // Only DrawerItem positions are collected; the header and any other adapter rows are
        // skipped.
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            if (drawer.getAdapter().getItem(i) instanceof DrawerItem) positions.add(i);
        }
        // positions.get(1) is the second DrawerItem. Appending it taps that item again at the end,
        // when it is no longer selected, so its screen is checked too.
        positions.add(positions.get(1));
        Set<Integer> opened = new HashSet<>();
        for (int i : positions) {
            DrawerItem item = (DrawerItem) drawer.getAdapter().getItem(i);
            int id = item.getiD();
            // Read before the click, because the click changes which item is selected.
            boolean selected = item.isSelected();
            Fragment before = manager.findFragmentById(R.id.content);
            drawer.performItemClick(null, i, i);
            app.idle();
            Class<?> screen = screens.get(id);
            if (screen == null || selected) {
                // assertSame checks the very instance, so replacing the fragment with a new one of
                // the same class also fails for headers and the selected item.
                assertSame(main.getString(id), before, manager.findFragmentById(R.id.content));
                continue;
            }
            // Both conditions are needed because consecutive items can map to the same class, as
            // live_title and tv_broadcasts do, so a matching class alone would not prove a new
            // screen.
            app.waitFor(main.getString(id), () -> manager.findFragmentById(R.id.content) != before
                    && screen.isInstance(manager.findFragmentById(R.id.content)));
            // A user looks at each screen before going on, so its first answers arrive.
            long until = System.currentTimeMillis() + 500;
            app.waitFor(main.getString(id), () -> System.currentTimeMillis() > until);
            Fragment shown = manager.findFragmentById(R.id.content);
            // Only tv_broadcasts may carry LIVE_TV as true; getBoolean gives false when the key is
            // absent, but every shown screen must have an arguments bundle.
            assertEquals(main.getString(id), id == R.string.tv_broadcasts,
                    shown.getArguments().getBoolean(BaseActivityPresenter.LIVE_TV));
            // Each drawer screen replaces the root, so the back stack must hold exactly one entry
            // however many screens were opened before.
            assertEquals(1, manager.getBackStackEntryCount());
            opened.add(id);
        }
        // Set equality fails both when a mapped title was never opened and when an unmapped title
        // opened a screen.
        assertEquals(screens.keySet(), opened);
    }

    @Test
    public void theProfileRowsOpenTheirScreensInFragmentOpenerByPosition() {
        // Pairs of a row id and the position extra FragmentOpener must receive; positions 8 and 12
        // are not listed.
        int[][] rows = {{R.id.accountSettings, 1}, {R.id.betHistory, 2}, {R.id.paymentHistory, 3},
                {R.id.forecastHistory, 4}, {R.id.bonusHistory, 5}, {R.id.open_active_bonus, 6},
                {R.id.open_payment_out, 7}, {R.id.open_session_history, 9}, {R.id.phoneVerification, 10},
                {R.id.changePassword, 11}, {R.id.rlDocuments, 13}, {R.id.betGamesHistory, 14},
                {R.id.tvBetHistory, 15}};
        // screens[i] is the fragment expected for rows[i]; the two arrays are parallel and must
        // keep the same order.
        Class<?>[] screens = {AccountSettingsPageFragment.class, BetHistoryPageFragment.class,
                PaymentHistoryPageFragment.class, PredictionHistoryFragment.class,
                BonusHistoryPageFragment.class, ActiveBonusPage.class, PayFragment.class,
                SessionHistoryPageFragment.class, PhoneVerificationPageFragment.class,
                ChangeFragment.class, RulesPageFragment.class, BetGamesHistoryPageFragment.class,
                TvBetHistoryPageFragment.class};
        Setting.getInstance(RuntimeEnvironment.getApplication()).logOut();
        Activity main = app.start();
        ListView drawer = main.findViewById(R.id.leftDrawer);
        View profile = logIn(main);
        // Clears the application's queue of started activities, so intents recorded during startup
        // and login are not taken for the first row's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        for (int i = 0; i < rows.length; i++) {
            profile.findViewById(rows[i][0]).performClick();
            Intent next = app.waitForStarted(main);
            assertEquals(FragmentOpener.class.getName(), next.getComponent().getClassName());
            // getIntExtra defaults to 0, which no listed row uses, so a missing extra fails the
            // check.
            assertEquals(rows[i][1], next.getIntExtra("position", 0));
            // asSubclass turns the Class<?> entry into a Fragment subclass for app.fragment and
            // throws if the entry is not one.
            app.fragment(app.launch(next), screens[i].asSubclass(Fragment.class));
        }
        // The drawer header's balance opens the profile as well.
        drawer.getAdapter().getView(0, null, drawer).findViewById(R.id.txtWallet).performClick();
        // The wallet tap must show ProfileFragment in main itself, not in a FragmentOpener
        // activity.
        app.fragment(main, ProfileFragment.class);
    }

    /** Logs in as the seeded user from the drawer header's Enter; returns the profile page's view. */
    private View logIn(Activity main) {
        ListView drawer = main.findViewById(R.id.leftDrawer);
        // Position 0 of the adapter is the drawer header, which holds btnEnter; the view is built
        // from the adapter rather than found in the list.
        drawer.getAdapter().getView(0, null, drawer).findViewById(R.id.btnEnter).performClick();
        View auth = app.fragment(main, AuthFragment.class).getView();
        ((EditText) auth.findViewById(R.id.edtBill)).setText("test@example.com");
        ((EditText) auth.findViewById(R.id.edtPassword)).setText("123456");
        auth.findViewById(R.id.btnLogIn).performClick();
        // The profile page appears in main once the login succeeds, and its view is what the row
        // taps use.
        return app.fragment(main, ProfilePageFragment.class).getView();
    }

    /**
     * Linear search for the DrawerItem whose id is this title; returns -1 when the drawer does not
     * list it, as with the cart for a guest.
     */
    private static int position(ListView drawer, int title) {
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            Object item = drawer.getAdapter().getItem(i);
            if (item instanceof DrawerItem && ((DrawerItem) item).getiD() == title) return i;
        }
        return -1;
    }
}
