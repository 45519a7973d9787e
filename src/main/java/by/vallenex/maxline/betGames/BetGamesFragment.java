/*
 * Shows a game page in a WebView. Once the view exists, it sends the stored token to the API
 * through Retrofit. On a response with a body, it configures the WebView and loads a page URL
 * built from the atoken returned in that body. The pending call is kept in a field so
 * onDestroyView can cancel it, and onCreateView must run first because the callback writes to the
 * WebView it looks up.
 */
package by.vallenex.maxline.betGames;

import android.os.Bundle;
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
import by.vallenex.maxline.betGames.model.BetGamesHtmlResponse;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.util.Setting;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BetGamesFragment extends Fragment {
    Setting mSetting;
    WebView tvGamesWevView;

    /**
     * Holds the in-flight request so it can be cancelled when the view is destroyed; it is null
     * once cancelled or before onViewCreated runs.
     */
    private Call<BaseResponse<BetGamesHtmlResponse>> call;

    {
        mSetting = Setting.getInstance(getContext());
    }

    /**
     * Stores the page position in the arguments bundle under the key "1"; nothing in this fragment
     * reads it back.
     */
    public static BetGamesFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("1", page);
        BetGamesFragment fragment = new BetGamesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_view_layout, container, false);
        // Kept in a field because the network callback uses it after onCreateView has returned.
        tvGamesWevView = (WebView) view.findViewById(R.id.tv_games_webView);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null token is replaced with an empty string, so the API method always receives a
        // non-null argument.
        String atoken = mSetting.getToken() != null ? mSetting.getToken() : "";
        call = new AppModule(getContext()).getApi().getBetGamesHtml(atoken);
        call.enqueue(new Callback<BaseResponse<BetGamesHtmlResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<BetGamesHtmlResponse>> call, Response<BaseResponse<BetGamesHtmlResponse>> response) {
                // These settings are applied inside onResponse. They are set when any response
                // arrives, including one without a body that returns before loading.
                tvGamesWevView.getSettings().setJavaScriptEnabled(true); // enable javascript
                tvGamesWevView.getSettings().setDomStorageEnabled(true);
                tvGamesWevView.getSettings().setPluginState(WebSettings.PluginState.ON);

                tvGamesWevView.setWebChromeClient(new WebChromeClient());

                tvGamesWevView.setWebViewClient(new WebViewClient());
                // error responses carry no body
                if (response.body() == null) {
                    return;
                }
                // The URL embeds the atoken taken from the response data, not the token that was
                // sent in the request.
                tvGamesWevView.loadUrl("https://game2.betgames.tv/ext/client/index/examplepartner/"
                        + response.body().getData().getAtoken() + "/ru/3/0/1/default");
            }

            @Override
            public void onFailure(Call<BaseResponse<BetGamesHtmlResponse>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels a request still pending when the view goes away; Retrofit reports cancelled
        // calls to onFailure, which does nothing here. Nulling the field makes a repeated
        // onDestroyView skip the cancel.
        if (call != null) {
            call.cancel();
            call = null;
        }
        super.onDestroyView();
    }

}
