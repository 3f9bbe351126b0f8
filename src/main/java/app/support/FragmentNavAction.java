package app.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Opens a fragment over host. Kind 0 shows AutoPowerSavingFragment and any other kind shows
 * BatteryPeriodDialog, each with an empty argument bundle.
 */
public final class FragmentNavAction extends LambdaBase implements jm0 {

    public final int kind;
    public final SwitchModeFragment host;

    public FragmentNavAction(SwitchModeFragment switchModeFragment, int kind) {
        super(0);
        this.kind = kind;
        this.host = switchModeFragment;
    }

    @Override
    public final void invokeAction() {
        switch (this.kind) {
            case 0 -> {
                ViewHelper helper = AutoPowerSavingFragment.helper;
                final Bundle bundle = new Bundle();
                final Fragment targetFragment = new AutoPowerSavingFragment();
                targetFragment.setArguments(bundle);
                // The fragment's class name is passed as its tag.
                BaseBindingFragment.showFragment(this.host, targetFragment, AutoPowerSavingFragment.class.getName(), 0, 4, null);
            }
            default -> {
                ViewHelper helper = BatteryPeriodDialog.helper;
                final Bundle bundle = new Bundle();
                final Fragment targetFragment = new BatteryPeriodDialog();
                targetFragment.setArguments(bundle);
                BaseBindingFragment.showFragment(this.host, targetFragment, BatteryPeriodDialog.class.getName(), 0, 4, null);
            }
        }
    }

    @Override
    public Object invoke() {
        // Both kinds run the action and return the same v82.a result.
        switch (this.kind) {
            case 0 -> {
                invokeAction();
                return v82.a;
            }
            default -> {
                invokeAction();
                return v82.a;
            }
        }
    }
}
