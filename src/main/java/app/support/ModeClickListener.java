/*
 * Click handler shared by two rows, told apart by kind. 0 shows AutoPowerSavingFragment and any
 * other value shows BatteryPeriodDialog, both through the fragment's showScreen.
 */
package app.support;

import android.view.View;

/**
 * The rows of the power saving modes page: kind 0 opens the auto power saving settings, kind 1
 * the power saving schedule.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final SwitchModeFragment fragment;
    public final int kind;

    public ModeClickListener(SwitchModeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // A new instance is created on every tap, and its class name serves as the tag.
            fragment.showScreen(new AutoPowerSavingFragment(), AutoPowerSavingFragment.class.getName());
        } else {
            fragment.showScreen(new BatteryPeriodDialog(), BatteryPeriodDialog.class.getName());
        }
    }
}
