/*
 * Stores five values from its constructor; run() passes them to the static g.a, stores the result
 * in the controller's a_8 field and calls h() on it. Any exception is turned into stack-trace text
 * and handed to the controller's e method rather than thrown.
 */
package app.support;

import android.content.Context;
import android.util.Log;

public final class ControllerInitTask implements Runnable {
    public com.ironsource.sdk.controller.g controller;
    public Context context;
    public com.ironsource.sdk.controller.c config;
    public com.ironsource.sdk.service.d service;
    public com.ironsource.sdk.controller.j listener;

    @Override
    public final void run() {
        try {
            // If g.a throws, a_8 keeps its old value and h() is never called.
            this.controller.a_8 = com.ironsource.sdk.controller.g.a(this.controller, this.context, this.config, this.service, this.listener);
            this.controller.a_8.h();
        } catch (Exception e) {
            this.controller.e(Log.getStackTraceString(e));
        }
    }

    public ControllerInitTask(com.ironsource.sdk.controller.g controller, Context context, com.ironsource.sdk.controller.c config, com.ironsource.sdk.service.d service, com.ironsource.sdk.controller.j listener) {
        this.controller = controller;
        this.context = context;
        this.config = config;
        this.service = service;
        this.listener = listener;
    }
}
