/*
 * Sends BOOT_COMPLETED to the Robolectric app and checks that the app starts ServiceController. It
 * then creates and starts that service from the captured intent to check its foreground
 * notification id.
 */
package com.calvetec.saver.controller.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calvetec.saver.controller.service.ServiceController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a reboot the monitoring service starts again and its persistent notification is back. */
@RunWith(RobolectricTestRunner.class)
public class BootRestartTest {

    @Test
    public void bootStartsServiceWithPersistentNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // Idles first, so service starts from the app's own start-up have happened before the list
        // is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        // A reboot leaves no service running.
        ServiceController.instance = null;
        // Clearing the recorded starts makes the next started service the one the boot broadcast
        // caused.
        shadowOf(app).clearStartedServices();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ServiceController.class.getName(), started.getComponent().getClassName());
        ServiceController service = Robolectric.buildService(ServiceController.class, started)
                .create().startCommand(0, 1).get();
        assertEquals(1000, shadowOf(service).getLastForegroundNotificationId());
    }
}
