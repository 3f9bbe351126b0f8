/*
 * Checks that notification 21000 is absent after startup and present once the paused main looper's
 * clock has moved 31 minutes. Its title is then read from the inflated RemoteViews.
 */
package com.calvetec.saver.controller.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.jncell.jndcgj.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Half an hour after the app starts, the running service posts the hourly "clean now" notice. */
@RunWith(RobolectricTestRunner.class)
public class CleanReminderTest {

    @Test
    public void serviceNotifiesCleanOnItsCycle() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling without advancing time runs only what is already due, so the notice must not
        // exist yet.
        assertNull(shadowOf(manager).getNotification(21000));

        // 31 minutes rather than 30 gives the half-hour post a minute of slack past its due time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));

        Notification notice = shadowOf(manager).getNotification(21000);
        assertNotNull("no clean reminder", notice);
        View shown = notice.contentView.apply(app, new FrameLayout(app));
        assertEquals("You have not cleaned your phone for 1 day",
                ((TextView) shown.findViewById(R.id.hourDayNotify_tvTitle)).getText().toString());
    }
}
