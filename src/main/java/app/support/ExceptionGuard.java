/*
 * Keeps a process-wide set of the objects and classes whose guarded code has thrown. Callers ask
 * isTracked or isDisabled before running that code again.
 */
package app.support;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Guards code that must never crash the app: once enabled, an object or class whose code threw is
 * reported here and is tracked from then on, so its guarded code is skipped.
 */
public final class ExceptionGuard {
    public static final ExceptionGuard instance = new ExceptionGuard();
    public static boolean enabled;
    /**
     * Weak keys let a tracked object be collected once nothing else holds it. The synchronized
     * wrapper lets reports arrive from any thread.
     */
    private static final Set<Object> tracked = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isTracked(Object o) {
        return tracked.contains(o);
    }

    public static boolean isDisabled(Object o) {
        // isDisabled is the same check as isTracked.
        return isTracked(o);
    }

    public static void report(Throwable e, Object o) {
        // Reports made before enabled is set are dropped, so nothing becomes tracked then.
        if (enabled) {
            tracked.add(o);
        }
    }

    public static void handle(Throwable e, Object o) {
        report(e, o);
    }
}
