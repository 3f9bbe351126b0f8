/*
 * Sends each message to the Android log at the matching level under the fixed tag, and formats
 * arguments only when some are given.
 */
package app.support;

import android.util.Log;

import java.util.Locale;

/**
 * Log lines of one component (its name is the tag), with printf-style arguments.
 */
public class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    private static String format(String message, Object... args) {
        // With no arguments, the message is logged as it is, so a literal % cannot break
        // formatting; Locale.US fixes number format, so ("%.1f MB", 2.5) gives "2.5 MB" on any
        // device.
        return args.length == 0 ? message : String.format(Locale.US, message, args);
    }

    public void debug(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void info(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public void warn(String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    public void error(String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    /**
     * Short alias of error with the same arguments.
     */
    public void e(String message, Object... args) {
        error(message, args);
    }
}
