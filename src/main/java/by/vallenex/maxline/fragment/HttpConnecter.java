/*
 * Blocking HTTPS GET helpers. Each call asks URLWriter for a host derived from the value it reads
 * under the name url, stores it in the shared static BASE_URL, builds a path under api, sends the
 * request with a fresh OkHttpClient and returns the response body as text. Any IOException is
 * printed and turned into an empty string, so callers must treat "" as failure. Because the calls
 * block on the network, they have to run off the Android main thread.
 */
package by.vallenex.maxline.fragment;

import by.vallenex.maxline.net.URLWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.ProtocolException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpConnecter {


    static final String FILENAME_URL = "url";
    private static String BASE_URL;


    public static String getResults(String date, int key, String idsSport) {
        URLWriter urlWriter = new URLWriter();
        BASE_URL = urlWriter.getHost(urlWriter.readFileSD(FILENAME_URL));
        try {
            OkHttpClient client = new OkHttpClient();

            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https")
                    .host(BASE_URL)
                    .addPathSegment("api")
                    .addPathSegment("gameresult");

            // key selects the endpoint: 0 gives api/gameresult/get-sports?date=..., 1 hits
            // get-new-result and adds sportIds, and any other key requests bare api/gameresult.
            if (key == 0) {
                urlBuilder.addPathSegment("get-sports")
                        .addQueryParameter("date", date);
            } else if (key == 1) {
                urlBuilder.addPathSegment("get-new-result")
                        .addQueryParameter("date", date)
                        .addQueryParameter("sportIds", idsSport);

            }
            urlBuilder.build();

            HttpUrl builtUrl = urlBuilder.build();

            Request request = new Request.Builder()
                    .url(builtUrl)
                    .addHeader("Accept", "application/json")
                    .method("GET", null)
                    .build();

            Response response = client.newCall(request).execute();

            // string() reads the whole body into memory and closes it; non-2xx responses are not
            // filtered, so an error page's text comes back as is.
            return response.body().string();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught exceptions.
        return "";
    }

    public static String getLiveResults() {
        URLWriter urlWriter = new URLWriter();
        BASE_URL = urlWriter.getHost(urlWriter.readFileSD(FILENAME_URL));
        try {
            OkHttpClient client = new OkHttpClient();

            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme("https")
                    .host(BASE_URL)
                    .addPathSegment("api")
                    .addPathSegment("result")
                    .addPathSegment("live");

            urlBuilder.build();

            HttpUrl builtUrl = urlBuilder.build();

            Request request = new Request.Builder()
                    .url(builtUrl)
                    .addHeader("Accept", "application/json")
                    .method("GET", null)
                    .build();

            Response response = client.newCall(request).execute();
            return response.body().string();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


}
