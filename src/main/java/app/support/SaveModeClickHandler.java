/*
 * Click callback for the smart save mode screen, built with an index that picks the action. invoke
 * casts its argument to View, does not use it, runs handleClick and returns Unit, so the object
 * fits where a one-argument function is expected. Indexes 0, 1 and any value outside 0 to 5 open a
 * detail view for a named mode. Index 2 reacts to the mode switch, and indexes 3 to 5 work one of
 * three mode check boxes through the fragment's binding.
 */
package app.support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.calvetec.saver.databinding.FragmentSmartSaveModeBinding;
import kotlin.Unit;

public final class SaveModeClickHandler extends ReflectiveLambda implements UnaryFunction {
    /**
     * Fixed per instance; the same value drives both switch statements.
     */
    public final int index;
    public final SmartSaveModeFragment fragment;

    public SaveModeClickHandler(SmartSaveModeFragment smartSaveModeFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = smartSaveModeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Every case casts to View, so an argument of another type throws ClassCastException even
        // though the view is not used.
        switch (this.index) {
            case 0: {
                View view = (View) obj;
                handleClick();
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) obj;
                handleClick();
                return Unit.INSTANCE;
            }
            case 2: {
                View view = (View) obj;
                handleClick();
                return Unit.INSTANCE;
            }
            case 3: {
                View view = (View) obj;
                handleClick();
                return Unit.INSTANCE;
            }
            case 4: {
                View view = (View) obj;
                handleClick();
                return Unit.INSTANCE;
            }
            case 5: {
                View view = (View) obj;
                handleClick();
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) obj;
                handleClick();
                return Unit.INSTANCE;
            }
        }
    }

    // Runs the click action selected by index
    public final void handleClick() {
        // Used as a flag in case 2: 1 while the mode switch is known to be checked, 0 otherwise.
        int i = 1;
        switch (this.index) {
            case 0:
                SmartSaveModeFragment.showModeDetail(this.fragment, "SLEEP");
                return;
            case 1:
                SmartSaveModeFragment.showModeDetail(this.fragment, "STANDBY");
                return;
            case 2: {
                FragmentSmartSaveModeBinding binding = (FragmentSmartSaveModeBinding) this.fragment.binding;
                CompoundButton modeSwitch;
                // A missing binding or switch counts as unchecked; e.g. a null binding sets i to 0
                // and onModeSwitchChecked is never called.
                if (binding == null || (modeSwitch = binding.modeSwitch) == null || !modeSwitch.isChecked()) {
                    i = 0;
                }
                if (i != 0) {
                    SmartSaveModeFragment smartSaveModeFragment = this.fragment;
                    smartSaveModeFragment.onModeSwitchChecked();
                }
                return;
            }
            case 3: {
                SmartSaveModeFragment smartSaveModeFragment = this.fragment;
                FragmentSmartSaveModeBinding binding = (FragmentSmartSaveModeBinding) smartSaveModeFragment.binding;
                if (binding != null) {
                    // A checked box is just unchecked. An unchecked box is not checked here but
                    // goes through the mode picker, with an action carrying code 0 for the standby
                    // box.
                    if (binding.standbyCheckBox.isChecked()) {
                        CheckBox checkBox = binding.standbyCheckBox;
                        checkBox.setChecked(!checkBox.isChecked());
                    } else {
                        SmartSaveModeFragment.showModePicker(smartSaveModeFragment, new SwitchStateAction(binding, smartSaveModeFragment, 0));
                    }
                }
                return;
            }
            case 4: {
                SmartSaveModeFragment smartSaveModeFragment = this.fragment;
                FragmentSmartSaveModeBinding binding = (FragmentSmartSaveModeBinding) smartSaveModeFragment.binding;
                if (binding != null) {
                    // Same rule for the balanced box, with action code 1.
                    if (binding.balancedCheckBox.isChecked()) {
                        CheckBox checkBox = binding.balancedCheckBox;
                        checkBox.setChecked(!checkBox.isChecked());
                    } else {
                        SmartSaveModeFragment.showModePicker(smartSaveModeFragment, new SwitchStateAction(binding, smartSaveModeFragment, 1));
                    }
                }
                return;
            }
            case 5: {
                SmartSaveModeFragment smartSaveModeFragment = this.fragment;
                FragmentSmartSaveModeBinding binding = (FragmentSmartSaveModeBinding) smartSaveModeFragment.binding;
                if (binding != null) {
                    // Same rule for the sleep box, with action code 2.
                    if (binding.sleepCheckBox.isChecked()) {
                        CheckBox checkBox = binding.sleepCheckBox;
                        checkBox.setChecked(!checkBox.isChecked());
                    } else {
                        SmartSaveModeFragment.showModePicker(smartSaveModeFragment, new SwitchStateAction(binding, smartSaveModeFragment, 2));
                    }
                }
                return;
            }
            default:
                // Reached by 6 and every other index outside 0 to 5, negatives included.
                SmartSaveModeFragment.showModeDetail(this.fragment, "BALANCED");
                return;
        }
    }
}
