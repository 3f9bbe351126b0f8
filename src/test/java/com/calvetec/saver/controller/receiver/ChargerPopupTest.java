/*
 * Sends POWER_CONNECTED to the app while the shadow activity manager reports its process as
 * cached. It then checks that a notification with id 100011 was posted and that
 * ActScanSmartCharger was started.
 */
package com.calvetec.saver.controller.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.calvetec.saver.ui.smartCharger.ActScanSmartCharger;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plugging the charger in shows the charging notice and the smart charging scan. */
@RunWith(RobolectricTestRunner.class)
public class ChargerPopupTest {

    @Test
    public void chargerPluggedInShowsNoticeAndScan() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        // The app is in the background, as when the phone is put on charge.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        // Cached importance puts the process far behind foreground. setProcesses replaces the
        // running-process list, so this single entry is all the app sees when it asks about its
        // own process.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // The broadcast is delivered on the main looper, so idling runs the receiver and what it
        // posts before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull("no charging notice", shadowOf(manager).getNotification(100011));
        // getNextStartedActivity takes the intent off the recorded list; when no activity was
        // started it returns null and getComponent throws.
        assertEquals(ActScanSmartCharger.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
