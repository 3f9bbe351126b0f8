/*
 * Runs a settings screen that loads stored battery thresholds and a sleep time window into seek
 * bars and number pickers, then writes the sleep window back out. setupData bounds and formats
 * four hour and minute pickers, fills six seek bars and the pickers from AppHelper preferences,
 * and attaches change listeners in an order that decides which initial loads those listeners see.
 * Sleep times are stored as "HH:mm" strings; setupData splits them into picker values with
 * per-part fallbacks, and saveSleepTime rebuilds both strings from the pickers, refreshes the
 * sleep-time description and writes them back under the same keys.
 */
package app.support;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.calvetec.saver.databinding.FragmentSmartSaveModeSettingBinding;
import com.calvetec.saver.utils.CommonAction;
import com.huawei.jncell.jndcgj.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The inherited this.binding is cast to the settings binding at each use and treated as possibly
 * null throughout this class.
 */
public final class SmartSaveModeFragment2 extends BaseScreenFragment<FragmentSmartSaveModeSettingBinding> {

    /**
     * Only ever cleared, by clearCache and onDestroyView; no code in this class puts entries into
     * it.
     */
    public Map viewCache = new LinkedHashMap();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_smart_save_mode_setting;
    }

    @Override
    public String getScreenName2() {
        // The same string is passed to showFragment at the end of setupData, so both uses share
        // this one name.
        return "battery_smart_save_mode";
    }

    /**
     * Does nothing; the screen's views are configured in setupData and setupListeners instead.
     */
    @Override
    public void setupUi() {

    }

    /**
     * Fills the screen in a fixed order: header, picker formatter and ranges, seek bar listeners
     * then progress, picker values, the sleep-time description, picker listeners, and finally
     * showFragment. Where the order matters, the reason is noted below.
     */
    @Override
    public void setupData() {
        BaseHeaderView headerView;
        // this.binding is reread and cast before each step rather than once, and each step checks
        // its own null, so a missing binding or view skips that step alone instead of aborting the
        // method.
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding = (FragmentSmartSaveModeSettingBinding) this.binding;
        if (fragmentSmartSaveModeSettingBinding != null && (headerView = fragmentSmartSaveModeSettingBinding.headerView) != null) {
            headerView.setTitle(getResourceString(R.string.txt_smart_saver_mode_setting));
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding2 = (FragmentSmartSaveModeSettingBinding) this.binding;
        if (fragmentSmartSaveModeSettingBinding2 != null && (headerView = fragmentSmartSaveModeSettingBinding2.headerView) != null) {
            // The header's left action is a CommonAction wrapping an ActionLambda2 that holds this
            // fragment, so the action can reach back into it.
            CommonAction action = new CommonAction(null, new ActionLambda2(this, 11), 1);
            headerView.setLeftAction(action, null);
        }
        // One shared formatter instance is installed on all four pickers, hour and minute alike,
        // so both kinds of value are rendered by the same rule.
        MinutesFormatter minutesFormatter = MinutesFormatter.INSTANCE;
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding3 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker2 = fragmentSmartSaveModeSettingBinding3 != null ? fragmentSmartSaveModeSettingBinding3.endTimeHourPicker : null;
        if (numberPicker2 != null) {

            numberPicker2.setFormatter(minutesFormatter);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding4 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker3 = fragmentSmartSaveModeSettingBinding4 != null ? fragmentSmartSaveModeSettingBinding4.startTimeHourPicker : null;
        if (numberPicker3 != null) {

            numberPicker3.setFormatter(minutesFormatter);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding5 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker4 = fragmentSmartSaveModeSettingBinding5 != null ? fragmentSmartSaveModeSettingBinding5.endTimeMinutePicker : null;
        if (numberPicker4 != null) {

            numberPicker4.setFormatter(minutesFormatter);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding6 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker5 = fragmentSmartSaveModeSettingBinding6 != null ? fragmentSmartSaveModeSettingBinding6.startTimeMinutePicker : null;
        if (numberPicker5 != null) {
            numberPicker5.setFormatter(minutesFormatter);
        }
        // Ranges are set before any setValue call further down, because a NumberPicker keeps its
        // value inside its current range; setting the stored values first could clip them.
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding7 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker6 = fragmentSmartSaveModeSettingBinding7 != null ? fragmentSmartSaveModeSettingBinding7.endTimeHourPicker : null;
        if (numberPicker6 != null) {
            numberPicker6.setMinValue(0);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding8 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker7 = fragmentSmartSaveModeSettingBinding8 != null ? fragmentSmartSaveModeSettingBinding8.endTimeHourPicker : null;
        if (numberPicker7 != null) {
            numberPicker7.setMaxValue(23);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding9 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker8 = fragmentSmartSaveModeSettingBinding9 != null ? fragmentSmartSaveModeSettingBinding9.endTimeMinutePicker : null;
        if (numberPicker8 != null) {
            numberPicker8.setMinValue(0);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding10 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker9 = fragmentSmartSaveModeSettingBinding10 != null ? fragmentSmartSaveModeSettingBinding10.endTimeMinutePicker : null;
        if (numberPicker9 != null) {
            numberPicker9.setMaxValue(59);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding11 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker10 = fragmentSmartSaveModeSettingBinding11 != null ? fragmentSmartSaveModeSettingBinding11.startTimeHourPicker : null;
        if (numberPicker10 != null) {
            numberPicker10.setMinValue(0);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding12 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker11 = fragmentSmartSaveModeSettingBinding12 != null ? fragmentSmartSaveModeSettingBinding12.startTimeHourPicker : null;
        if (numberPicker11 != null) {
            numberPicker11.setMaxValue(23);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding13 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker12 = fragmentSmartSaveModeSettingBinding13 != null ? fragmentSmartSaveModeSettingBinding13.startTimeMinutePicker : null;
        if (numberPicker12 != null) {
            numberPicker12.setMinValue(0);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding14 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker13 = fragmentSmartSaveModeSettingBinding14 != null ? fragmentSmartSaveModeSettingBinding14.startTimeMinutePicker : null;
        if (numberPicker13 != null) {
            numberPicker13.setMaxValue(59);
        }
        // Thresholds are read through AppHelper with defaults of 80, 40 and 15 for the balanced,
        // sleep and standby pairs. Each pair's start and exit keys share one default, so when
        // neither key is stored the entry and exit bars start at the same level.
        AppHelper prefsProvider = AppHelper.instance;
        int balancedStart = prefsProvider.getPrefs(null).getInt("KEY_BALANCED_MODE_START_BATTERY", 80);
        int balancedEnd = prefsProvider.getPrefs(null).getInt("KEY_BALANCED_MODE_END_BATTERY", 80);
        int sleepStart = prefsProvider.getPrefs(null).getInt("KEY_SLEEP_MODE_START_BATTERY", 40);
        int sleepEnd = prefsProvider.getPrefs(null).getInt("KEY_SLEEP_MODE_END_BATTERY", 40);
        int standbyStart = prefsProvider.getPrefs(null).getInt("KEY_STANDBY_MODE_START_BATTERY", 15);
        int standbyEnd = prefsProvider.getPrefs(null).getInt("KEY_STANDBY_MODE_END_BATTERY", 15);
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding15 = (FragmentSmartSaveModeSettingBinding) this.binding;
        // Each seek bar gets its own BatteryThresholdListener, told apart by the index 0 to 5 in
        // the order balanced, balanced exit, sleep, sleep exit, standby, standby exit.
        SeekBar balancedSeekBar = fragmentSmartSaveModeSettingBinding15 != null ? fragmentSmartSaveModeSettingBinding15.balancedBatterySeekBar : null;
        if (balancedSeekBar != null) {

            balancedSeekBar.setOnSeekBarChangeListener(new BatteryThresholdListener(this, 0));
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding16 = (FragmentSmartSaveModeSettingBinding) this.binding;
        SeekBar balancedExitSeekBar = fragmentSmartSaveModeSettingBinding16 != null ? fragmentSmartSaveModeSettingBinding16.balancedBatteryExitSeekBar : null;
        if (balancedExitSeekBar != null) {

            balancedExitSeekBar.setOnSeekBarChangeListener(new BatteryThresholdListener(this, 1));
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding17 = (FragmentSmartSaveModeSettingBinding) this.binding;
        SeekBar sleepSeekBar = fragmentSmartSaveModeSettingBinding17 != null ? fragmentSmartSaveModeSettingBinding17.sleepBatterySeekBar : null;
        if (sleepSeekBar != null) {

            sleepSeekBar.setOnSeekBarChangeListener(new BatteryThresholdListener(this, 2));
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding18 = (FragmentSmartSaveModeSettingBinding) this.binding;
        SeekBar sleepExitSeekBar = fragmentSmartSaveModeSettingBinding18 != null ? fragmentSmartSaveModeSettingBinding18.sleepBatteryExitSeekBar : null;
        if (sleepExitSeekBar != null) {

            sleepExitSeekBar.setOnSeekBarChangeListener(new BatteryThresholdListener(this, 3));
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding19 = (FragmentSmartSaveModeSettingBinding) this.binding;
        SeekBar standbySeekBar = fragmentSmartSaveModeSettingBinding19 != null ? fragmentSmartSaveModeSettingBinding19.standbyBatterySeekBar : null;
        if (standbySeekBar != null) {

            standbySeekBar.setOnSeekBarChangeListener(new BatteryThresholdListener(this, 4));
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding20 = (FragmentSmartSaveModeSettingBinding) this.binding;
        SeekBar standbyExitSeekBar = fragmentSmartSaveModeSettingBinding20 != null ? fragmentSmartSaveModeSettingBinding20.standbyBatteryExitSeekBar : null;
        if (standbyExitSeekBar != null) {
            standbyExitSeekBar.setOnSeekBarChangeListener(new BatteryThresholdListener(this, 5));
        }
        // Progress is applied only after every listener is attached, so each setProgress that
        // changes a bar's value reaches its listener's onProgressChanged with fromUser false.
        // Moving these calls above the listener setup would load the values without notifying
        // anyone.
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding21 = (FragmentSmartSaveModeSettingBinding) this.binding;
        SeekBar seekBar = fragmentSmartSaveModeSettingBinding21 != null ? fragmentSmartSaveModeSettingBinding21.balancedBatterySeekBar : null;
        if (seekBar != null) {
            seekBar.setProgress(balancedStart);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding22 = (FragmentSmartSaveModeSettingBinding) this.binding;
        seekBar = fragmentSmartSaveModeSettingBinding22 != null ? fragmentSmartSaveModeSettingBinding22.balancedBatteryExitSeekBar : null;
        if (seekBar != null) {
            seekBar.setProgress(balancedEnd);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding23 = (FragmentSmartSaveModeSettingBinding) this.binding;
        seekBar = fragmentSmartSaveModeSettingBinding23 != null ? fragmentSmartSaveModeSettingBinding23.sleepBatterySeekBar : null;
        if (seekBar != null) {
            seekBar.setProgress(sleepStart);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding24 = (FragmentSmartSaveModeSettingBinding) this.binding;
        seekBar = fragmentSmartSaveModeSettingBinding24 != null ? fragmentSmartSaveModeSettingBinding24.sleepBatteryExitSeekBar : null;
        if (seekBar != null) {
            seekBar.setProgress(sleepEnd);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding25 = (FragmentSmartSaveModeSettingBinding) this.binding;
        seekBar = fragmentSmartSaveModeSettingBinding25 != null ? fragmentSmartSaveModeSettingBinding25.standbyBatterySeekBar : null;
        if (seekBar != null) {
            seekBar.setProgress(standbyStart);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding26 = (FragmentSmartSaveModeSettingBinding) this.binding;
        seekBar = fragmentSmartSaveModeSettingBinding26 != null ? fragmentSmartSaveModeSettingBinding26.standbyBatteryExitSeekBar : null;
        if (seekBar != null) {
            seekBar.setProgress(standbyEnd);
        }
        // Both times come back as raw strings, with the default strings used when a key is absent,
        // and these same strings feed the description further down.
        String string = prefsProvider.getPrefs(null).getString("KEY_SLEEP_MODE_START_TIME", "23:30");

        String string3 = prefsProvider.getPrefs(null).getString("KEY_SLEEP_MODE_END_TIME", "06:30");

        // Parsing trace: "23:30" splits into ["23", "30"], giving hour 23 and minute 30. A stored
        // "abc" yields one part; toIntOrNull returns null, so the hour falls back to 23, and the
        // absent second part falls back to "30".
        List startParts = StringsKt.split(string, new String[]{":"}, false, 0);
        String str = (String) CollectionsKt.getOrNull(startParts, 0);
        Integer num = StringsKt.toIntOrNull(str != null ? str : "23");

        int startHour = (num == null) ? 23 : num;
        str = (String) CollectionsKt.getOrNull(startParts, 1);
        num = StringsKt.toIntOrNull(str != null ? str : "30");
        // The minute uses the same fallback chain: a missing part gives "30", and unparsable text
        // gives 30.
        int startMinute = (num == null) ? 30 : num;
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding27 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker14 = fragmentSmartSaveModeSettingBinding27 != null ? fragmentSmartSaveModeSettingBinding27.startTimeHourPicker : null;
        if (numberPicker14 != null) {

            // setValue keeps the parsed number within the 0..23 range set earlier, so an
            // out-of-range stored hour cannot leave the picker outside it.
            numberPicker14.setValue(startHour);
        }

        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding28 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker15 = fragmentSmartSaveModeSettingBinding28 != null ? fragmentSmartSaveModeSettingBinding28.startTimeMinutePicker : null;
        if (numberPicker15 != null) {
            numberPicker15.setValue(startMinute);
        }
        // The end time follows the same steps; "06" parses to 6, and the fallbacks are hour 6 and
        // minute 30.
        List endParts = StringsKt.split(string3, new String[]{":"}, false, 0);
        str = (String) CollectionsKt.getOrNull(endParts, 0);
        num = StringsKt.toIntOrNull(str != null ? str : "06");

        int endHour = (num == null) ? 6 : num;
        str = (String) CollectionsKt.getOrNull(endParts, 1);
        num = StringsKt.toIntOrNull(str != null ? str : "30");
        int endMinute = (num == null) ? 30 : num;
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding29 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker16 = fragmentSmartSaveModeSettingBinding29 != null ? fragmentSmartSaveModeSettingBinding29.endTimeHourPicker : null;
        if (numberPicker16 != null) {
            numberPicker16.setValue(endHour);
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding30 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker17 = fragmentSmartSaveModeSettingBinding30 != null ? fragmentSmartSaveModeSettingBinding30.endTimeMinutePicker : null;
        if (numberPicker17 != null) {
            numberPicker17.setValue(endMinute);
        }
        // The description is built inside a try, so any exception while formatting, such as
        // placeholders that don't match the two arguments, is caught and dropped. The picker
        // listeners and showFragment below are then still set up.
        try {
            Result.Companion companion = Result.Companion;
            FragmentSmartSaveModeSettingBinding binding = (FragmentSmartSaveModeSettingBinding) this.binding;
            TextView textView;
            if (binding != null) {
                textView = binding.sleepBatteryTimeDes;
            } else {
                textView = null;
            }
            if (textView != null) {
                // Formats the stored start and end strings as read, not the parsed picker values;
                // on the default path the two arguments are "23:30" and "06:30".
                String format = String.format(getResourceString(R.string.txt_when_battery_sleep_time_des), Arrays.copyOf(new Object[]{string, string3}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
            }
            Result.Companion companion2 = Result.Companion;
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(th);
            Result.Companion companion2 = Result.Companion;
        }
        // Picker listeners are attached only after the initial setValue calls, so loading the
        // stored time does not reach them. Indices 0 to 3 match start hour, start minute, end hour
        // and end minute.
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding33 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker18 = fragmentSmartSaveModeSettingBinding33 != null ? fragmentSmartSaveModeSettingBinding33.startTimeHourPicker : null;
        if (numberPicker18 != null) {
            numberPicker18.setOnValueChangedListener(new PickerValueListener(this, 0));
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding34 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker19 = fragmentSmartSaveModeSettingBinding34 != null ? fragmentSmartSaveModeSettingBinding34.startTimeMinutePicker : null;
        if (numberPicker19 != null) {
            numberPicker19.setOnValueChangedListener(new PickerValueListener(this, 1));
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding35 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker20 = fragmentSmartSaveModeSettingBinding35 != null ? fragmentSmartSaveModeSettingBinding35.endTimeHourPicker : null;
        if (numberPicker20 != null) {
            numberPicker20.setOnValueChangedListener(new PickerValueListener(this, 2));
        }
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding36 = (FragmentSmartSaveModeSettingBinding) this.binding;
        NumberPicker numberPicker21 = fragmentSmartSaveModeSettingBinding36 != null ? fragmentSmartSaveModeSettingBinding36.endTimeMinutePicker : null;
        if (numberPicker21 != null) {
            numberPicker21.setOnValueChangedListener(new PickerValueListener(this, 3));
        }
        // Runs last, once every view has its values and listeners, and passes this screen's name
        // to the inherited showFragment.
        showFragment(getScreenName2());
    }

    /**
     * Wires the reset button's clicks through CommonUtils.setClickAction to a MultiAction holding
     * this fragment and the index 6; nothing is wired if the binding or the button is null.
     */
    @Override
    public void setupListeners() {
        TextView balancedTitle;
        FragmentSmartSaveModeSettingBinding binding = (FragmentSmartSaveModeSettingBinding) this.binding;
        if (binding != null && (balancedTitle = binding.resetButton) != null) {
            CommonUtils.setClickAction(balancedTitle, new MultiAction(this, 6));
        }
    }

    /**
     * Writes the four picker values back as two zero-padded "HH:mm" strings: start hour 7 and
     * minute 5 give "07:05", and end hour 22 and minute 45 give "22:45". It then refreshes the
     * description with these strings and stores them under the keys setupData reads, so reopening
     * the screen shows the same times. Any failure ends the method quietly, possibly before both
     * keys are written.
     */
    public final void saveSleepTime() {
        try {
            Result.Companion companion = Result.Companion;

            // Each picker value is read as a nullable Integer that stays null when the binding or
            // that picker is absent.
            FragmentSmartSaveModeSettingBinding binding = (FragmentSmartSaveModeSettingBinding) this.binding;
            NumberPicker startTimeHourPicker;
            Integer value;
            if (binding != null && (startTimeHourPicker = binding.startTimeHourPicker) != null) {
                value = startTimeHourPicker.getValue();
            } else {
                value = null;
            }
            FragmentSmartSaveModeSettingBinding binding2 = (FragmentSmartSaveModeSettingBinding) this.binding;
            NumberPicker startTimeMinutePicker;
            Integer value2;
            if (binding2 != null && (startTimeMinutePicker = binding2.startTimeMinutePicker) != null) {
                value2 = startTimeMinutePicker.getValue();
            } else {
                value2 = null;
            }
            FragmentSmartSaveModeSettingBinding binding3 = (FragmentSmartSaveModeSettingBinding) this.binding;
            NumberPicker endTimeHourPicker;
            Integer value3;
            if (binding3 != null && (endTimeHourPicker = binding3.endTimeHourPicker) != null) {
                value3 = endTimeHourPicker.getValue();
            } else {
                value3 = null;
            }
            FragmentSmartSaveModeSettingBinding binding4 = (FragmentSmartSaveModeSettingBinding) this.binding;
            NumberPicker endTimeMinutePicker;
            Integer value4;
            if (binding4 != null && (endTimeMinutePicker = binding4.endTimeMinutePicker) != null) {
                value4 = endTimeMinutePicker.getValue();
            } else {
                value4 = null;
            }
            // %02d pads single digits with a leading zero, matching the "06:30" style that
            // setupData parses back.
            String format = String.format("%02d", Arrays.copyOf(new Object[]{value}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            String format2 = String.format("%02d", Arrays.copyOf(new Object[]{value2}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            String str = format + ":" + format2;
            String format3 = String.format("%02d", Arrays.copyOf(new Object[]{value3}, 1));
            Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
            String format4 = String.format("%02d", Arrays.copyOf(new Object[]{value4}, 1));
            Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
            String str2 = format3 + ":" + format4;
            // A failure while updating the description is caught here, so the two preference
            // writes below still run.
            try {
                FragmentSmartSaveModeSettingBinding binding5 = (FragmentSmartSaveModeSettingBinding) this.binding;
                TextView sleepBatteryTimeDes;
                if (binding5 != null) {
                    sleepBatteryTimeDes = binding5.sleepBatteryTimeDes;
                } else {
                    sleepBatteryTimeDes = null;
                }
                if (sleepBatteryTimeDes != null) {
                    // Uses the same resource format as setupData, so after a save the description
                    // reads as it would after reopening the screen with these stored values.
                    String format5 = String.format(getResourceString(R.string.txt_when_battery_sleep_time_des), Arrays.copyOf(new Object[]{str, str2}, 2));
                    Intrinsics.checkNotNullExpressionValue(format5, "format(format, *args)");
                    sleepBatteryTimeDes.setText(format5);
                }
                Result.Companion innerCompanion = Result.Companion;
            } catch (Throwable th) {
                Result.Companion innerCompanion = Result.Companion;
                ResultKt.createFailure(th);
                Result.Companion innerCompanion2 = Result.Companion;
            }
            // Both writes go to the same keys that setupData reads, start first and then end.
            AppHelper prefsProvider = AppHelper.instance;
            prefsProvider.getPrefs(null).putString("KEY_SLEEP_MODE_START_TIME", str);
            prefsProvider.getPrefs(null).putString("KEY_SLEEP_MODE_END_TIME", str2);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(th);
            Result.Companion companion2 = Result.Companion;
        }
    }

    /**
     * Empties viewCache; onDestroyView performs the same clear after the base teardown.
     */
    @Override
    public void clearCache() {
        viewCache.clear();
    }

    /**
     * Returns the binding's root view, or null when no binding is present.
     */
    @Override
    public View getContentView() {
        FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding = (FragmentSmartSaveModeSettingBinding) this.binding;
        if (fragmentSmartSaveModeSettingBinding == null) {
            return null;
        }
        return fragmentSmartSaveModeSettingBinding.getRoot();
    }

    /**
     * Clears viewCache only after the base class has finished its own teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    /**
     * Forwards back handling to the hosting activity's onBackPressed and reports true even when no
     * activity is attached, so callers always treat back as handled here.
     */
    @Override
    public boolean shouldHandleBack() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return true;
    }
}
