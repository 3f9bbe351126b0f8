/*
 * Sends a sticky battery broadcast with fixed values, opens the battery info screen through home's
 * smart saver button and the tools list, and compares each shown field with how those values must
 * read.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.calvetec.saver.databinding.ActivityPowerInforBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The toolkit's Battery Protection shows the health, type, temperature and voltage the phone reports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class PowerInfoTest {

    @Test
    public void batteryProtectionShowsReportedBattery() {
        // Sent sticky and before home opens, so a receiver registered later still gets these
        // values at once.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 412).putExtra(BatteryManager.EXTRA_VOLTAGE, 3870)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly"));
        MainActivity main = openHome();
        tap(screen(main, HomeFragment.class).binding.smartSaverButton);
        ToolsFragment tools = screen(main, ToolsFragment.class);

        // Position 1 in this list opens the battery info screen; a second of idle lets the switch
        // and the first reads settle.
        tools.list(R.id.rcv_smartPowerSaving).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ActivityPowerInforBinding info = screen(main, BatteryInfoFragment.class).binding;
        // BATTERY_HEALTH_OVERHEAT must show as the over_heat string.
        assertEquals(main.getString(R.string.over_heat), info.txtBatteryHealth.getText().toString());
        assertEquals("Li-poly", info.typePower.getText().toString());
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 412 shows as 41.2.
        assertEquals("41.2", info.txtTempture.getText().toString());
        // EXTRA_VOLTAGE is in millivolts, so 3870 is 3.87 V, shown to one decimal as 3.9.
        assertEquals("3.9", info.txtVoltage.getText().toString());
    }
}
