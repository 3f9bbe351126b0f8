/*
 * Runnable that calls a on the controller's a_5 field with the stored JSON and the controller cast
 * to com.ironsource.sdk.j.a.c.
 */
package app.support;

import org.json.JSONObject;

public final class JsonResponseTask implements Runnable {
    public com.ironsource.sdk.d.b controller;
    public JSONObject json;

    public JsonResponseTask(com.ironsource.sdk.d.b bVar, JSONObject jSONObject) {
        this.controller = bVar;
        this.json = jSONObject;
    }

    @Override
    public final void run() {
        com.ironsource.sdk.d.b bVar = this.controller;
        bVar.a_5.a(this.json, (com.ironsource.sdk.j.a.c) bVar);
    }
}
