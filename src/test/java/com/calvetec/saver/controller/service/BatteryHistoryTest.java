/*
 * Seeds the shadow battery manager and sends a sticky charging broadcast, then lets the service's
 * monitoring store a sample. The history is read back from Java through the service's suspend
 * getter. The read is polled because the sample is written off the main thread.
 */
package com.calvetec.saver.controller.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.calvetec.saver.base.model.BatteryDto;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The monitoring service's battery samples go into the Room history the estimates read. */
@RunWith(RobolectricTestRunner.class)
public class BatteryHistoryTest {

    @Test
    public void chargingSampleIsStoredAndReadBackAsHistory() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        // The properties and the broadcast both carry level 80, so the stored level agrees
        // whichever source the service reads.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        shadowOf(battery).setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1_500_000L);
        ServiceController service = ServiceController.getInstance();

        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123));

        List<BatteryDto> history = null;
        // Up to 100 rounds of idling plus a 50 ms sleep, about 5 s in all, stopping as soon as a
        // non-empty history comes back.
        for (int i = 0; i < 100 && (history == null || history.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // getBatteryHistory is a Kotlin suspend function, so from Java it takes the
            // continuation that runBlocking passes in. Running on Dispatchers.IO keeps the
            // blocking read off the main looper that the loop idles.
            history = BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, continuation) -> service.getBatteryHistory(3600, continuation));
        }

        assertFalse("no battery sample stored", history.isEmpty());
        BatteryDto sample = history.get(history.size() - 1);
        assertTrue(sample.isCharging);
        // The current is stored unchanged, 1,500,000 in and 1,500,000 out, with no unit
        // conversion. Temperature 312 and voltage 4123 likewise come straight from the broadcast
        // extras.
        assertEquals(1_500_000L, sample.currentMa);
        assertEquals(312, sample.temperature);
        assertEquals(4123, sample.voltage);
        assertEquals(80, sample.currentLevel);
    }
}
