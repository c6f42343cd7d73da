/*
 * Runs work on one shared background thread, either now or after a delay; postDelayed instead runs
 * it on the main thread after a delay.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One background thread for async and delayed work; postDelayed runs on the main thread.
 */
public final class ThreadUtils {

    private static final ScheduledExecutorService background = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "app-background");
        // The thread is a daemon, so it alone does not keep the runtime alive.
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    public static void runAsync(Runnable runnable) {
        // With a single thread, tasks run one at a time in the order submitted, so a slow task
        // delays the rest.
        background.execute(runnable);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        background.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
