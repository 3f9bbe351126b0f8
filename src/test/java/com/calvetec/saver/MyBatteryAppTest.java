/*
 * Calls the application's onCreate again on the Robolectric-hosted app and checks what it leaves
 * behind: the companion instance, a stored install time, English as language, the shared
 * preferences, and a ServiceController started and put in the foreground with notification id
 * 1000.
 */
package com.calvetec.saver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.support.PrefsHolder;
import app.support.SharedPrefsManager;

import com.calvetec.saver.controller.service.ServiceController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start sets up what every screen reads and starts the monitoring service. */
@RunWith(RobolectricTestRunner.class)
public class MyBatteryAppTest {

    @Test
    public void startSetsUpPrefsAndStartsMonitoringServiceInForeground() {
        MyBatteryApp app = (MyBatteryApp) RuntimeEnvironment.getApplication();
        // The service of an earlier test in this process is gone on a fresh start.
        ServiceController.instance = null;
        app.onCreate();
        // Draining the main looper lets work posted during onCreate run before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app, MyBatteryApp.Companion.getInstance());
        // 0 is the default given to getLong, so any other value shows that onCreate stored an
        // install time.
        assertNotEquals(0L, PrefsHolder.getPrefs(null).getSettings().getLong("time install app", 0L));
        assertEquals("en", PrefsHolder.getPrefs(null).getLanguage(null));
        assertNotNull(SharedPrefsManager.getInstance().getPreferences());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ServiceController.class.getName(), started.getComponent().getClassName());
        assertEquals(1000, shadowOf(ServiceController.getInstance()).getLastForegroundNotificationId());
    }
}
