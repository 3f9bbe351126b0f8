package app.support;

import android.content.SharedPreferences;
import android.os.Looper;

public abstract class DrmHelper {
    public static SharedPreferences prefs;
    public static final ObjectPool defaultHandler = new ObjectPool(9);

    /**
     * Returns the same constant whatever the arguments. The acquire and release hooks below do
     * nothing.
     */
    public static com.applovin.exoplayer2.d.h.a obtainSessionHandle(com.applovin.exoplayer2.d.h manager, Looper looper, com.applovin.exoplayer2.d.g.a dispatcher, com.applovin.exoplayer2.v format) {
        return com.applovin.exoplayer2.d.h.a.b_10;
    }

    public static void onSessionAcquired(com.applovin.exoplayer2.d.h manager) {
    }

    public static void onSessionReleased(com.applovin.exoplayer2.d.h manager) {
    }

}
