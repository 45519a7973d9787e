package by.vallenex.maxline;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import by.vallenex.maxline.activity.SplashActivity;
import by.vallenex.maxline.adapter.drawer.DrawerItem;
import by.vallenex.maxline.db.DaoServiceFactory;
import by.vallenex.maxline.net.RestClient;
import by.vallenex.maxline.util.NetworkUtil;
import by.vallenex.maxline.util.Setting;
import androidx.core.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.plugins.RxJavaPlugins;
import rx.plugins.RxJavaHooks;
import com.squareup.picasso.PicassoProvider;
import server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way into the app for every test, as the start command does it: a replacement server up,
 * its address written to the `url` file that net/URLWriter reads, the storage permission granted,
 * then the launcher activity started and driven.
 */
public class AppRule extends ExternalResource {

    /** The tasks of the app that RxJava's threads are running now. */
    private static final AtomicInteger running = new AtomicInteger();

    static {
        RxJavaHooks.setOnScheduleAction(action -> counted(action::call)::run);
        RxJavaPlugins.setScheduleHandler(AppRule::counted);
    }

    private static Runnable counted(Runnable task) {
        return () -> {
            running.incrementAndGet();
            try {
                task.run();
            } finally {
                running.decrementAndGet();
            }
        };
    }

    private StubServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    public StubServer server() {
        return server;
    }

    @Override
    protected void before() throws Exception {
        freshProcess();
        // Each test has a server of its own, started from the seed data, so no test sees what
        // another one left there.
        server = new StubServer();
        server.start();
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Android/data/by.vallenex.maxline");
        dir.mkdirs();
        write(new File(dir, "url"), server.url());
        write(new File(dir, "state"), "True");
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A device creates the providers of the manifest at start; Robolectric leaves that to us.
        Robolectric.setupContentProvider(PicassoProvider.class, "by.vallenex.maxline.com.squareup.picasso");
    }

    /**
     * Closes the activities of the test, which stops their refresh timers, as leaving the app does,
     * and stops the test's server.
     */
    @Override
    protected void after() {
        closeActivities();
        server.stop();
    }

    private void closeActivities() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed by the app itself
            }
        }
        started.clear();
    }

    /** The user leaves the activity: it is paused, stopped and destroyed. */
    public void close(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) controller.pause().stop().destroy();
        }
    }

    /**
     * Each test is a new start of the app, but Robolectric keeps the classes of one sandbox, so the
     * app's process-wide singletons and flags are put back as a new process has them.
     */
    private static void freshProcess() throws Exception {
        reset(Setting.class, "instance", null);
        reset(DaoServiceFactory.class, "instance", null);
        reset(RestClient.class, "instance", null);
        reset(NetworkUtil.class, "time", 0L);
        reset(UpdateApp.class, "version", null);
        reset(UpdateApp.class, "error", false);
        reset(UpdateApp.class, "isCritical", null);
        reset(UpdateApp.class, "download", false);
        reset(DebouncingOnClickListener.class, "enabled", true);
        reset(UpdateApp.class, "permission", null);
        reset(RestClient.class, "cookieJar", null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The app's process ends and a new one begins: its activities are gone, its storage stays. */
    public void newProcess() throws Exception {
        closeActivities();
        freshProcess();
    }

    private static void reset(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void write(File file, String text) throws IOException {
        try (FileWriter writer = new FileWriter(file, false)) {
            writer.write(text);
        }
    }

    /** Starts the launcher activity and returns the activity it opens once start-up is done. */
    public Activity start() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        started.add(splash);
        Intent next = waitForStarted(splash.get());
        return launch(next);
    }

    /**
     * Builds and shows the activity the app asked for with this intent. As the system does, the
     * activity gets a copy of the intent that went through a Parcel.
     */
    public Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Parcel parcel = Parcel.obtain();
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent delivered = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            delivered.setExtrasClassLoader(type.getClassLoader());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, delivered).setup();
            started.add(controller);
            Activity activity = controller.get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity starts another one, and returns that intent. */
    public Intent waitForStarted(Activity activity) {
        final Intent[] next = new Intent[1];
        waitFor("an activity started by " + activity.getClass().getSimpleName(), () -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            if (next[0] == null) {
                next[0] = shadowOf(RuntimeEnvironment.getApplication())
                        .getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Runs the main looper, letting the network answers arrive, until the condition holds. */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Waits until the app has nothing under way, as a user does before the next step: no task due
     * on the main looper and none running on RxJava's threads, for a tenth of a second on end.
     */
    public void settle() {
        int[] quiet = {0};
        waitFor("the app to settle", () -> {
            quiet[0] = running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet[0] + 1 : 0;
            return quiet[0] == 5;
        });
    }

    /** Taps the drawer item with this title. */
    public static void menu(Activity main, int title) {
        ListView drawer = main.findViewById(R.id.leftDrawer);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            Object item = drawer.getAdapter().getItem(i);
            if (item instanceof DrawerItem && ((DrawerItem) item).getiD() == title) {
                drawer.performItemClick(null, i, i);
                return;
            }
        }
        fail("no menu item " + main.getString(title));
    }

    /** Waits until a shown fragment of this type, at any depth, has its view, and returns it. */
    public <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        Fragment[] found = new Fragment[1];
        waitFor(type.getSimpleName(), () -> {
            found[0] = find(((FragmentActivity) activity).getSupportFragmentManager(), type);
            return found[0] != null && found[0].getView() != null;
        });
        return type.cast(found[0]);
    }

    /** The shown fragment of this type at any depth, or null. */
    public static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isAdded() || fragment.isHidden()) continue;
            if (type.isInstance(fragment)) return fragment;
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Posts a form to the replacement server as another client would, and returns its answer. */
    public JsonObject call(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "api/" + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
