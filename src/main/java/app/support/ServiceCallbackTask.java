/*
 * A Runnable that hands a stored JSON payload to the callback in the service's a_8 field. The
 * field is read when run executes, and nothing happens if it is null.
 */
package app.support;

import org.json.JSONObject;

public final class ServiceCallbackTask implements Runnable {
    public com.ironsource.sdk.controller.g controllerRef;
    public JSONObject payload;

    public ServiceCallbackTask(com.ironsource.sdk.controller.g service, JSONObject data) {
        this.controllerRef = service;
        this.payload = data;
    }

    @Override
    public final void run() {
        com.ironsource.sdk.controller.m callback = this.controllerRef.a_8;
        if (callback != null) {
            callback.a(this.payload);
        }
    }
}
