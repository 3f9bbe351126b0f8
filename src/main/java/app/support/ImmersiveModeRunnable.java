/*
 * Reapplies the activity's system UI flags. Each run reads the activity's b_3 value, converts it
 * with SDKUtils.getActivityUIFlags and sets the result on the window's decor view.
 */
package app.support;

import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.utils.SDKUtils;

public final class ImmersiveModeRunnable implements Runnable {
    public OpenUrlActivity activity;

    @Override
    public final void run() {
        // This touches a view, so the runnable belongs on the main thread.
        this.activity.getWindow().getDecorView().setSystemUiVisibility(SDKUtils.getActivityUIFlags(this.activity.b_3));
    }

    public ImmersiveModeRunnable(OpenUrlActivity openUrlActivity) {
        this.activity = openUrlActivity;
    }
}
