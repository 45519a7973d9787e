/*
 * Hosts a support chat in a WebView. onCreateView inflates the layout, creates the chat SDK object
 * bound to that WebView with a language code, registers this fragment as its delegate and calls
 * prepare. Events come back through onEvent, where a "url.click" event opens its value through an
 * ACTION_VIEW intent; every other event type is ignored.
 */
package by.vallenex.maxline.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import by.vallenex.maxline.JivoSDK.JivoDelegate;
import by.vallenex.maxline.JivoSDK.JivoSdk;
import by.vallenex.maxline.R;

import java.util.Locale;

public class ChatFragment extends Fragment implements JivoDelegate {

    JivoSdk jivoSdk;
    public static final String ARG_PAGE = "ARG_PAGE";

    // Factory method to create new fragment and pass arguments
    public static ChatFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.chat_fragment, container, false);
        WebView webView = (WebView) view.findViewById(R.id.chatView);
        // Any default language code containing "ru" selects "ru"; every other language falls back
        // to "en", so "de" gives "en".
        String lang = (!Locale.getDefault().getLanguage().contains("ru")) ? "en" : "ru";
        jivoSdk = new JivoSdk(webView, lang);
        jivoSdk.delegate = this;
        jivoSdk.prepare();

        return view;
    }

    @Override
    public void onEvent(String type, String value) {
        // Only link clicks are handled: the value is parsed as a URI and handed to whichever app
        // resolves ACTION_VIEW, and startActivity throws ActivityNotFoundException if none does.
        if (type.equals("url.click")) {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(value));

            startActivity(browse);
        }
    }
}
