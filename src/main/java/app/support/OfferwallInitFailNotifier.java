/*
 * When run, calls the listener's onOfferwallInitFail with the controller's field a.
 */
package app.support;

public final class OfferwallInitFailNotifier implements Runnable {
    public com.ironsource.sdk.controller.p controller;
    public com.ironsource.sdk.j.e listener;

    public OfferwallInitFailNotifier(com.ironsource.sdk.controller.p controller, com.ironsource.sdk.j.e listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onOfferwallInitFail(this.controller.a);
    }
}
