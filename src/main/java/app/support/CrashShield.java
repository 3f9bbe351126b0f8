/*
 * Records objects passed to report while the static flag is on, and logs and sends the throwable
 * when AdsRuntime is enabled; isTracked later tells whether an object was recorded.
 */
package app.support;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Remembers objects that caused a crash and reports the crash when enabled.
 */
public abstract class CrashShield {
    public static final Set<Object> trackedObjects;
    public static final CrashShield instance = null;
    public static boolean enabled = false;

    static {
        // Backed by a WeakHashMap, so an entry disappears once its object is no longer strongly
        // reachable elsewhere; the set is not synchronized.
        Set<Object> newSetFromMap = Collections.newSetFromMap(new WeakHashMap());
        trackedObjects = newSetFromMap;
    }

    public static final void report(Throwable throwable, Object obj) {
        // While disabled, nothing is recorded, so isTracked returns false for objects reported
        // during that time.
        if (!enabled) {
            return;
        }
        trackedObjects.add(obj);
        // The object is recorded even when AdsRuntime is off; only logging and sending depend on
        // it.
        if (AdsRuntime.isEnabled()) {
            ErrorLogger.log(throwable);
            new CrashReport(throwable, CrashLogType.CrashShield).send();
        }
    }

    public static final boolean isTracked(Object obj) {
        return trackedObjects.contains(obj);
    }
}
