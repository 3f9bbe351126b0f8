/*
 * A deferred task that passes the stored result, parameter map and listener to the service's a_8
 * object when it runs. The null check happens at run time, not when the task is built. If a_8 is
 * unset then, the call is dropped and this code never reaches the listener.
 */
package app.support;

import java.util.Map;

public final class ConfigLoadRunnable implements Runnable {
    public com.ironsource.sdk.controller.g service;
    public com.ironsource.sdk.g.c result;
    public Map params;
    public com.ironsource.sdk.j.a.b listener;

    public ConfigLoadRunnable(com.ironsource.sdk.controller.g gVar, com.ironsource.sdk.g.c cVar, Map map, com.ironsource.sdk.j.a.b bVar) {
        this.service = gVar;
        this.result = cVar;
        this.params = map;
        this.listener = bVar;
    }

    @Override
    public final void run() {
        com.ironsource.sdk.controller.m mVar = this.service.a_8;
        if (mVar != null) {
            mVar.a(this.result, this.params, this.listener);
        }
    }
}
