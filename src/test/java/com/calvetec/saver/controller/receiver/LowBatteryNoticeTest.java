/*
 * Feeds the app a sticky ACTION_BATTERY_CHANGED at 25 of 100 and lets the main looper deliver it.
 * It then inflates the posted notice's RemoteViews to read the text a user would see.
 */
package com.calvetec.saver.controller.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The battery dropping to 25 % posts the low-battery notice, which tells the level left. */
@RunWith(RobolectricTestRunner.class)
public class LowBatteryNoticeTest {

    @Test
    public void lowBatteryNoticeTellsTheLevelLeft() {
        Application app = RuntimeEnvironment.getApplication();
        // Sticky, so a receiver registered after this call also gets the value. Level 25 over
        // scale 100 is the 25 in the expected text.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 25).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notice = shadowOf(manager).getNotification(100010);
        // RemoteViews cannot be queried directly, so apply() inflates them into a throwaway parent
        // where findViewById can reach the description.
        View shown = notice.contentView.apply(app, new FrameLayout(app));
        assertEquals("25% battery left. Optimize to save power.",
                ((TextView) shown.findViewById(R.id.layoutNotifySmall_tvDes)).getText().toString());
    }
}
