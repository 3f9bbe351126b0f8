/*
 * Reads one app-op mode for this app by reflection and maps it to three states.
 */
package app.support;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import java.lang.reflect.Method;

/**
 * MIUI's "autostart" switch for this app, read like the background pop-up check: the hidden app
 * op 10008 through AppOpsManager.checkOpNoThrow. getStatus gives 1 when allowed, 0 when not, -1
 * when it cannot be read.
 */
public final class AutoStartChecker {
    public final Context context;

    public AutoStartChecker(Context context) {
        this.context = context;
    }

    public int getStatus() {
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // checkOpNoThrow with these parameters is not part of the public SDK, so it is looked
            // up by reflection; a missing method or any failed call lands in the catch and gives
            // -1.
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int mode = (Integer) method.invoke(appOps, 10008, Binder.getCallingUid(), context.getPackageName());
            // Only MODE_ALLOWED gives 1; the ignored, errored and default modes all give 0.
            return mode == AppOpsManager.MODE_ALLOWED ? 1 : 0;
        } catch (Exception e) {
            return -1;
        }
    }
}
