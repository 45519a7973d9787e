/*
 * Opens the chat from the drawer and checks that its web view loads a local asset page with
 * JavaScript on. It then calls the web view client's URL handler directly: an event of the page's
 * own scheme is swallowed and starts nothing, while an ordinary link to the test server is
 * swallowed and handed to a VIEW intent.
 */
package by.vallenex.maxline.info;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.chat.ChatFragment;

import static by.vallenex.maxline.info.InfoSteps.fragment;
import static by.vallenex.maxline.info.InfoSteps.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat widget page, its events, and a link from it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule public AppRule app = new AppRule();

    @Test
    public void chatShowsTheWidgetPageAndALinkFromItOpensTheBrowser() {
        Activity main = app.start();
        menu(main, R.string.chat_title);
        WebView web = fragment(app, main, ChatFragment.class).getView().findViewById(R.id.chatView);
        assertEquals("file:///android_asset/html/index_en.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // The page's own events stay on the page; a link the user follows opens the browser.
        WebViewClient page = shadowOf(web).getWebViewClient();
        // Returning true means the web view does not load the URL itself.
        assertTrue(page.shouldOverrideUrlLoading(web, "jivoapi://chat.message/%D0%94%D0%BE%D0%B1%D1%80%D1%8B%D0%B9"));
        // Posted work runs first, so an activity started late would still be caught by the null
        // check.
        app.idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        // The test server's URL makes this an ordinary http link, which goes to the browser
        // instead.
        assertTrue(page.shouldOverrideUrlLoading(web, app.server().url() + "bonus/1"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(app.server().url() + "bonus/1", intent.getDataString());
    }
}
