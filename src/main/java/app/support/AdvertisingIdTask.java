/*
 * Runnable that reads advertising info from h.C for the stored context and passes two values to
 * listener.a. It passes them under the keys "gaid" and "lat", but only when h.C returns exactly
 * two strings and the first is non-empty. After the lookup, set(false) is always called on
 * listener.a_8, whether the lookup was skipped, succeeded or threw.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

public final class AdvertisingIdTask
implements Runnable {

    public com.ironsource.environment.c.a listener;

    public Context context;

    public AdvertisingIdTask(com.ironsource.environment.c.a a2, Context context) {
        this.listener = a2;
        this.context = context;
    }

    /*
     * Reads the advertising id and the limit-ad-tracking flag and hands them to the listener.
     */
    @Override
    public final void run() {
        try {
            com.ironsource.environment.c.a listener = this.listener;
            Context context = this.context;
            // A null context skips the lookup entirely, but the set(false) call below still runs.
            if (context != null) {
                String[] advertisingInfo = com.ironsource.environment.h.C(context);
                // Any result other than a two-element array, including null, is ignored without
                // calling the listener.
                if (advertisingInfo != null && advertisingInfo.length == 2) {
                    String advertisingId = advertisingInfo[0];
                    // Boolean.valueOf is true only for "true" in any letter case, so "1", "yes" or
                    // null all give false.
                    Boolean limitAdTracking = Boolean.valueOf(advertisingInfo[1]);
                    if (!TextUtils.isEmpty(advertisingId)) {
                        listener.a("gaid", advertisingId);
                        listener.a("lat", limitAdTracking);
                    }
                }
            }
        } catch (Exception e) {}
        this.listener.a_8.set(false);
    }
}
