/*
 * Formats a throwable as text for a log line.
 */
package app.support;

import android.util.Log;

/**
 * Text for a caught throwable in a log line.
 */
public final class GSYAdsealInfo {

    /** The throwable with its message and stack trace. */
    public static String describe(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
