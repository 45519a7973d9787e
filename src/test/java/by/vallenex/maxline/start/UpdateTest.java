/*
 * Checks the start-up update flow. The test server's advertised version and critical flag are set,
 * the splash is started, and the test follows the screens it opens. UpdateApp and NetworkUtil keep
 * the last check in static fields, and forgetLastCheck clears them before each start. The last
 * test also registers a package archive and an installer, then taps update and follows the
 * download through to the install intent.
 */
package by.vallenex.maxline.start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.UpdateApp;
import by.vallenex.maxline.activity.MainActivity;
import by.vallenex.maxline.activity.SplashActivity;
import by.vallenex.maxline.activity.UpdateAppActivity;
import by.vallenex.maxline.util.NetworkUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update check at start: the server's version against the app's "1.9.0", the update
 * screen with or without its skip button, and the download of the new package.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Rule public AppRule app = new AppRule();

    @After
    public void serveTheAppsVersionAgain() {
        app.server().setAppVersion("1.9.0", false);
        forgetLastCheck();
    }

    /** The check runs once per 10 minutes and keeps its answer, so each start here asks anew. */
    private static void forgetLastCheck() {
        // With time at zero, the last check counts as long past, so the next start asks the server
        // again.
        ReflectionHelpers.setStaticField(NetworkUtil.class, "time", 0L);
        ReflectionHelpers.setStaticField(UpdateApp.class, "version", null);
        ReflectionHelpers.setStaticField(UpdateApp.class, "error", false);
        // isCritical and download are public static fields and hold the previous update screen's
        // state.
        UpdateApp.isCritical = null;
        UpdateApp.download = false;
    }

    /** Starts the app against a server offering version 2.0.0 and shows the screen it opens. */
    private Activity startWithNewerVersion(boolean critical) {
        app.server().setAppVersion("2.0.0", critical);
        forgetLastCheck();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // waitForStarted returns the intent the splash starts, which must be the update screen.
        Intent next = app.waitForStarted(splash);
        assertEquals(UpdateAppActivity.class.getName(), next.getComponent().getClassName());
        // The splash goes on loading and opens the main screen behind the update screen.
        app.waitFor("the splash to finish", splash::isFinishing);
        // The main screen's intent is dropped so the next waitForStarted sees only new starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return app.launch(next);
    }

    @Test
    public void onlyANewerVersionAsksToUpdateAndOnlyANonCriticalOneMayBeSkipped() {
        // Cleared first so the check really runs. With 1.9.0 served, no update screen appears.
        forgetLastCheck();
        assertEquals(MainActivity.class, app.start().getClass());

        Activity optional = startWithNewerVersion(false);
        View skip = optional.findViewById(R.id.withoutUpdate_button);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals("Рекомендуем установить обновление",
                ((TextView) optional.findViewById(R.id.criticalUpdate)).getText().toString());
        skip.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(optional).getNextStartedActivity().getComponent().getClassName());

        // With a critical version the skip button is hidden and the message changes.
        Activity critical = startWithNewerVersion(true);
        assertEquals(View.GONE, critical.findViewById(R.id.withoutUpdate_button).getVisibility());
        assertEquals("Обновление необходимо для корректной работы",
                ((TextView) critical.findViewById(R.id.criticalUpdate)).getText().toString());
    }

    @Test
    public void updateDownloadsTheServersPackageAndStartsItsInstall() throws Exception {
        // FileProvider keeps the roots it found first, in an earlier test's data folder.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Activity update = startWithNewerVersion(false);
        // This is the path the download writes to and the archive info is registered for.
        File apk = new File(new File(update.getFilesDir(), "Downloads"), "maxline.apk");
        // The package must carry the installed app's name and signatures.
        ShadowPackageManager pm = shadowOf(update.getPackageManager());
        Signature[] signatures = {new Signature("0a0b0c")};
        // The installed package gets the same signatures as the archive, so the two compare equal.
        pm.getInternalMutablePackageInfo(update.getPackageName()).signatures = signatures;
        PackageInfo archive = new PackageInfo();
        archive.packageName = update.getPackageName();
        archive.signatures = signatures;
        pm.setPackageArchiveInfo(apk.getPath(), archive);
        // The install intent is expected to carry this content URI.
        Uri uri = FileProvider.getUriForFile(update, "by.vallenex.maxline.provider", apk);
        // This activity handles VIEW of the package-archive type with a content URI, so an install
        // intent has an activity to resolve to.
        ComponentName installer = new ComponentName("installer", "installer.Install");
        pm.addActivityIfNotPresent(installer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        pm.addIntentFilterForActivity(installer, filter);

        update.findViewById(R.id.update_button).performClick();
        TextView percentage = update.findViewById(R.id.percentage_text);
        // The download is done once the percentage text reads 100%.
        app.waitFor("the download", () -> "100%".equals(percentage.getText().toString()));

        // The file holds exactly the text the test server serves for version 2.0.0.
        assertEquals("stand-in package of version 2.0.0",
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        Intent install = app.waitForStarted(update);
        assertEquals(uri, install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
