/*
 * Runnable that captures a key, value, demand source and listener and hands all four to the
 * controller's a_8 handler when it runs.
 */
package app.support;

import com.ironsource.sdk.j.a.d;

public final class ControllerNotifyTask implements Runnable {
    public com.ironsource.sdk.controller.g controller;
    public String key;
    public String value;
    public com.ironsource.sdk.g.c demandSource;
    public d listener;

    @Override
    public final void run() {
        com.ironsource.sdk.controller.m handler = this.controller.a_8;
        // The handler is read when the task runs, not when it is built; if a_8 is null then the
        // task does nothing.
        if (handler != null) {
            handler.a(this.key, this.value, this.demandSource, this.listener);
        }
    }

    public ControllerNotifyTask(com.ironsource.sdk.controller.g controller, String key, String value, com.ironsource.sdk.g.c demandSource, d listener) {
        this.controller = controller;
        this.key = key;
        this.value = value;
        this.demandSource = demandSource;
        this.listener = listener;
    }
}
