/*
 * Turns on display-bound activity contexts, lets startup finish, fakes a 60 % AC charge with 90
 * minutes remaining, and sends ACTION_SCREEN_OFF so the app starts its charging lock screen. The
 * screen is built from that intent under a locked keyguard and polled until its estimate appears.
 * The test then checks the level, the two charging waves and what a tap on the charge icon does.
 */
package com.calvetec.saver.ui.lockScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.calvetec.saver.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The screen goes off while charging, and the charging lock screen shows the battery's state. */
@RunWith(RobolectricTestRunner.class)
public class ChargingLockScreenTest {

    @After
    public void plainActivityContexts() {
        // The system property outlives a test, so clearing it gives later tests in the same JVM
        // ordinary activity contexts.
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void screenOffWhileChargingShowsLevelStageAndEstimate() throws InterruptedException {
        // On a phone an activity's context belongs to its display (the screen reads its height
        // from it); Robolectric gives activities such contexts only when asked.
        System.setProperty("robolectric.createActivityContexts", "true");
        Application app = RuntimeEnvironment.getApplication();
        // Startup runs first so receivers are registered before the battery and screen-off
        // broadcasts arrive.
        shadowOf(Looper.getMainLooper()).idle();
        // 5,400,000 ms is 90 minutes, shown as 01:30 in the estimate.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setChargeTimeRemaining(5400000L);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_LEVEL, 60)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
        // Screen off is sent only after the charging state is in place, so it arrives while
        // charging.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityLockScreen1.class.getName(), started.getComponent().getClassName());
        // The keyguard is locked before the screen is created, as it would be once the screen has
        // gone off.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        ActivityLockScreen1 screen = Robolectric.buildActivity(ActivityLockScreen1.class, started).setup().get();
        // The level and the estimate are filled after short background steps.
        for (int i = 0; i < 50 && !screen.binding.actLockScreen1TvEstimate.getText().toString().contains("01:30"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("60", screen.binding.actLockScreen1TvPercent.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.actLockScreen1CardWaveFastCharge.getVisibility());
        // Below 70 % the fast stage holds the level.
        assertEquals(60, (int) ReflectionHelpers.getField(screen.binding.actLockScreen1WaveFastCharge, "progress"));
        // The waves' progress fields are read by reflection; at level 60 the full-charge wave
        // stays at 0.
        assertEquals(0, (int) ReflectionHelpers.getField(screen.binding.actLockScreen1WaveFullCharge, "progress"));
        assertTrue(screen.binding.actLockScreen1TvEstimate.getText().toString().contains("01:30"));

        // Tapping the charge icon must open the main screen and finish the lock screen.
        screen.binding.actLockScreen1IcCharge.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
