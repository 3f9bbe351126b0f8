/*
 * Routes a NumberPicker change to the fragment it was built for, with kind choosing the action. A
 * SmartSaveModeFragment2 owner is handled first whatever the kind. Otherwise kinds 0 and 1 expect
 * an AutoCleanFragment and reschedule its auto clean. Every other kind expects a BatteryLowDialog
 * and writes the picker's new value to shared preferences under a key chosen by that dialog's own
 * kind.
 */
package app.support;

import android.content.SharedPreferences;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    /**
     * Held as Object and cast in onValueChange, so a kind paired with the wrong fragment type
     * fails there with ClassCastException.
     */
    public final Object owner;

    public PickerValueListener(Fragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    /**
     * i is the old value and i2 the new one; only i2 is stored, and the AutoCleanFragment branches
     * use neither.
     */
    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        SharedPreferences.Editor edit;
        int i3 = this.kind;
        Object obj = this.owner;
        // The four sleep-time pickers of SmartSaveModeFragment2 (kinds 0 to 3) store the window.
        if (obj instanceof SmartSaveModeFragment2) {
            ((SmartSaveModeFragment2) obj).saveSleepTime();
            return;
        }
        switch (i3) {
            case 0:
                AutoCleanFragment autoCleanFragment = (AutoCleanFragment) obj;
                // Throws if the owner is null, which the cast above lets through.
                Intrinsics.checkNotNullParameter(autoCleanFragment, "this$0");
                autoCleanFragment.scheduleAutoClean();
                return;
            case 1:
                AutoCleanFragment autoCleanFragment2 = (AutoCleanFragment) obj;
                Intrinsics.checkNotNullParameter(autoCleanFragment2, "this$0");
                autoCleanFragment2.scheduleAutoClean();
                return;
            default:
                BatteryLowDialog batterySettingsFragment = (BatteryLowDialog) obj;
                Intrinsics.checkNotNullParameter(batterySettingsFragment, "this$0");
                // kind selects the preference key: 1 low battery, 2 charging, 3 and 4 within and
                // outside the schedule. A mode outside 1 to 4 stores nothing.
                if (batterySettingsFragment.kind == 1) {
                    // Each branch fetches the shared preferences and, only when they exist, opens
                    // an editor, puts the value and applies it asynchronously. Null preferences
                    // make the change a no-op.
                    SharedPreferences sharedPrefs = PrefsHolder.instance.getPrefs(null).preferences;
                    if (sharedPrefs == null) {
                        edit = null;
                    } else {
                        edit = sharedPrefs.edit();
                    }
                    if (edit != null) {
                        // E.g. moving the picker to 20 stores 20 under setSwitchBatteryLow.
                        edit.putInt("setSwitchBatteryLow", i2);
                    }
                    if (edit != null) {
                        edit.apply();
                    }
                } else {
                    if (batterySettingsFragment.kind == 2) {
                        SharedPreferences sharedPrefs2 = PrefsHolder.instance.getPrefs(null).preferences;
                        if (sharedPrefs2 == null) {
                            edit = null;
                        } else {
                            edit = sharedPrefs2.edit();
                        }
                        if (edit != null) {
                            edit.putInt("setSwitchBatteryCharge", i2);
                        }
                        if (edit != null) {
                            edit.apply();
                        }
                    } else if (batterySettingsFragment.kind == 3) {
                        SharedPreferences sharedPrefs3 = PrefsHolder.instance.getPrefs(null).preferences;
                        if (sharedPrefs3 == null) {
                            edit = null;
                        } else {
                            edit = sharedPrefs3.edit();
                        }
                        if (edit != null) {
                            edit.putInt("setInSizePeriod", i2);
                        }
                        if (edit != null) {
                            edit.apply();
                        }
                    } else if (batterySettingsFragment.kind == 4) {
                        SharedPreferences sharedPrefs4 = PrefsHolder.instance.getPrefs(null).preferences;
                        if (sharedPrefs4 == null) {
                            edit = null;
                        } else {
                            edit = sharedPrefs4.edit();
                        }
                        if (edit != null) {
                            edit.putInt("setOutSizePeriod", i2);
                        }
                        if (edit != null) {
                            edit.apply();
                        }
                    }
                }
                return;
        }
    }
}
