/*
 * Shows a web page in a WebView with a loading progress bar and a back button. newInstance stores
 * the page URL as the "page" argument. initContent, called through the FrameView interface, sets
 * up the WebView and loads the URL, but only when the views are bound and the WebView does not
 * already hold that URL. inject and getLayoutResourceId give BaseFragment the injection hook and
 * the layout to inflate.
 */
package by.vallenex.maxline.fragment.screen.events;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.events.FramePresenter;
import by.vallenex.maxline.fragment.screen.base.BaseFragment;
import by.vallenex.maxline.fragment.view.FrameView;

/**
 * Фрагмент для отображения страницы во WebView
 */

public class FrameFragment extends BaseFragment<FrameView, FramePresenter> implements FrameView {

    @BindView(R.id.wvMain)
    protected WebView wvMain;

    @BindView(R.id.back)
    protected ImageView back;

    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;

    /**
     * Метод создания страницы с переданными параметрами
     */
    public static FrameFragment newInstance(String page) {
        // The URL goes into the arguments Bundle rather than a constructor so that Android can
        // restore it when it recreates the fragment with its no-argument constructor.
        FrameFragment fragment = new FrameFragment();
        Bundle args = new Bundle();
        args.putString("page", page);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void initContent(String page) {
        // wvMain is null before binding and after unbind clears it, so a call at those times does
        // nothing.
        if (wvMain != null) {
            // A null original URL means nothing has loaded yet; an equal one means this page is
            // already shown, so setup and reload are skipped.
            if (wvMain.getOriginalUrl() == null || !wvMain.getOriginalUrl().equals(page)) {
                progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_bar));
                wvMain.getSettings().setJavaScriptEnabled(true);
                // The progress bar follows page loading through this client and is hidden once
                // progress reaches 100; nothing in this method makes it visible again.
                wvMain.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        progressBar.setProgress(progress);
                        if (progress == 100) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                });
                wvMain.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                wvMain.getSettings().setMediaPlaybackRequiresUserGesture(true);
                wvMain.getSettings().setPluginState(WebSettings.PluginState.ON);
                wvMain.getSettings().setAppCacheEnabled(false);
                wvMain.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                wvMain.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // LOAD_NO_CACHE ignores cached copies, so each load fetches the page again.
                wvMain.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                wvMain.loadUrl(page);
                // The back button is wired only on a load, but the listener stays on the view when
                // later calls skip this branch.
                back.setOnClickListener(v -> getActivity().onBackPressed());
            }
        }
    }


    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_frame;
    }
}
