/*
 * Queues a task on the main thread; even when called from that thread, the task runs later rather
 * than at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHelper {

    private MainThreadHelper() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
