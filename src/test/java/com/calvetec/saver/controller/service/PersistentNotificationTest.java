/*
 * Checks that ServiceController's foreground notification shows the faked battery, memory and
 * temperature figures, and that its boost button launches the splash screen with a function code.
 * A second test checks that refreshing the notification does not overwrite a stored junk size. The
 * first test fakes system services and a sticky battery broadcast, waits for the service to pick
 * the broadcast up, then starts the service and inflates the notification's RemoteViews to read
 * their text. The second test holds the PrefsHolder lock during the refresh, then polls
 * resultCount to know when the background work has finished.
 */
package com.calvetec.saver.controller.service;

import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.support.PrefsHolder;

import com.calvetec.saver.ui.splash.SplashScreen;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The service's ongoing notification shows battery, RAM and temperature over its quick actions;
 * its Boost button opens phone boost.
 */
@RunWith(RobolectricTestRunner.class)
public class PersistentNotificationTest {

    @Test
    public void showsValuesAndBoostButtonOpensPhoneBoost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1 GB free of 4 GB means 75% in use, the figure expected in the boost field below.
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_000_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ServiceController service = ServiceController.getInstance();
        // Battery temperature is given in tenths of a degree Celsius, so 330 is shown as 33 °C.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 76).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 330));
        // The service reads the broadcast through its receiver. Polls up to 100 rounds of looper
        // idle plus 20 ms until the service's battery data holds the temperature.
        for (int i = 0; i < 100 && service.getBatteryDto().temperature != 330; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Null intent, no flags, start id 1; this posts the foreground notification read next.
        service.onStartCommand(null, 0, 1);
        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        assertEquals(Notification.FLAG_ONGOING_EVENT, ongoing.flags & Notification.FLAG_ONGOING_EVENT);

        // Inflates the notification's RemoteViews into a throwaway parent so their texts can be
        // read as ordinary views.
        View shown = ongoing.contentView.apply(app, new FrameLayout(app));
        assertEquals("76%", text(shown, R.id.notifyMn_tvBattery));
        assertEquals("75%", text(shown, R.id.notifyMn_tvProgressBoost));
        assertEquals("33", text(shown, R.id.notify_temPeratureCpu));
        assertEquals("°C", text(shown, R.id.notify_temPeratureCpuUnit));
        assertEquals("Cool Down", text(shown, R.id.notifyMn_tvCoolDown));
        tap(shown.findViewById(R.id.notifyMn_ll_boost));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), opened.getComponent().getClassName());
        // Using -1 as the default makes a missing extra fail distinctly from a wrong code.
        assertEquals(3, opened.getIntExtra("data open function", -1));
    }

    /** Refreshing the notification keeps the junk size that the last scan stored. */
    @Test
    public void refreshKeepsStoredJunkSize() throws Exception {
        PrefsHolder.getPrefs(null).putLong("key junk file", 5_000_000L);
        ServiceController service = ServiceController.getInstance();
        // Zero marks "not done yet"; the loop below waits for it to change.
        service.setResultCount(0);
        // The task that reads the stored size back waits for the settings while the refresh
        // starts, as on a busy phone.
        synchronized (PrefsHolder.class) {
            service.updateNotification();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Runs after the lock is released, giving the background read up to 100 rounds of idle
        // plus 20 ms to make resultCount nonzero.
        for (int i = 0; i < 100 && service.getResultCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The -1 default separates a removed key from an overwritten value.
        assertEquals(5_000_000L, PrefsHolder.getPrefs(null).getLong("key junk file", -1L));
    }

    /**
     * Throws NullPointerException if the id is absent from the view, and ClassCastException if the
     * view is not a TextView.
     */
    private static String text(View shown, int id) {
        return ((TextView) shown.findViewById(id)).getText().toString();
    }
}
