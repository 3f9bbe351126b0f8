/*
 * Runnable that adds window flag 128, FLAG_KEEP_SCREEN_ON, to the held activity's window, so the
 * display stays on while that window shows.
 */
package app.support;

import com.ironsource.sdk.controller.ControllerActivity;
import com.tencent.shadow.core.runtime.ShadowActivity;

public final class KeepScreenOnTask implements Runnable {
    public ControllerActivity activity;

    public KeepScreenOnTask(ControllerActivity controllerActivity) {
        this.activity = controllerActivity;
    }

    @Override
    public final void run() {
        ((ShadowActivity) this.activity).getWindow().addFlags(128);
    }
}
