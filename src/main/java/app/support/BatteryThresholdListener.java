/*
 * Keeps six battery-percentage seek bars in step with their labels and stored preferences. One
 * listener is made per bar, and settingIndex picks the bar it serves: 0 and 1 are the balanced
 * start and end, 2 and 3 the sleep start and end, 4 the standby start, and any other index the
 * standby end. Each progress change runs three steps in order. A user drag is first clamped
 * against the paired bar, then the bar's label is rewritten, then the value is stored under the
 * matching key. Bars and labels are reached through the fragment's binding, which may be null.
 */
package app.support;

import android.widget.SeekBar;
import android.widget.TextView;

import com.calvetec.saver.databinding.FragmentSmartSaveModeSettingBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.Arrays;
import kotlin.Result;
import kotlin.ResultKt;

public final class BatteryThresholdListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Supplies the view binding and the label format string. Because it is assigned to a
     * BaseScreenFragment variable below, SmartSaveModeFragment2 is a subtype of that class.
     */
    public final SmartSaveModeFragment2 fragment;
    /**
     * Selects the switch branch in onProgressChanged. It is fixed at construction, so one listener
     * serves exactly one bar.
     */
    public final int settingIndex;

    public BatteryThresholdListener(SmartSaveModeFragment2 smartSaveModeFragment, int index) {
        this.settingIndex = index;
        this.fragment = smartSaveModeFragment;
    }

    /**
     * Nothing is done when a drag begins. All updates happen in onProgressChanged, which also
     * fires for changes made from code.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        // A start threshold is held at or below its end threshold, an end threshold at or above its start.
        String batteryResourceStr;
        // Each branch repeats the same clamp, label and save steps with its own bar, paired bar,
        // label and key, and then returns. No case falls through.
        switch (this.settingIndex) {
            case 0:
                // Preference key for this bar. The value written under it is the one left after
                // clamping.
                String balancedBatteryKey = "KEY_BALANCED_MODE_START_BATTERY";
                // Clamping runs only for user drags. A setProgress call from code, such as the one
                // below, is stored without being checked against the paired bar.
                if (fromUser) {
                    SeekBar balancedBatteryExitSeekBar;
                    FragmentSmartSaveModeSettingBinding binding = (FragmentSmartSaveModeSettingBinding) this.fragment.binding;
                    // The limit is the exit bar's progress, or 0 when the binding or that bar is
                    // null; in that case any positive start value is pulled down to 0. Example:
                    // start dragged to 70 with the exit bar at 60 gives 70 > 60, so value becomes
                    // 60.
                    if (value > ((binding == null || (balancedBatteryExitSeekBar = binding.balancedBatteryExitSeekBar) == null) ? 0 : balancedBatteryExitSeekBar.getProgress())) {
                        FragmentSmartSaveModeSettingBinding binding2 = (FragmentSmartSaveModeSettingBinding) this.fragment.binding;
                        // The binding is read again instead of reusing the one above. Both reads
                        // fall back to 0 in the same way.
                        value = (binding2 == null || (balancedBatteryExitSeekBar = binding2.balancedBatteryExitSeekBar) == null) ? 0 : balancedBatteryExitSeekBar.getProgress();
                        if (seekBar != null) {
                            // Moves the thumb back to the clamped value. A setProgress call from
                            // code makes the SeekBar call this listener again with fromUser false.
                            // That nested call writes the label and preference with the clamped
                            // value, and then this call writes the same value again.
                            seekBar.setProgress(value);
                        }
                    }
                }
                BaseScreenFragment fragment2 = this.fragment;
                // Any Throwable from reading the binding, building the text or setting it is
                // caught here. A label failure therefore never stops the preference write below.
                try {
                    Result.Companion companion = Result.Companion;
                    FragmentSmartSaveModeSettingBinding binding3 = (FragmentSmartSaveModeSettingBinding) fragment2.binding;
                    // A missing binding or label skips the text update but not the save.
                    TextView batteryLabel = binding3 != null ? binding3.balancedBatteryLabel : null;
                    if (batteryLabel != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(value);
                        sb.append('%');
                        // The resource string is used as a format pattern with one argument: the
                        // value followed by a percent sign, e.g. "60%".
                        String format = String.format(fragment2.getResourceString(R.string.txt_when_battery), Arrays.copyOf(new Object[]{sb.toString()}, 1));
                        batteryLabel.setText(format);
                    }
                    // The Result.Companion locals here and in the catch block are not used later
                    // and do not affect the outcome.
                    Result.Companion obj = Result.Companion;
                } catch (Throwable th2) {
                    Result.Companion companion2 = Result.Companion;
                    // The failure object built from the caught exception is neither kept nor
                    // rethrown, so execution continues to the save.
                    ResultKt.createFailure(th2);
                    Result.Companion failureCompanion = Result.Companion;
                }
                // Stores the final value under the start key whether or not the label update
                // succeeded.
                PrefsHolder.getPrefs(null).putInt(balancedBatteryKey, value);
                return;
            case 1:
                // End threshold of the balanced pair. It mirrors case 0 with the comparison
                // reversed and the start bar as the limit.
                String balancedBatteryKey2 = "KEY_BALANCED_MODE_END_BATTERY";
                if (fromUser) {
                    SeekBar balancedBatterySeekBar;
                    FragmentSmartSaveModeSettingBinding binding5 = (FragmentSmartSaveModeSettingBinding) this.fragment.binding;
                    // Raises the value when it falls below the start bar's progress; with no
                    // binding or bar, the limit is 0. Example: end dragged to 20 with start at 35
                    // gives 20 < 35, so value becomes 35.
                    if (value < ((binding5 == null || (balancedBatterySeekBar = binding5.balancedBatterySeekBar) == null) ? 0 : balancedBatterySeekBar.getProgress())) {
                        FragmentSmartSaveModeSettingBinding binding6 = (FragmentSmartSaveModeSettingBinding) this.fragment.binding;
                        value = (binding6 == null || (balancedBatterySeekBar = binding6.balancedBatterySeekBar) == null) ? 0 : balancedBatterySeekBar.getProgress();
                        if (seekBar != null) {
                            seekBar.setProgress(value);
                        }
                    }
                }
                BaseScreenFragment fragment3 = this.fragment;
                try {
                    Result.Companion companion3 = Result.Companion;
                    FragmentSmartSaveModeSettingBinding binding7 = (FragmentSmartSaveModeSettingBinding) fragment3.binding;
                    // Writes to the exit label, not the start label used in case 0.
                    TextView batteryLabel2 = binding7 != null ? binding7.balancedBatteryExitLabel : null;
                    if (batteryLabel2 != null) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(value);
                        sb2.append('%');
                        String format2 = String.format(fragment3.getResourceString(R.string.txt_when_battery), Arrays.copyOf(new Object[]{sb2.toString()}, 1));
                        batteryLabel2.setText(format2);
                    }
                    Result.Companion obj2 = Result.Companion;
                } catch (Throwable th4) {
                    Result.Companion companion4 = Result.Companion;
                    ResultKt.createFailure(th4);
                    Result.Companion failureCompanion2 = Result.Companion;
                }
                PrefsHolder.getPrefs(null).putInt(balancedBatteryKey2, value);
                return;
            case 2:
                // Sleep start applies the case 0 rule against the sleep exit bar. Its key is held
                // in the shared batteryResourceStr variable.
                batteryResourceStr = "KEY_SLEEP_MODE_START_BATTERY";
                if (fromUser) {
                    SeekBar sleepBatteryExitSeekBar;
                    FragmentSmartSaveModeSettingBinding binding9 = (FragmentSmartSaveModeSettingBinding) this.fragment.binding;
                    if (value > ((binding9 == null || (sleepBatteryExitSeekBar = binding9.sleepBatteryExitSeekBar) == null) ? 0 : sleepBatteryExitSeekBar.getProgress())) {
                        FragmentSmartSaveModeSettingBinding binding10 = (FragmentSmartSaveModeSettingBinding) this.fragment.binding;
                        value = (binding10 == null || (sleepBatteryExitSeekBar = binding10.sleepBatteryExitSeekBar) == null) ? 0 : sleepBatteryExitSeekBar.getProgress();
                        if (seekBar != null) {
                            seekBar.setProgress(value);
                        }
                    }
                }
                BaseScreenFragment fragment4 = this.fragment;
                try {
                    Result.Companion companion5 = Result.Companion;
                    FragmentSmartSaveModeSettingBinding binding11 = (FragmentSmartSaveModeSettingBinding) fragment4.binding;
                    TextView batteryLabel3 = binding11 != null ? binding11.sleepBatteryLabel : null;
                    if (batteryLabel3 != null) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(value);
                        sb3.append('%');
                        String format3 = String.format(fragment4.getResourceString(R.string.txt_when_battery), Arrays.copyOf(new Object[]{sb3.toString()}, 1));
                        batteryLabel3.setText(format3);
                    }
                    Result.Companion obj3 = Result.Companion;
                } catch (Throwable th6) {
                    Result.Companion companion6 = Result.Companion;
                    ResultKt.createFailure(th6);
                    Result.Companion failureCompanion3 = Result.Companion;
                }
                PrefsHolder.getPrefs(null).putInt(batteryResourceStr, value);
                return;
            case 3:
                // Sleep end applies the case 1 rule, raising the value to the sleep start bar's
                // progress.
                batteryResourceStr = "KEY_SLEEP_MODE_END_BATTERY";
                if (fromUser) {
                    SeekBar sleepBatterySeekBar;
                    FragmentSmartSaveModeSettingBinding binding13 = (FragmentSmartSaveModeSettingBinding) this.fragment.binding;
                    if (value < ((binding13 == null || (sleepBatterySeekBar = binding13.sleepBatterySeekBar) == null) ? 0 : sleepBatterySeekBar.getProgress())) {
                        FragmentSmartSaveModeSettingBinding binding14 = (FragmentSmartSaveModeSettingBinding) this.fragment.binding;
                        value = (binding14 == null || (sleepBatterySeekBar = binding14.sleepBatterySeekBar) == null) ? 0 : sleepBatterySeekBar.getProgress();
                        if (seekBar != null) {
                            seekBar.setProgress(value);
                        }
                    }
                }
                BaseScreenFragment fragment5 = this.fragment;
                try {
                    Result.Companion companion7 = Result.Companion;
                    FragmentSmartSaveModeSettingBinding binding15 = (FragmentSmartSaveModeSettingBinding) fragment5.binding;
                    TextView batteryLabel4 = binding15 != null ? binding15.sleepBatteryExitLabel : null;
                    if (batteryLabel4 != null) {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(value);
                        sb4.append('%');
                        String format4 = String.format(fragment5.getResourceString(R.string.txt_when_battery), Arrays.copyOf(new Object[]{sb4.toString()}, 1));
                        batteryLabel4.setText(format4);
                    }
                    Result.Companion obj4 = Result.Companion;
                } catch (Throwable th8) {
                    Result.Companion companion8 = Result.Companion;
                    ResultKt.createFailure(th8);
                    Result.Companion failureCompanion4 = Result.Companion;
                }
                PrefsHolder.getPrefs(null).putInt(batteryResourceStr, value);
                return;
            case 4:
                // Standby start applies the case 0 rule to the standby bars.
                batteryResourceStr = "KEY_STANDBY_MODE_START_BATTERY";
                if (fromUser) {
                    SeekBar standbyBatteryExitSeekBar;
                    FragmentSmartSaveModeSettingBinding binding17 = (FragmentSmartSaveModeSettingBinding) this.fragment.binding;
                    if (value > ((binding17 == null || (standbyBatteryExitSeekBar = binding17.standbyBatteryExitSeekBar) == null) ? 0 : standbyBatteryExitSeekBar.getProgress())) {
                        FragmentSmartSaveModeSettingBinding binding18 = (FragmentSmartSaveModeSettingBinding) this.fragment.binding;
                        value = (binding18 == null || (standbyBatteryExitSeekBar = binding18.standbyBatteryExitSeekBar) == null) ? 0 : standbyBatteryExitSeekBar.getProgress();
                        if (seekBar != null) {
                            seekBar.setProgress(value);
                        }
                    }
                }
                BaseScreenFragment fragment6 = this.fragment;
                try {
                    Result.Companion companion9 = Result.Companion;
                    FragmentSmartSaveModeSettingBinding binding19 = (FragmentSmartSaveModeSettingBinding) fragment6.binding;
                    TextView batteryLabel5 = binding19 != null ? binding19.standbyBatteryLabel : null;
                    if (batteryLabel5 != null) {
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append(value);
                        sb5.append('%');
                        String format5 = String.format(fragment6.getResourceString(R.string.txt_when_battery), Arrays.copyOf(new Object[]{sb5.toString()}, 1));
                        batteryLabel5.setText(format5);
                    }
                    Result.Companion obj5 = Result.Companion;
                } catch (Throwable th10) {
                    Result.Companion companion10 = Result.Companion;
                    ResultKt.createFailure(th10);
                    Result.Companion failureCompanion5 = Result.Companion;
                }
                PrefsHolder.getPrefs(null).putInt(batteryResourceStr, value);
                return;
            // Reached for index 5 and for any index outside 0 to 4, including negative ones. All
            // of these act as the standby end bar.
            default:
                batteryResourceStr = "KEY_STANDBY_MODE_END_BATTERY";
                if (fromUser) {
                    SeekBar standbyBatterySeekBar;
                    FragmentSmartSaveModeSettingBinding binding21 = (FragmentSmartSaveModeSettingBinding) this.fragment.binding;
                    if (value < ((binding21 == null || (standbyBatterySeekBar = binding21.standbyBatterySeekBar) == null) ? 0 : standbyBatterySeekBar.getProgress())) {
                        FragmentSmartSaveModeSettingBinding binding22 = (FragmentSmartSaveModeSettingBinding) this.fragment.binding;
                        value = (binding22 == null || (standbyBatterySeekBar = binding22.standbyBatterySeekBar) == null) ? 0 : standbyBatterySeekBar.getProgress();
                        if (seekBar != null) {
                            seekBar.setProgress(value);
                        }
                    }
                }
                BaseScreenFragment fragment7 = this.fragment;
                try {
                    Result.Companion companion11 = Result.Companion;
                    FragmentSmartSaveModeSettingBinding binding23 = (FragmentSmartSaveModeSettingBinding) fragment7.binding;
                    TextView batteryLabel6 = binding23 != null ? binding23.standbyBatteryExitLabel : null;
                    if (batteryLabel6 != null) {
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append(value);
                        sb6.append('%');
                        String format6 = String.format(fragment7.getResourceString(R.string.txt_when_battery), Arrays.copyOf(new Object[]{sb6.toString()}, 1));
                        batteryLabel6.setText(format6);
                    }
                    Result.Companion obj6 = Result.Companion;
                } catch (Throwable th12) {
                    Result.Companion companion12 = Result.Companion;
                    ResultKt.createFailure(th12);
                    Result.Companion failureCompanion6 = Result.Companion;
                }
                PrefsHolder.getPrefs(null).putInt(batteryResourceStr, value);
                return;
        }
    }

    /**
     * Nothing happens when the drag ends. The last onProgressChanged call has already saved the
     * value.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
