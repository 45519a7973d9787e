/*
 * Robolectric tests of what the two TV game pages load into their shared web view id. The first
 * page, opened by a guest, must load HTML data whose iframe points at the test server's tv/games
 * address with an empty token. The second, opened after login, must load a game client URL that
 * embeds the token Setting holds. Both wait until the web view's shadow records a load before
 * asserting.
 */
package by.vallenex.maxline.info;

import android.app.Activity;
import android.util.Base64;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.betGames.BetGamesFragment;
import by.vallenex.maxline.tvBet.TvBetFragment;
import by.vallenex.maxline.util.Setting;

import static by.vallenex.maxline.info.InfoSteps.fragment;
import static by.vallenex.maxline.info.InfoSteps.logIn;
import static by.vallenex.maxline.info.InfoSteps.menu;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The TV game frames the server hands out, shown in the web view. */
@RunWith(RobolectricTestRunner.class)
public class TvGamesTest {

    @Rule public AppRule app = new AppRule();

    @Test
    public void tvBetShowsTheServersFrameEvenToAGuest() {
        Activity main = app.start();
        menu(main, R.string.tvbet_title);
        WebView web = fragment(app, main, TvBetFragment.class).getView().findViewById(R.id.tv_games_webView);
        // The frame is loaded after the server answers, so the test waits until the shadow has
        // recorded load data at all.
        app.waitFor("the frame", () -> shadowOf(web).getLastLoadData() != null);

        ShadowWebView.LoadData frame = shadowOf(web).getLastLoadData();
        assertEquals("text/html", frame.mimeType);
        // The data is compared after Base64 decoding, so the page hands its HTML to the web view
        // Base64-encoded. The empty value after token= is what a guest gets.
        assertEquals("<html><body><iframe src=\"" + app.server().url() + "tv/games?token=\"></iframe></body></html>",
                new String(Base64.decode(frame.data, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    @Test
    public void betGamesOpensTheGameClientWithTheServersToken() {
        Activity main = app.start();
        logIn(app, main);
        menu(main, R.string.betgames_title);
        WebView web = fragment(app, main, BetGamesFragment.class).getView().findViewById(R.id.tv_games_webView);
        app.waitFor("the game client", () -> shadowOf(web).getLastLoadedUrl() != null);

        // The expected URL is built from the token Setting stores after logIn, so it follows
        // whatever the login returned rather than a fixed value.
        assertEquals("https://game2.betgames.tv/ext/client/index/examplepartner/"
                + Setting.getInstance(main).getToken() + "/ru/3/0/1/default", shadowOf(web).getLastLoadedUrl());
    }
}
