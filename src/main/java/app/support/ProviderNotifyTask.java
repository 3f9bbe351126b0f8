/*
 * Runnable that, when run, passes params and result to a() on the controller's a_8 field. That
 * field is read at run time and the call is skipped if it is null then.
 */
package app.support;

import java.util.Map;

public final class ProviderNotifyTask implements Runnable {
    public com.ironsource.sdk.controller.g controller;
    public Map params;
    public com.ironsource.sdk.j.e result;

    public ProviderNotifyTask(com.ironsource.sdk.controller.g gVar, Map map, com.ironsource.sdk.j.e eVar) {
        this.controller = gVar;
        this.params = map;
        this.result = eVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.ironsource.sdk.controller.m mVar = this.controller.a_8;
        if (mVar != null) {
            mVar.a(this.params, this.result);
        }
    }
}
