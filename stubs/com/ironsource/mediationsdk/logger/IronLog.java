// Stand-in for the ironSource mediation SDK (not served): its tagged logger.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    INTERNAL, ADAPTER_API, ADAPTER_CALLBACK, CALLBACK, API, NATIVE;

    public void verbose(String message) {
        Log.v("ironSource", name() + ": " + message);
    }
}
