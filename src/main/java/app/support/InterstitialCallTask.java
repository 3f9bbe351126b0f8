/*
 * Runnable that reports to an ironSource listener for the Interstitial product type, passing the
 * demand source's b value and the controller's a value, both read when the task runs.
 */
package app.support;

import com.ironsource.sdk.g.d;

public final class InterstitialCallTask implements Runnable {
    public com.ironsource.sdk.controller.p controller;

    public com.ironsource.sdk.j.a.c listener;

    public com.ironsource.sdk.g.c demandSource;

    @Override
    public final void run() {
        this.listener.a(d.e.Interstitial, this.demandSource.b, this.controller.a);
    }

    public InterstitialCallTask(com.ironsource.sdk.controller.p controller, com.ironsource.sdk.j.a.c listener, com.ironsource.sdk.g.c demandSource) {
        this.controller = controller;
        this.listener = listener;
        this.demandSource = demandSource;
    }
}
