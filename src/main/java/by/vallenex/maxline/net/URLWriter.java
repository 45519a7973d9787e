package by.vallenex.maxline.net;

import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps small settings as text files in the app's folder on external storage: "url" holds the
 * site root the app talks to (for example "http://host/"), "state" a flag read by MainActivity.
 */
public class URLWriter {

    static final String DIR_SD = "by.vallenex.maxline";
    static final String FILENAME_URL = "url";
    private static final String urlBY = "https://betting-by.example/";
    private static final String urlCom = "https://betting-com.example/";
    private static final String urlRu = "https://betting-ru.example/";
    private static final String urlNet = "https://betting-net.example/";
    /**
     * The same mirror roots as UpdateApp, in the order they are tried.
     */
    private static final List<String> Urls = Arrays.asList(urlBY, urlCom, urlRu, urlNet);

    private static File getDir() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + DIR_SD);
    }

    /**
     * Returns the trimmed text of the file, or null when the file is missing or can't be read.
     * Lines are joined without separators.
     */
    public static String readFileSD(String name) {
        File sdFile = new File(getDir(), name);
        if (!sdFile.exists()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new FileReader(sdFile))) {
            String str;
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return sb.toString().trim();
    }

    /**
     * Overwrites the file; the folder is created when missing.
     */
    public static void writeFileSD(String name, String text) {
        File sdPath = getDir();
        sdPath.mkdirs();
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(new File(sdPath, name), false))) {
            bw.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the host of a site root, for example "host" of "https://host/".
     */
    public static String getHost(String url) {
        return Uri.parse(url).getHost();
    }

    /**
     * Tries the mirrors in order and keeps the first that answers with HTTP 200 in the "url"
     * file. When none answers, the first mirror is returned and nothing is stored. Each try waits
     * up to five seconds to connect.
     */
    public static String pingUrl() {
        for (String url : Urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setRequestMethod("GET");
                int code = connection.getResponseCode();
                connection.disconnect();
                if (code == HttpURLConnection.HTTP_OK) {
                    writeFileSD(FILENAME_URL, url);
                    return url;
                }
            } catch (Exception e) {
                Log.e("URLWriter", url + " " + e.getMessage());
            }
        }
        return urlBY;
    }
}
