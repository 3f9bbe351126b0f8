/*
 * Detects when this app's own process is reported as not responding and sends one crash report per
 * distinct main-thread stack. reportAnr asks the ActivityManager for processes in an error state.
 * For a matching entry, it captures the main looper thread's stack as a JSON array of frame
 * strings. The last reported stack is kept in the static lastStackTrace, so calls with an
 * unchanged stack send nothing. CrashShield guards the method: it returns at once when the class
 * is tracked, and any Throwable is passed to CrashShield.report.
 */
package app.support;

import android.app.ActivityManager;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;

public abstract class AnrDetector {
    public static final AnrDetector INSTANCE = null;
    /**
     * Starts empty, while a serialized stack is at least "[]", so the first captured stack always
     * counts as new.
     */
    public static String lastStackTrace = "";
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static final int myUid = android.os.Process.myUid();
    public static final Runnable task = TaskHolder.runnable;

    public static final void reportAnr(ActivityManager manager) {
        if (CrashShield.isTracked(AnrDetector.class)) {
            return;
        }
        try {
            // getProcessesInErrorState returns null when no process is in an error state, hence
            // the null check below.
            List<ActivityManager.ProcessErrorStateInfo> processesInErrorState = manager.getProcessesInErrorState();
            if (processesInErrorState != null) {
                for (ActivityManager.ProcessErrorStateInfo info : processesInErrorState) {
                    // condition 2 means "not responding"; only this app's own process is reported
                    if (info.condition == 2 && info.uid == myUid) {
                        Thread thread = Looper.getMainLooper().getThread();
                        Intrinsics.checkNotNullExpressionValue(thread, "getMainLooper().thread");
                        StackTraceElement[] stackTrace = thread.getStackTrace();
                        JSONArray array = new JSONArray();
                        Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
                        int length = stackTrace.length;
                        int i = 0;
                        while (i < length) {
                            StackTraceElement element = stackTrace[i];
                            i++;
                            array.put(element.toString());
                        }
                        String stackTraceJson = array.toString();
                        // Report each distinct main-thread stack only once
                        if (!Intrinsics.areEqual(stackTraceJson, lastStackTrace) && ThreadUtils.isAlive(thread)) {
                            // Updated before sending, so if the send throws, the same stack is
                            // still skipped on the next call.
                            lastStackTrace = stackTraceJson;
                            String shortMsg = info.shortMsg;
                            new CrashReport(shortMsg, stackTraceJson, null).send();
                        }
                    }
                }
            }
        } catch (Throwable t) {
            CrashShield.report(t, AnrDetector.class);
        }
    }
}
