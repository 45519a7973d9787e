/*
 * Covers the splash screen's less common start-up paths, each set up through Robolectric shadows
 * before the activity is built. A refused storage permission leaves a dialog whose only button
 * closes the app. Without a network, the splash opens the main screen immediately. Saved
 * credentials with "remember me" turned off are cleared when the app starts. UpdateApp remembers
 * its permission answer in a static field, so that field is reset around the permission test.
 */
package by.vallenex.maxline.start;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import by.vallenex.maxline.AppRule;
import by.vallenex.maxline.R;
import by.vallenex.maxline.UpdateApp;
import by.vallenex.maxline.activity.MainActivity;
import by.vallenex.maxline.activity.SplashActivity;
import by.vallenex.maxline.util.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start-up's other branches: a refused storage permission, no network, and a user who chose
 * not to be remembered.
 */
@RunWith(RobolectricTestRunner.class)
public class StartBranchesTest {

    @Rule public AppRule app = new AppRule();

    /**
     * Permission and connectivity shadows are set on this application object, which the splash
     * activity uses.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void forgetPermissionAnswer() {
        // UpdateApp keeps the first answer for the whole process.
        ReflectionHelpers.setStaticField(UpdateApp.class, "permission", null);
    }

    @Test
    public void aRefusedStoragePermissionLeavesOnlyAButtonThatClosesTheApp() {
        shadowOf(context).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReflectionHelpers.setStaticField(UpdateApp.class, "permission", null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Tapping the first dialog's negative button is what leads to the permission request, as
        // the next assertions check.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        app.idle();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // Robolectric only records a permission request, so the denial is delivered by calling
        // onRequestPermissionsResult directly.
        splash.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Нет прав! Пожалуйста, дайте их нашему приложению.", shadowOf(refused).getMessage());
        // The refusal dialog shows no positive button, and the splash stays open until its
        // negative button is tapped.
        assertFalse(refused.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
        assertFalse(splash.isFinishing());
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        app.idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutNetworkTheMainScreenOpensAtOnce() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash skip loading: it starts MainActivity, finishes
        // and shows the not_found_lan toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(context.getString(R.string.not_found_lan), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserNotToBeRememberedIsLoggedOutAtStart() {
        Setting setting = Setting.getInstance(context);
        setting.setToken("token");
        setting.setLogin("test@example.com");
        setting.setPassword("123456");
        setting.setRememberUser(false);
        // The saved state is a logged-in user with "remember me" turned off.
        setting.saveAll();

        app.start();

        // At start the login and password are cleared, and the remember flag is set back to true.
        assertTrue(setting.isLogOut());
        assertNull(setting.getLogin());
        assertNull(setting.getPassword());
        assertTrue(setting.isRememberUser());
    }
}
