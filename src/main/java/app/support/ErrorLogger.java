/*
 * Sends exceptions caught by the crash shield to the Android error log, gated by a static flag.
 */
package app.support;

import android.util.Log;

/**
 * Logs the exceptions the crash shield catches, once CallbackDispatcher has enabled it.
 */
public final class ErrorLogger {
    public static boolean enabled;

    public static void log(Throwable throwable) {
        // Nothing is logged while enabled is false, or for a null throwable.
        if (enabled && throwable != null) {
            Log.e("ErrorLogger", "Exception caught by the crash shield", throwable);
        }
    }
}
