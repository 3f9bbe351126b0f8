/*
 * Runnable that keeps a callback and a JSON payload and, when run, passes the payload to
 * callback.a_5.a.
 */
package app.support;

import org.json.JSONObject;

public final class JsonDispatchTask implements Runnable {
    public com.ironsource.sdk.d.b callback;
    public JSONObject payload;

    public JsonDispatchTask(com.ironsource.sdk.d.b cb, JSONObject jsonPayload) {
        this.callback = cb;
        this.payload = jsonPayload;
    }

    @Override
    public final void run() {
        this.callback.a_5.a(this.payload);
    }
}
