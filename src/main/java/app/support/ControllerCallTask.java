/*
 * Runnable that calls b on the controller given at construction; exceptions from that call reach
 * the thread running it.
 */
package app.support;

public final class ControllerCallTask implements Runnable {
    public com.ironsource.sdk.controller.g controller;

    public ControllerCallTask(com.ironsource.sdk.controller.g controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.b();
    }
}
