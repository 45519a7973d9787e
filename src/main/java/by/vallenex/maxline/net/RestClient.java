package by.vallenex.maxline.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of Api. The base address is the site root from the "url" file plus
 * "api/". All clients share one cookie jar, kept in the app's storage, so the calls that send no
 * atoken still carry the session of the logged-in user, also after the app is started again.
 */
public class RestClient {

    static final String FILENAME_URL = "url";
    private static RestClient instance;
    private static CookieJar cookieJar;

    private String url;
    private Api api;

    private RestClient(String url) {
        this.url = url;
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .build();
        Handler handler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url + "api/")
                .client(client)
                // Call callbacks run on the main thread, as the screens update views from them.
                .callbackExecutor(handler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(Api.class);
    }

    /**
     * The client is rebuilt when the "url" file names another address. Without the file the
     * mirrors are tried once; later calls keep that client until the file appears.
     */
    public static synchronized RestClient getInstance(Context context) {
        String url = URLWriter.readFileSD(FILENAME_URL);
        if (cookieJar == null) {
            cookieJar = new StoredCookieJar(context.getApplicationContext());
        }
        if (instance == null) {
            instance = new RestClient(url != null ? url : URLWriter.pingUrl());
        } else if (url != null && !url.equals(instance.url)) {
            instance = new RestClient(url);
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }

    /**
     * Keeps the cookies in the app's preferences, each as its address and its Set-Cookie text. A
     * cookie replaces an earlier one of the same name, domain and path; expired cookies are dropped
     * when read.
     */
    private static class StoredCookieJar implements CookieJar {

        private static final String PREF_NAME = "cookies";

        private final SharedPreferences preferences;
        private final List<Cookie> cookies = new ArrayList<>();

        StoredCookieJar(Context context) {
            preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            for (String line : preferences.getStringSet(PREF_NAME, Collections.<String>emptySet())) {
                int tab = line.indexOf('\t');
                HttpUrl url = HttpUrl.parse(line.substring(0, tab));
                Cookie cookie = url == null ? null : Cookie.parse(url, line.substring(tab + 1));
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        }

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (Cookie cookie : list) {
                Iterator<Cookie> iterator = cookies.iterator();
                while (iterator.hasNext()) {
                    Cookie old = iterator.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        iterator.remove();
                    }
                }
                cookies.add(cookie);
            }
            store();
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            boolean expired = false;
            Iterator<Cookie> iterator = cookies.iterator();
            while (iterator.hasNext()) {
                Cookie cookie = iterator.next();
                if (cookie.expiresAt() < now) {
                    iterator.remove();
                    expired = true;
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            if (expired) {
                store();
            }
            return result;
        }

        private void store() {
            Set<String> lines = new HashSet<>();
            for (Cookie cookie : cookies) {
                lines.add("http://" + cookie.domain() + cookie.path() + "\t" + cookie);
            }
            preferences.edit().putStringSet(PREF_NAME, lines).apply();
        }
    }
}
