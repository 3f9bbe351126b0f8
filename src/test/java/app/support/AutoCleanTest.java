/*
 * Robolectric test that sets auto clean to 07:15 on home and turns it on. It then finds the
 * repeating alarm aimed at AutoCleanAlarmRemind and fires it, to check that the notification is
 * posted.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.calvetec.saver.controller.receiver.AutoCleanAlarmRemind;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Home's auto clean sets a daily alarm at the chosen time, and the alarm posts the auto clean notification. */
@RunWith(RobolectricTestRunner.class)
public class AutoCleanTest {

    @Test
    public void chosenTimeSchedulesDailyAlarmThatNotifies() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = openHome();
        tap(main.findViewById(R.id.homeFragment_btnAutoClean));
        AutoCleanFragment auto = screen(main, AutoCleanFragment.class);

        // The hour and minute pickers are set to 7 and 15; the switch then schedules the alarm
        // with those values.
        auto.binding.actAutoCleanSleepNumPickerStartTimeH.setValue(7);
        auto.binding.actAutoCleanSleepNumPickerStartTimeM.setValue(15);
        auto.binding.actAutoCleanSwitch.performClick();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        // Other alarms may exist, so this one is picked by the receiver class its PendingIntent
        // targets.
        for (ShadowAlarmManager.ScheduledAlarm each : alarms.getScheduledAlarms()) {
            if (AutoCleanAlarmRemind.class.getName().equals(shadowOf(each.operation).getSavedIntent().getComponent().getClassName())) alarm = each;
        }
        // The time is read in the default time zone. Only hour and minute are checked, since the
        // first trigger may fall today or tomorrow.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, at.get(Calendar.MINUTE));
        // The alarm must repeat once a day, every 86,400,000 ms.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // Sends the PendingIntent as the alarm would; idling then delivers the broadcast to the
        // receiver on the main looper.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 100012 is the id the receiver posts under; null here would mean no notification was
        // posted.
        assertNotNull(shadowOf(notifications).getNotification(100012));
    }
}
