/*
 * Runnable that forwards a message, its details, a callback and a listener to the controller's a_8
 * object. The call is skipped if that field is null.
 */
package app.support;

public final class ControllerCallbackTask2 implements Runnable {
    public com.ironsource.sdk.g.c callback;
    public com.ironsource.sdk.controller.g controller;
    public com.ironsource.sdk.j.a.b listener;
    public String message;
    public String details;

    @Override
    public final void run() {
        com.ironsource.sdk.controller.m viewController;
        // a_8 is read when the task runs rather than at construction, so the value current at that
        // moment is used.
        if ((viewController = this.controller.a_8) != null) {
            viewController.a(this.message, this.details, this.callback, this.listener);
        }
    }

    public ControllerCallbackTask2(com.ironsource.sdk.controller.g controller, String message, String details,
            com.ironsource.sdk.g.c callback, com.ironsource.sdk.j.a.b listener) {
        this.controller = controller;
        this.message = message;
        this.details = details;
        this.callback = callback;
        this.listener = listener;
    }
}
