/*
 * Lets the app's startup work run, then inspects the shadow alarm manager. armed() selects alarms
 * by a boolean extra on their pending intent. The test requires each of the four reminders exactly
 * once, checks the boost reminder's trigger time, fires it, and expects notification 10004.
 */
package com.calvetec.saver.controller.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** After the app starts its reminders are armed; the boost reminder fires 70 minutes later and notifies. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {

    /**
     * Matches on the intent saved in each alarm's PendingIntent, so an alarm counts for a name
     * only when that extra is true. An empty list means the reminder was never armed.
     */
    private static List<ScheduledAlarm> armed(AlarmManager alarms, String name) {
        List<ScheduledAlarm> found = new ArrayList<>();
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getBooleanExtra(name, false)) found.add(alarm);
        }
        return found;
    }

    @Test
    public void startArmsRemindersAndBoostReminderFiresOnItsCycle() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (String name : new String[] {"alarm phone boost", "alarm cpu cooler", "alarm battery save", "alarm junk file"}) {
            // Exactly one each: arming the same reminder twice would show up here as a size of 2.
            assertEquals(name, 1, armed(alarms, name).size());
        }
        ScheduledAlarm boost = armed(alarms, "alarm phone boost").get(0);
        // 70 × 60,000 = 4,200,000 ms from now, with 5,000 ms allowed for the time the test itself
        // takes.
        assertEquals(70 * 60_000L, boost.triggerAtTime - System.currentTimeMillis(), 5_000L);

        shadowOf(alarms).fireAlarm(boost);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull("no boost reminder shown", shadowOf(manager).getNotification(10004));
    }
}
