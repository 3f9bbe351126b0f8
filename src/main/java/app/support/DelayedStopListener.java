/*
 * On stop, schedules a PowerScanRunnable for the fragment after 3000 ms; action id 0 passes 1 to
 * it and any other id passes 2.
 */
package app.support;

import android.os.Handler;

public final class DelayedStopListener implements LaunchCallback {
    public final int actionId;
    public final PowerSavingHomeFragment fragment;

    public DelayedStopListener(PowerSavingHomeFragment powerSavingHomeFragment, int i) {
        this.actionId = i;
        this.fragment = powerSavingHomeFragment;
    }

    @Override
    public void onStop() {
        switch (this.actionId) {
            case 0:
                // new Handler() binds to the calling thread's Looper, so onStop must run on a
                // thread that has one.
                new Handler().postDelayed(new PowerScanRunnable(this.fragment, 1), 3000);
                return;
            default:
                new Handler().postDelayed(new PowerScanRunnable(this.fragment, 2), 3000);
                return;
        }
    }
}
