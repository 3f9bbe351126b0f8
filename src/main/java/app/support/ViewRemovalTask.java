/*
 * Runnable that removes an ironSource controller view from the parent returned by i.a.
 */
package app.support;

import android.view.ViewGroup;

public final class ViewRemovalTask implements Runnable {
    public com.ironsource.sdk.controller.i controllerView;

    public ViewRemovalTask(com.ironsource.sdk.controller.i controllerView) {
        this.controllerView = controllerView;
    }

    @Override
    public final void run() {
        ViewGroup parent = com.ironsource.sdk.controller.i.a(this.controllerView);
        // A null parent means the view has nothing to detach from, so the task does nothing.
        if (parent != null) {
            parent.removeView(this.controllerView);
        }

    }
}
