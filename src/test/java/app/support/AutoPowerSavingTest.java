/*
 * Runs the power saving flow in Robolectric. It grants the write-settings app op, feeds sticky
 * battery broadcasts through battery(), and reads the system brightness and screen timeout back
 * with assertScreen(). The main test first shows that a drop to 12 % changes nothing while auto
 * mode is off. It then turns auto on, picks modes through the row dialogs, and checks that each
 * mode is applied once per crossing, because values the user sets afterwards survive further level
 * changes. Two smaller tests check where a kind 3 mode dialog stores its pick and how stored
 * schedule times reach the pickers.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.NumberPicker;

import com.calvetec.saver.databinding.ActivityAutoPowerSavingBinding;
import com.calvetec.saver.databinding.ActivityPowerSavingBinding;
import com.calvetec.saver.databinding.ActivityScheduleSwitchBinding;
import com.calvetec.saver.databinding.FragmentSwitchModeBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With auto power saving on (low battery: Sleep, charging: Max standby, "Switch when charging"
 * on), the running service applies Sleep once on the drop to 12 % and Max standby once on plugging
 * in; with auto off nothing changes; the charge switch keeps its state across reopening.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class AutoPowerSavingTest {

    @Test
    public void batteryChangesApplyTheChosenModesOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants this app the write-settings app op through the shadow AppOpsManager before any
        // screen opens.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Starts at 50 % on battery, so the later drop to 12 % is a real change of level.
        battery(app, 50, 0);
        MainActivity main = openHome();
        HomeFragment home = screen(main, HomeFragment.class);

        tap(home.binding.powerSaveSettingButton);
        PowerSavingFragment saving = screen(main, PowerSavingFragment.class);
        ((ActivityPowerSavingBinding) saving.binding).appPowerTabLayout.getTabAt(1).select();
        // Idling lets the tab switch settle before fragments.get(1) is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 matches the tab selected above.
        SwitchModeFragment modes = (SwitchModeFragment) saving.fragments.get(1);
        // With auto mode still off, the drop to 12 % must leave the hand-set 200 and 60000 ms in
        // place; the level then returns to 50 so that the next drop is a new crossing.
        userSets(app, 200, 60000);
        battery(app, 12, 0);
        assertScreen(app, 200, 60000);
        battery(app, 50, 0);

        // Auto power saving is switched on before its settings screen is opened.
        tap(modes.getView().findViewById(R.id.switch_autoPowerSaving));
        tap(((FragmentSwitchModeBinding) modes.binding).autoPowerSaveButton);
        AutoPowerSavingFragment auto = screen(main, AutoPowerSavingFragment.class);
        ActivityAutoPowerSavingBinding autoBinding = (ActivityAutoPowerSavingBinding) auto.binding;
        // Mode 3 for low battery and mode 2 for charging; the later asserts expect 30 and 30000 ms
        // for the first and 85 and 30000 ms for the second.
        pickMode(auto, autoBinding.batteryLowButton, 3);
        pickMode(auto, autoBinding.switchBatteryChargeButton, 2);
        tap(autoBinding.chargeSwitch);
        // Going back and reopening makes the screen read the charge switch again, which must still
        // be on.
        tap(autoBinding.toolbar.imBackToolbar);
        tap(((FragmentSwitchModeBinding) modes.binding).autoPowerSaveButton);
        auto = screen(main, AutoPowerSavingFragment.class);
        assertTrue(((ActivityAutoPowerSavingBinding) auto.binding).chargeSwitch.isChecked());

        // With auto on, the drop to 12 % applies the low-battery mode: brightness 30 and a 30000
        // ms timeout.
        battery(app, 12, 0);
        assertScreen(app, 30, 30000);
        // The user then overrides; a further drop from 12 to 11 % is not a new crossing, so the
        // override must stay.
        userSets(app, 200, 60000);
        battery(app, 11, 0);
        assertScreen(app, 200, 60000);
        // Plugging in at 11 % applies the charging mode once: brightness 85 and 30000 ms.
        battery(app, 11, BatteryManager.BATTERY_PLUGGED_AC);
        assertScreen(app, 85, 30000);
        // A level change while still plugged in must keep the user's new values.
        userSets(app, 200, 60000);
        battery(app, 12, BatteryManager.BATTERY_PLUGGED_AC);
        assertScreen(app, 200, 60000);
    }

    /** A mode dialog of kind 3 stores its pick as the mode within the schedule, not as the low-battery mode. */
    @Test
    public void kindThreePickIsTheModeWithinTheSchedule() {
        // kind 3 picks the schedule case; the listener is built on the dialog with 2 and is told
        // the value moved from 1 to 3.
        BatteryLowDialog dialog = new BatteryLowDialog();
        dialog.kind = 3;
        new PickerValueListener(dialog, 2).onValueChange(null, 1, 3);
        assertEquals(3, PrefsHolder.getPrefs(null).getPeriod());
        // With a default of 1, the check passes both when the low-battery key is absent and when
        // it still holds 1.
        assertEquals(1, PrefsHolder.getPrefs(null).getInt("setSwitchBatteryLow", 1));
    }

    /** The scheduled switch screen shows the stored start and end times on their pickers. */
    @Test
    public void scheduleScreenBindsEachStoredTimeToItsPicker() {
        // The end hour is written without a leading zero, so the hour fields have one digit in one
        // case and two in the other.
        PrefsHolder.getPrefs(RuntimeEnvironment.getApplication()).putString("setTimeSchedulePowerStart", "22:15");
        PrefsHolder.getPrefs(RuntimeEnvironment.getApplication()).putString("setTimeSchedulePowerEnd", "7:45");
        MainActivity main = openHome();
        tap(screen(main, HomeFragment.class).binding.powerSaveSettingButton);
        PowerSavingFragment saving = screen(main, PowerSavingFragment.class);
        ((ActivityPowerSavingBinding) saving.binding).appPowerTabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        tap(((FragmentSwitchModeBinding) ((SwitchModeFragment) saving.fragments.get(1)).binding).scheduledSwitchButton);

        // The scheduled switch screen is found as BatteryPeriodDialog, and its binding is cast to
        // the schedule layout.
        ActivityScheduleSwitchBinding schedule = (ActivityScheduleSwitchBinding) screen(main, BatteryPeriodDialog.class).binding;
        assertEquals(22, schedule.startHourPicker.getValue());
        assertEquals(15, schedule.startMinutePicker.getValue());
        assertEquals(7, schedule.endHourPicker.getValue());
        assertEquals(45, schedule.endMinutePicker.getValue());
    }

    /**
     * Sends ACTION_BATTERY_CHANGED as a sticky broadcast with scale 100, so level reads as a
     * percent; plugged 0 means on battery and BATTERY_PLUGGED_AC means charging. Idling afterwards
     * delivers it to registered receivers before the caller asserts.
     */
    private static void battery(Application app, int level, int plugged) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the row's mode dialog, turns its picker to the mode and taps OK. */
    private static void pickMode(AutoPowerSavingFragment auto, View row, int mode) {
        tap(row);
        Dialog dialog = auto.presenter.getDialog();
        NumberPicker picker = dialog.findViewById(R.id.number_Picker);
        picker.setValue(mode);
        // NumberPicker.setValue does not call the change listener, so the change from 1 to the
        // mode is delivered by hand before OK is tapped.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 1, mode);
        tap(dialog.findViewById(R.id.btn_ok));
    }

    /** The brightness and screen timeout the person sets by hand. */
    private static void userSets(Application app, int brightness, int timeout) {
        // Writes straight into Settings.System, the same store that assertScreen reads.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeout);
    }

    private static void assertScreen(Application app, int brightness, int timeout) {
        // A default of -1 makes a missing setting fail the comparison instead of matching by
        // chance.
        assertEquals(brightness, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(timeout, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
    }
}
