/*
 * Shows a single page that fetches game HTML from the backend and renders it in a WebView.
 * onViewCreated sends the request with the saved token, the callback configures the WebView and
 * loads the returned markup, and onDestroyView cancels a pending request so the callback does not
 * run against a torn-down view.
 */
package by.vallenex.maxline.tvBet;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import by.vallenex.maxline.R;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.tvBet.model.TvBetHtmlResponse;
import by.vallenex.maxline.util.Setting;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TvBetFragment extends Fragment {

    WebView tvGamesWevView;

    private Call<BaseResponse<TvBetHtmlResponse>> tvBetCall;

    Setting setting = Setting.getInstance(getContext());

    public static TvBetFragment newInstance(int page) {
        Bundle args = new Bundle();
        // Stores the page position under key "1" in the fragment arguments.
        args.putInt("1", page);
        TvBetFragment fragment = new TvBetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_view_layout, container, false);

        tvGamesWevView = view.findViewById(R.id.tv_games_webView);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing token is sent as an empty string rather than null.
        String token = setting.getToken() != null ? setting.getToken() : "";

        AppModule module = new AppModule(getContext());

        tvBetCall = module.getApi().getTvBetHtml(token);
        tvBetCall.enqueue(new Callback<BaseResponse<TvBetHtmlResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<TvBetHtmlResponse>> call, Response<BaseResponse<TvBetHtmlResponse>> response) {
                // Responses without a body or data are ignored, leaving the WebView empty.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                // JavaScript and a default Chrome client are enabled so scripted game content can
                // run; a plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to an external browser.
                tvGamesWevView.getSettings().setJavaScriptEnabled(true);
                tvGamesWevView.getSettings().setPluginState(WebSettings.PluginState.ON);
                tvGamesWevView.setWebChromeClient(new WebChromeClient());
                tvGamesWevView.setWebViewClient(new WebViewClient());

                // The HTML is Base64-encoded so loadData can take it with the base64 encoding
                // flag, which avoids escaping characters such as # or % in the markup.
                String word = Base64.encodeToString(response.body().getData().getHtml().getBytes(), Base64.NO_PADDING);
                tvGamesWevView.loadData(word, "text/html", "base64");
            }

            @Override
            public void onFailure(Call<BaseResponse<TvBetHtmlResponse>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        if (tvBetCall != null) {
            tvBetCall.cancel();
            tvBetCall = null;
        }
        super.onDestroyView();
    }
}
