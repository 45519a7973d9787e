/*
 * Reports a message to Firebase Crashlytics as a non-fatal exception, then asks Crashlytics to
 * upload pending reports immediately.
 */
package by.vallenex.maxline.service;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashUtil {
    private CrashUtil() {
    }

    public static void writeLog(String s) {
        FirebaseCrashlytics.getInstance().recordException(new Exception(s));
        FirebaseCrashlytics.getInstance().sendUnsentReports();
    }
}
