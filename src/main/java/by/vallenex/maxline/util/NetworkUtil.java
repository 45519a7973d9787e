/*
 * Checks for an active network and, while connected, runs an UpdateApp version check at most once
 * every ten minutes. If that check reports an update is needed, it opens UpdateAppActivity in a
 * fresh task. The static time field records the last check for all callers.
 */
package by.vallenex.maxline.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import by.vallenex.maxline.R;
import by.vallenex.maxline.UpdateApp;
import by.vallenex.maxline.activity.UpdateAppActivity;

public class NetworkUtil {

    private static long time;

    private NetworkUtil() {
    }

    public static boolean isNetworkConnected(final Context context, boolean withConnectShow) {
        if (!isNetworkConnected(context)) {
            if (withConnectShow) {
                // The toast appears only when withConnectShow is true; false is returned either
                // way.
                Toast.makeText(context, R.string.not_found_lan, Toast.LENGTH_SHORT).show();
            }
            return false;
        } else {
            // The interval is 10 * 60 * 1000 = 600000 ms. time starts at 0, so the first connected
            // call in a process always runs the check.
            if (time < System.currentTimeMillis() - (10 * 60 * 1000)) {
                time = System.currentTimeMillis();
                UpdateApp up = new UpdateApp();
                up.setContext(context);
                up.execute("getVersion");

                // Wait until the version check has a result
                while (UpdateApp.isNeedUpdate() == null) {
                }

                if (UpdateApp.isNeedUpdate()) {
                    context.startActivity(new Intent(context, UpdateAppActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }
        }
        return true;
    }

    /**
     * Returns true whenever getActiveNetworkInfo gives any object; the connection state of that
     * object is not read.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            return false;
        }
        return true;
    }
}
