/*
 * Self-updater run as an AsyncTask that takes one command argument. "getVersion" asks the update
 * server for the current version and records in static fields whether an update is needed, whether
 * it is critical and whether an error happened; the splash screen reads these later through
 * isNeedUpdate and getError. "update" downloads the APK to a fixed file and reports progress to
 * UpdateAppActivity. It then checks that the file's package name and signatures match the
 * installed app, and opens the system installer. The static state is shared by every task instance
 * in the process.
 */
package by.vallenex.maxline;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import by.vallenex.maxline.activity.SplashActivity;
import by.vallenex.maxline.activity.UpdateAppActivity;
import by.vallenex.maxline.net.URLWriter;
import by.vallenex.maxline.util.HashUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class UpdateApp extends AsyncTask<String, Integer, Void> {
    /**
     * Name of the stored file that holds the server's base URL, read through URLWriter.readFileSD.
     */
    final String FILENAME_URL = "url";
    /**
     * Becomes true once the APK is fully written, so a repeat update run skips the download and
     * goes straight to verification and install; it goes back to false when the signature check
     * fails.
     */
    public static Boolean download = false;
    private static final String updateUrlBY = "https://betting-by.example/";
    private static final String updateUrlCom = "https://betting-com.example/";
    private static final String updateUrlRu = "https://betting-ru.example/";
    private static final String updateUrlNet = "https://betting-net.example/";
    /**
     * Set on any failure by either command and never cleared in this class, so an error stays
     * visible for the rest of the process.
     */
    private static boolean error;
    /**
     * Cached result of checkPermissions; null until its first call.
     */
    private static Boolean permission;
    /**
     * Null until checkVersion ends; volatile because the background thread writes it and the UI
     * thread reads it.
     */
    private static volatile Boolean version;
    /**
     * Taken from the server's "critical" field; stays null if the request fails before parsing.
     */
    public static Boolean isCritical;
    private Context context;
    private UpdateAppActivity activity = null;
    private static SplashActivity splashActivity;
    private List<String> Urls = new ArrayList<>(Arrays.asList(updateUrlBY, updateUrlCom, updateUrlRu, updateUrlNet));
    private String updateUrl;
    String tempUrl;

    /**
     * With this constructor activity stays null, so onPreExecute and onPostExecute skip their UI
     * work; setContext must still be called before an "update" run.
     */
    public UpdateApp() {
        super();
    }

    public UpdateApp(UpdateAppActivity activity, Context context) {
        super();
        this.activity = activity;
        setContext(context);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Only the first activity passed in is kept; later calls are ignored.
     */
    public static void setSplashActivity(SplashActivity activity) {
        if (splashActivity == null) {
            splashActivity = activity;
        }
    }

    /**
     * Opens the splash error alert when the last check failed, which requires setSplashActivity to
     * have been called, then returns the flag; it returns null if no check has finished. Example:
     * a network failure sets error and version to true, so the alert opens and true is returned.
     */
    public static Boolean isNeedUpdate() {
        if (error) {
            splashActivity.openErrorAlert();
        }
        return version;
    }

    public void checkVersion() {
        try {
            // The stored base URL comes first; pingUrl is used only when nothing is stored.
            updateUrl = URLWriter.readFileSD(FILENAME_URL);
            if (updateUrl == null)    {
                updateUrl = URLWriter.pingUrl();
            }

            String hash = HashUtil.getHashForRequest();

            // The path is appended directly, so the base URL must end with a slash.
            URL url = new URL(updateUrl + "download/get-android-version?platform=android&hash=" + hash);
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoOutput(true);
            connection.connect();

            Scanner scanner;
            String jsonString;

            InputStream inputStream = connection.getInputStream();
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // body as one string; an empty body becomes an empty string that still goes to the
            // parser.
            scanner = new Scanner(inputStream).useDelimiter("\\A");
            jsonString = scanner.hasNext() ? scanner.next() : "";
            inputStream.close();

            // парсим пришедший json
            JSONParser parser = new JSONParser();
            JSONObject json = (JSONObject) parser.parse(jsonString);
            // If the response has no "version" field, version is null, equals then throws, and the
            // catch records an error.
            String version = (String) json.get ("version");
            UpdateApp.isCritical = (Boolean)json.get ("critical");

            // Only an exact match with this fixed version string counts as up to date; any other
            // value, lower or higher, asks for an update. Example: a reply of "1.9.1" or "1.8.0"
            // both set version to true.
            if (version.equals("1.9.0")) {
                UpdateApp.version = false;
            } else {
                UpdateApp.version = true;
            }
        } catch (Exception ex) {
            // Every failure, whether network, parse or cast, marks an error and also forces
            // version to true, so the caller is asked to update.
            error = true;
            version = true;
        }
    }

    public static boolean getError() {
        return error;
    }

    @Override
    protected Void doInBackground(String... params) {
        // Only the first argument is read; an unknown command does nothing, and an empty argument
        // array throws.
        switch (params[0]) {
            case "getVersion":
                checkVersion();
                break;
            case "update":
                updateApp();
                break;
        }
        return null;
    }

    /**
     * Returns false on any exception or signature mismatch and true once the installer step is
     * reached; doInBackground ignores the result.
     */
    private boolean updateApp() {
        try {
            updateUrl = URLWriter.readFileSD(FILENAME_URL);
            if (updateUrl == null)    {
                updateUrl = URLWriter.pingUrl();
            }
            if (Build.VERSION.SDK_INT >= 24) {
                try{
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            // Guards against null being written to the public static flag before it is unboxed.
            if (download == null) {
                download = false;
            }

            if (!download) {
                String hash = HashUtil.getHashForRequest();
                URL url = new URL(updateUrl + "download/android?platform=android&hash=" + hash);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoOutput(true);
                connection.connect();

                // путь к каталогу загрузок
                String PATH;
                File file;

                // On Android 10 and later the APK goes to app-private storage under
                // files/Downloads; earlier versions use the shared Downloads folder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PATH = context.getFilesDir() + "/Downloads";
                    file = new File(PATH);
                    file.mkdirs();
                    file = new File(file, "maxline" + ".apk");
                } else {
                    PATH = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                    ).toString();
                    file = new File(PATH);
                    file.mkdirs();
                    file = new File(file, "maxline" + ".apk");
                }

                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream outputStream = new FileOutputStream(file);

                InputStream inputStream = null;
                try {
                inputStream = connection.getInputStream();

                byte data[] = new byte[1024];
                int count;
                // progress variable
                Integer progress = 0;
                int blocks = 0;

                // Progress rises by one every 100 reads of at most 1024 bytes, so each step stands
                // for up to 102,400 bytes, not a percentage. Example: a 5 MB file read in full
                // 1024-byte blocks makes 5120 blocks and 51 updates, ending at 51.
                while ((count = inputStream.read(data)) != -1) {
                    blocks++;

                    if (blocks == 100) {
                        progress++;
                        blocks = 0;
                        publishProgress(1 * progress);
                    }

                    outputStream.write(data, 0, count);
                }

                } finally {
                // Both streams are closed even when a read or write fails, and the exception still
                // reaches the outer catch.
                outputStream.close();
                if (inputStream != null) inputStream.close();
                }

                // Reached only after the whole body has been written without an exception.
                download = true;
            }

            // The path is rebuilt here because the download block may have been skipped on a
            // repeat run, and it must match the path used for writing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File file = new File(context.getFilesDir(), "Downloads");
                file = new File(file, "maxline" + ".apk");
                // A file with another package name or other signatures is deleted and download is
                // reset, so the next run fetches it again.
                if (!isSignedLikeInstalledApp(file)) {
                    file.delete();
                    download = false;
                    error = true;
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(FileProvider.getUriForFile(context,
                                "by.vallenex.maxline.provider",
                                file),
                        "application/vnd.android.package-archive");
                // The installer starts only if some activity can handle the intent; if none can,
                // the method still returns true.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }

            } else {
                File apkFile = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).toString() + "/maxline.apk");
                if (!isSignedLikeInstalledApp(apkFile)) {
                    apkFile.delete();
                    download = false;
                    error = true;
                    return false;
                }
                // запускаем установку нового apk
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(apkFile),
                        "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return true;
        } catch (Exception ex) {
            Log.e("UpdateAPP", "Update error! " + ex.getMessage());
            error = true;
            return false;
        }
    }

    /**
     * Accepts the file only if it parses as a package with at least one signature, carries this
     * app's package name, and has signatures equal in order to the installed app's; any exception
     * counts as a mismatch.
     */
    private boolean isSignedLikeInstalledApp(File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null
                    && archive.signatures != null
                    && archive.signatures.length > 0
                    && context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs on the UI thread before the work and shows the updating text only when an activity is
     * attached.
     */
    @Override
    protected void onPreExecute() {
        if (activity != null) {
            super.onPreExecute();
            View textView = activity.findViewById(R.id.updating_text);
            // отобразить надпись об обновлении
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the step counts published by updateApp's download loop and passes them straight to the
     * activity's progress bar.
     */
    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        activity.updateProgressBar(values[0]);
    }

    /**
     * With an activity attached, an error swaps in the error layout and looks up updating_text
     * again in that new layout; the bar is set to 100 either way.
     */
    @Override
    protected void onPostExecute(Void result) {
        if (activity != null) {
            super.onPostExecute(null);
            if (error) {
                activity.setContentView(R.layout.update_application_error);
                View textView = activity.findViewById(R.id.updating_text);

                // отобразить надпись об обновлении
                textView.setVisibility(View.VISIBLE);
            }
            activity.updateProgressBar(100);
        }
    }

    /**
     * The answer is worked out once and cached for the process, so a permission granted later is
     * not seen. Below API 23 it is true at once, since permissions are granted at install time
     * there.
     */
    public static boolean checkPermissions(Context context) {

        if (permission == null) {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                if (context.checkSelfPermission(
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                ) != PackageManager.PERMISSION_GRANTED) {
                    permission = false;
                } else {
                    permission = true;
                }
            } else {
                permission = true;
            }
        }
        return permission;
    }
}
