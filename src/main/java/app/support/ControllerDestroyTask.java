/*
 * Runnable that destroys the controller's a_8 member if one is set and then nulls it, so a second
 * run does nothing.
 */
package app.support;

import com.ironsource.sdk.controller.g;

public final class ControllerDestroyTask implements Runnable {
    public g controller;

    public ControllerDestroyTask(g c) {
        this.controller = c;
    }

    @Override
    public final void run() {
        if (this.controller.a_8 != null) {
            this.controller.a_8.destroy();
            this.controller.a_8 = null;
        }
    }
}
