/*
 * Holds no-argument actions for the smart save mode detail screen. Kind 0 opens a
 * BatteryUsageFragment with an empty argument bundle through the host's showScreen. Any other kind
 * asks the host to handle back navigation.
 */
package app.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToFragmentAction extends Lambda implements Function0 {
    public final int kind;
    public final SmartSaveModeDetailFragment host;

    public NavigateToFragmentAction(SmartSaveModeDetailFragment view, int kind) {
        super(0);
        this.kind = kind;
        this.host = view;
    }

    @Override
    public Object invoke() {
        // Both branches do the same thing; performAction checks the kind again.
        switch (kind) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }

    public final void performAction() {
        switch (this.kind) {
            case 0: {
                SmartSaveModeDetailFragment smartSaveModeDetailFragment = this.host;
                Bundle bundle = new Bundle();
                Fragment batteryUsageFragment = new BatteryUsageFragment();
                batteryUsageFragment.setArguments(bundle);
                smartSaveModeDetailFragment.showScreen(batteryUsageFragment, BatteryUsageFragment.class.getName());
                return;
            }
            default: {
                // The return value is ignored.
                this.host.shouldHandleBack();
                return;
            }
        }
    }
}
