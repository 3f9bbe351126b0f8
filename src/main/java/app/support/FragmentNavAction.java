/*
 * Zero-argument Kotlin function that, when invoked, asks the SwitchModeFragment host to show a new
 * screen chosen by kind. Kind 0 opens an AutoPowerSavingFragment, and every other kind opens a
 * BatteryPeriodDialog. Each screen gets an empty Bundle as its arguments. Its class name is passed
 * to showScreen as the second argument.
 */
package app.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentNavAction extends Lambda implements Function0 {

    public final int kind;
    public final SwitchModeFragment host;

    public FragmentNavAction(SwitchModeFragment switchModeFragment, int kind) {
        // Arity 0 matches Function0's argument-free invoke.
        super(0);
        this.kind = kind;
        this.host = switchModeFragment;
    }

    public final void invokeAction() {
        // Only 0 is tested, so negative and large kinds all fall to the dialog branch.
        switch (this.kind) {
            case 0 -> {
                final Bundle bundle = new Bundle();
                final Fragment targetFragment = new AutoPowerSavingFragment();
                targetFragment.setArguments(bundle);
                this.host.showScreen(targetFragment, AutoPowerSavingFragment.class.getName());
            }
            default -> {
                final Bundle bundle = new Bundle();
                final Fragment targetFragment = new BatteryPeriodDialog();
                targetFragment.setArguments(bundle);
                this.host.showScreen(targetFragment, BatteryPeriodDialog.class.getName());
            }
        }
    }

    @Override
    public Object invoke() {
        // Both kinds run the action and return the same Unit.INSTANCE result.
        switch (this.kind) {
            case 0 -> {
                invokeAction();
                return Unit.INSTANCE;
            }
            default -> {
                invokeAction();
                return Unit.INSTANCE;
            }
        }
    }
}
