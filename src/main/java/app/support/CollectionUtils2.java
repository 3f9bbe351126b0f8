/*
 * A single static helper builds an ongoing notification and promotes the given service to the
 * foreground with it.
 */
package app.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.huawei.jncell.jndcgj.R;

/**
 * Keeps the app-lock service in the foreground while it watches which app is on screen.
 */
public final class CollectionUtils2 {

    /**
     * Posts the app-lock notification (id 145, the one ServiceLock cancels when it stops) and puts
     * the service in the foreground with it.
     */
    public static void showForegroundNotification(Service service) {
        // Notification channels exist only from Android O; creating a channel whose id already
        // exists only updates its name, so every call may repeat this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) service.getSystemService(Service.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("145", service.getString(R.string.app_lock), NotificationManager.IMPORTANCE_LOW));
        }
        // The builder's channel id must match the channel created above; before O the id is
        // ignored.
        Notification notification = new NotificationCompat.Builder(service, "145")
                .setSmallIcon(R.drawable.ic_notify_default)
                .setContentTitle(service.getString(R.string.app_lock))
                .setContentText(service.getString(R.string.app_lock_des))
                .setOngoing(true)
                .build();
        // Uses the same id 145 as the notification, so cancelling 145 elsewhere removes this one.
        service.startForeground(145, notification);
    }
}
