/*
 * Runnable that calls d() on the controller's a_8 listener when run, reading the field at that
 * moment and doing nothing if it is null.
 */
package app.support;

public final class ControllerUpdateTask implements Runnable {
    public com.ironsource.sdk.controller.g controller;

    public ControllerUpdateTask(com.ironsource.sdk.controller.g controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void run() {
        com.ironsource.sdk.controller.m listener = controller.a_8;
        if (listener != null) {
            listener.d();
        }
    }
}
