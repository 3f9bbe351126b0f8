/*
 * Kotlin no-argument function that ticks one mode checkbox in a given binding, then unchecks the
 * mode switch in the fragment's current binding. Kind 0 picks the standby box, 1 the balanced box
 * and any other value the sleep box. invoke() runs this and returns Unit.
 */
package app.support;

import androidx.appcompat.widget.SwitchCompat;

import com.calvetec.saver.databinding.FragmentSmartSaveModeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwitchStateAction extends Lambda implements Function0 {
    public final int kind;
    /**
     * Used without a null check, so a null binding fails at the first setChecked.
     */
    public final FragmentSmartSaveModeBinding binding;
    /**
     * Supplies the binding that holds the mode switch, read fresh on each run.
     */
    public final SmartSaveModeFragment helper;

    public SwitchStateAction(FragmentSmartSaveModeBinding fragmentSmartSaveModeBinding, SmartSaveModeFragment smartSaveModeFragment, int i) {
        super(0);
        this.kind = i;
        this.binding = fragmentSmartSaveModeBinding;
        this.helper = smartSaveModeFragment;
    }

    public final void perform() {
        int i = this.kind;
        SmartSaveModeFragment smartSaveModeFragment = this.helper;
        FragmentSmartSaveModeBinding fragmentSmartSaveModeBinding = this.binding;
        switch (i) {
            case 0:
                // The checkbox comes from the constructor's binding, but the switch comes from the
                // fragment's binding. These may be different objects, and a null fragment binding
                // skips only the switch.
                fragmentSmartSaveModeBinding.standbyCheckBox.setChecked(true);
                FragmentSmartSaveModeBinding fragmentSmartSaveModeBinding2 = (FragmentSmartSaveModeBinding) smartSaveModeFragment.binding;
                SwitchCompat switchCompat = fragmentSmartSaveModeBinding2 != null ? fragmentSmartSaveModeBinding2.modeSwitch : null;
                if (switchCompat != null) {
                    switchCompat.setChecked(false);
                    return;
                }
                return;
            case 1:
                fragmentSmartSaveModeBinding.balancedCheckBox.setChecked(true);
                FragmentSmartSaveModeBinding fragmentSmartSaveModeBinding3 = (FragmentSmartSaveModeBinding) smartSaveModeFragment.binding;
                SwitchCompat switchCompat2 = fragmentSmartSaveModeBinding3 != null ? fragmentSmartSaveModeBinding3.modeSwitch : null;
                if (switchCompat2 != null) {
                    switchCompat2.setChecked(false);
                    return;
                }
                return;
            // Negative kinds and any value above 1 also land here.
            default:
                fragmentSmartSaveModeBinding.sleepCheckBox.setChecked(true);
                FragmentSmartSaveModeBinding fragmentSmartSaveModeBinding4 = (FragmentSmartSaveModeBinding) smartSaveModeFragment.binding;
                SwitchCompat switchCompat3 = fragmentSmartSaveModeBinding4 != null ? fragmentSmartSaveModeBinding4.modeSwitch : null;
                if (switchCompat3 != null) {
                    switchCompat3.setChecked(false);
                    return;
                }
                return;
        }
    }

    @Override
    public Object invoke() {
        // Each branch does the same; kind matters only inside perform().
        switch (this.kind) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }
}
