/*
 * Holds one shared default InvokeResult plus, per instance, a NativeAppLauncher state and a retry
 * count.
 */
package app.support;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigHolder4 {
    public static final InvokeResult DEFAULT;
    static {
        DEFAULT = new InvokeResult(null, 28);
    }


    public NativeAppLauncher state;
    public int retryCount;

    public ConfigHolder4(DefaultConstructorMarker marker) {
    }
}
