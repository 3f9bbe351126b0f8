/*
 * Runs tasks on the main thread from any thread, through one Handler bound to the main Looper and
 * shared by every caller.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts tasks to the main thread.
 */
public final class TimeSyncHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
