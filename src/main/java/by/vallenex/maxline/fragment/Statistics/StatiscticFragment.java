/*
 * Shows one statistics page as a web page. Each instance inflates a layout with a WebView, turns
 * on JavaScript, DOM storage and pinch zoom, then loads the address held in the shared static URI
 * field. StatisticPagePresenter.initData writes that field from its "URI" argument, so it must be
 * set before a page's view is created. Every instance loads the same address, whatever its page
 * index.
 */
package by.vallenex.maxline.fragment.Statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import by.vallenex.maxline.R;

public class StatiscticFragment extends Fragment {

    WebView statistic_web;
    /**
     * Shared by all instances. A later write only affects pages whose view is created after it,
     * because the address is read once in onViewCreated.
     */
    public static String URI;

    public static StatiscticFragment newInstance(int index) {
        final Bundle args = new Bundle();
        args.putLong("page", index);
        final StatiscticFragment fragment = new StatiscticFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.statistic_fragment, container, false);
        statistic_web = view.findViewById(R.id.statistic_web_view);
        final WebSettings settings = statistic_web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        statistic_web.setVisibility(View.VISIBLE);
        statistic_web.getSettings().setBuiltInZoomControls(true);  //Включаем поддержку мультитач
        statistic_web.getSettings().setSupportZoom(true);  //Включаем возможность масштабирования веб контента
        statistic_web.getSettings().setDisplayZoomControls(false);  //Убираем кнопки зума на экране
        statistic_web.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an outside browser.
        statistic_web.setWebViewClient(new WebViewClient());
        // Overview mode with a wide viewport lays the page out at full width and zooms out so it
        // fits the screen on first load.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has assigned statistic_web, so the field is set here.
        statistic_web.loadUrl(URI);
    }
}
