package by.vallenex.maxline.JivoSDK;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/*
 * The online chat service behind this widget can't be reached from this build. The page loaded
 * here, assets/html/index_<language>.html, is a plain local stand-in: it shows the chat window,
 * keeps the typed messages on the page and reports its events the same way a widget page does.
 */

/**
 * Runs the chat widget page in the given WebView and hands the page's events to delegate as
 * (name, data). The page sends an event by opening "jivoapi://<name>/<data>", with data
 * URI-encoded; any other link the user follows comes as "url.click" with the link as data.
 */
public class JivoSdk {

    private static final String SCHEME = "jivoapi";

    private WebView webView;
    private String language;
    public JivoDelegate delegate;

    public JivoSdk(WebView webView, String language) {
        this.webView = webView;
        this.language = language;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void prepare() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (SCHEME.equals(uri.getScheme())) {
                    String data = uri.getPath() == null || uri.getPath().length() < 1
                            ? "" : uri.getPath().substring(1);
                    sendEvent(uri.getHost(), data);
                } else {
                    sendEvent("url.click", url);
                }
                // The WebView itself never leaves the widget page.
                return true;
            }
        });
        webView.loadUrl("file:///android_asset/html/index_" + language + ".html");
    }

    private void sendEvent(String name, String data) {
        delegate.onEvent(name, data);
    }
}
