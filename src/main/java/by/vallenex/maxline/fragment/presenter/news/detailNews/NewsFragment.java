/*
 * Shows one news article in a WebView. Once its view exists, it requests the news list for the
 * category in the static catId. It then finds the entry whose id matches the static id and loads
 * that entry's HTML text into the WebView. Both statics are shared by all instances and, in this
 * code, are set by DetailNewsPresenter.initData before the pager builds its pages.
 */
package by.vallenex.maxline.fragment.presenter.news.detailNews;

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
import by.vallenex.maxline.fragment.presenter.news.GetNews;
import by.vallenex.maxline.fragment.presenter.news.NewsItem;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.response.BaseResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment {

    private Api api = new AppModule(getContext()).getApi();
    WebView newsView;
    String text;
    /**
     * Static, so every NewsFragment reads the same article id; a new value applies to all existing
     * pages the next time they load.
     */
    static int id;
    static int catId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_detail_fragment, container, false);
        newsView = view.findViewById(R.id.news_web_view);
        WebSettings settings = newsView.getSettings();
        // Both settings are applied before any content is loaded, so the article HTML runs with
        // scripts and DOM storage available.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        newsView.setVisibility(View.VISIBLE);
        newsView.setWebViewClient(new WebViewClient());
        // Overview mode together with the wide viewport lays the page out at its full width and
        // then zooms out so it fits the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the view exists, because the response callback writes into
        // newsView.
        getDetailNews();
    }

    public void getDetailNews() {
        // The call is asynchronous, and Retrofit on Android delivers onResponse on the main
        // thread, so the WebView can be touched inside it.
        api.getDetailNews(catId).enqueue(new Callback<BaseResponse<GetNews>>() {
            @Override
            public void onResponse(Call<BaseResponse<GetNews>> call, Response<BaseResponse<GetNews>> response) {
                // An empty body ends here without loading anything, leaving the WebView blank.
                if (response.body() == null) {
                    return;
                }
                GetNews data = response.body().getData();
                List<NewsItem> newsItems = data.getNews();

                // Stops at the first item whose id equals the static id, and loads nothing if none
                // matches. Example: with id 42 and items 10, 42 and 57, the text of the second
                // item is loaded.
                for (NewsItem dat : newsItems) {
                    if (dat.getId() == id) {
                        text = dat.getText();
                        newsView.getSettings().setBuiltInZoomControls(true);
                        // A null encoding means the text is not treated as base64.
                        newsView.loadData(text, "text/html; charset=UTF-8", null);
                        break;
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<GetNews>> call, Throwable t) {
            }
        });
    }

    public static NewsFragment newInstance(int position) {
        Bundle mBundle = new Bundle();
        // The position is stored as a long under "page", so any reader must use getLong, not
        // getInt.
        mBundle.putLong("page", position);
        NewsFragment videoFragment = new NewsFragment();
        videoFragment.setArguments(mBundle);
        return videoFragment;
    }

}
