/*
 * Runnable wrapper: each run passes 1 to the a method of the held controller.
 */
package app.support;

public final class ControllerTask implements Runnable {
    public com.ironsource.sdk.controller.x controller;

    public ControllerTask(com.ironsource.sdk.controller.x xVar) {
        this.controller = xVar;
    }

    @Override
    public final void run() {
        this.controller.a(1);
    }
}
