/*
 * Runs a deferred UI step for the power saving home fragment, chosen by the kind given at
 * construction. Kind 0 dismisses the scan view if it is present. Every other kind updates the
 * header style with false.
 */
package app.support;

import com.calvetec.saver.base.widget.PowerScanView;
import com.huawei.jncell.jndcgj.R;

public final class PowerScanRunnable implements Runnable {
    public final int kind;
    public final PowerSavingHomeFragment owner;

    public PowerScanRunnable(PowerSavingHomeFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PowerSavingHomeFragment fragment = this.owner;
                int scanMode = PowerSavingHomeFragment.scanMode;
                // If the cached view lookup returns null, dismissal is skipped, so this step does
                // nothing when there is no scan view.
                PowerScanView powerScanView = (PowerScanView) fragment.getCachedView(R.id.powerScanView);
                if (powerScanView != null) {
                    powerScanView.dismiss();
                }
                return;
            }
            case 1: {
                PowerSavingHomeFragment fragment = this.owner;
                fragment.updateHeaderStyle(false);
                return;
            }
            default: {
                PowerSavingHomeFragment fragment = this.owner;
                fragment.updateHeaderStyle(false);
                return;
            }
        }
    }
}
