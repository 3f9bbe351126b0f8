/*
 * Captures a controller, a placement string, a payload string and a callback. When run, it passes
 * the two strings and the callback to a call on the controller's a_5 field, with the controller
 * cast as the last argument.
 */
package app.support;

public final class ReportRunnable implements Runnable {
    public com.ironsource.sdk.g.c callback;
    public com.ironsource.sdk.d.b controller;
    public String payload;
    public String placement;

    public ReportRunnable(com.ironsource.sdk.d.b var1, String var2, String var3, com.ironsource.sdk.g.c var4) {
        this.controller = var1;
        this.placement = var2;
        this.payload = var3;
        this.callback = var4;
    }

    public final void run() {
        com.ironsource.sdk.d.b var1 = this.controller;
        var1.a_5.a(this.placement, this.payload, this.callback, (com.ironsource.sdk.j.a.c) var1);
    }
}
