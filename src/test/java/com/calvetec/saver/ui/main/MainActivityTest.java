/*
 * Checks that home turns a battery broadcast into its level and temperature labels. It sends a
 * sticky ACTION_BATTERY_CHANGED before building MainActivity, then reads the views once two
 * seconds of main-looper time have run.
 */
package com.calvetec.saver.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.huawei.jncell.jndcgj.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen shows the battery state that the phone reports. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeShowsReportedBatteryLevelAndTemperature() {
        // The broadcast is sticky, so it stays available to a receiver that home registers later.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        TextView level = main.findViewById(R.id.homeFragment_tvBatteryPercent);
        assertTrue(level.isShown());
        assertEquals("42", level.getText().toString());
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 305 is shown as 30.5 °C, while
        // level 42 of scale 100 is shown as 42.
        assertEquals("30.5 °C", ((TextView) main.findViewById(R.id.homeFragment_tvBatteryTemp)).getText().toString());
        assertTrue(main.findViewById(R.id.homeFragment_btnBoost).isShown());
    }
}
