/*
 * Runnable that passes callback d the demand source name from the JSON params, together with the
 * reporter's field a.
 */
package app.support;

import com.ironsource.sdk.j.a.d;

import org.json.JSONObject;

public final class DemandSourceNotifyTask implements Runnable {
    public JSONObject params;
    public com.ironsource.sdk.controller.p reporter;
    public d callback;

    public DemandSourceNotifyTask(com.ironsource.sdk.controller.p reporter, d callback, JSONObject jSONObject) {
        this.reporter = reporter;
        this.callback = callback;
        this.params = jSONObject;
    }

    @Override
    public final void run() {
        // A missing key does not throw: optString returns a default and the callback still runs.
        this.callback.a(this.params.optString("demandSourceName"), this.reporter.a);
    }
}
