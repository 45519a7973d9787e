/*
 * Runs a five-minute countdown in a started service and broadcasts each second to registered
 * listeners. All state is static, so the Timer, remaining count, wake lock and listener set are
 * shared by every instance and by the static helpers. An activity calls startTimer, which starts
 * the service and acquires a partial wake lock; onStartCommand then schedules TotalTimerTask if no
 * timer exists and fires onStart. On reaching zero the task fires onStop, cancels the timer and
 * releases the wake lock; resetTimer stops early without notifying listeners.
 */
package by.vallenex.maxline.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class PayTimerService extends Service  {

    class TotalTimerTask extends TimerTask {

        @Override
        public void run() {
            // Listeners see the value before the decrement: the first tick, at zero delay, reports
            // 300 and the three hundredth reports 1, after which time reaches 0.
            for (PayTimerListener listener : listeners) {
                if (listener != null)
                    listener.onNewTime(time);
            }

            incTime();

            if (time == 0) {
                for (PayTimerListener listener : listeners) {
                    if (listener != null)
                        listener.onStop();
                }
                timer.cancel();
                timer = null;
                if (wl != null && wl.isHeld())
                    wl.release();
            }
        }
    }

    private static Timer timer;
    private static Integer time = 0;
    private static PowerManager.WakeLock wl;

    /**
     * The copy-on-write set lets the timer thread iterate while listeners are added or removed
     * from another thread without a ConcurrentModificationException.
     */
    private static Set<PayTimerListener> listeners = new CopyOnWriteArraySet<>();

    private static PayTimerService instance;

    public static synchronized PayTimerService getInstance() {
        if (instance == null) {
            instance = new PayTimerService();
        }
        return instance;
    }

    protected static void initTimer(TimerTask task) {
        timer = new Timer();
        time = 300;
        timer.schedule(task, 0, 1000);
    }

    @SuppressLint("InvalidWakeLockTag")
    protected static void init(Activity act) {
        PowerManager pm = (PowerManager) act.getApplication().getBaseContext().getSystemService(Context.POWER_SERVICE);
        if (wl != null && wl.isHeld())
            wl.release();
        wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "test");
        wl.acquire();
    }

    public static void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public static void stopTimer(Context context) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public static void resetTimer(Context context) {
        stopTimer(context);
        time = 300;
        if (wl != null && wl.isHeld())
            wl.release();
    }

    public static int getTime() {
        // Returns one below the stored count, so right after the first tick (time 299) this gives
        // 298; zero stays zero.
        return time == 0 ? 0 :time - 1;
    }

    public static void addListener(final PayTimerListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(final PayTimerListener listener) {
        listeners.remove(listener);
    }

    protected static void incTime() {
        time -= 1;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null timer is the only sign that no countdown is running, so repeated starts while
        // counting neither restart nor reset it.
        if (timer == null) {
            PayTimerService.initTimer(new TotalTimerTask());
            for (PayTimerListener listener : listeners) {
                if (listener != null)
                    listener.onStart();
            }
        }

        return START_STICKY;
    }

    public void startTimer(Activity id) {
        Intent intent = new Intent(id.getApplication(),
                PayTimerService.class);
        intent.setAction("by.vallenex.maxline.service.TotalTimerService");
        id.getApplication().startService(intent);
        init(id);
    }

    public interface PayTimerListener {
        void onStart();
        void onStop();
        void onNewTime(long ms);
    }
}
