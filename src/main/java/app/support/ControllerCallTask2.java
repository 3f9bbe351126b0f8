/*
 * Runnable that forwards a call name, a callback id and a response object to the controller's
 * events listener held in a_8.
 */
package app.support;

public final class ControllerCallTask2 implements Runnable {
    public com.ironsource.sdk.j.e result;
    public com.ironsource.sdk.controller.g controller;
    public String name;
    public String title;

    public ControllerCallTask2(com.ironsource.sdk.controller.g controller2, String call, String voidCallbackId, com.ironsource.sdk.j.e jsResponse) {
        controller = controller2;
        name = call;
        title = voidCallbackId;
        result = jsResponse;
    }

    @Override
    public final void run() {
        com.ironsource.sdk.controller.m controllerEventsListener = controller.a_8;
        // The listener is read when the task runs, not when it is built; if it is null by then,
        // the call is dropped.
        if (controllerEventsListener != null) {
            controllerEventsListener.a(name, title, result);
        }
    }
}
