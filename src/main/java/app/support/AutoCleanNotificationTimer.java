/*
 * Runs a five-second countdown inside a notification. Each tick stores the whole seconds left,
 * writes them as a clock into the notification's remote views and re-posts the notification under
 * id 100012. When the count ends it opens SplashScreen with an extra and cancels that same
 * notification.
 */
package app.support;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.RemoteViews;

import com.calvetec.saver.ui.splash.SplashScreen;
import com.huawei.jncell.jndcgj.R;
import kotlin.ExceptionsKt;

public final class AutoCleanNotificationTimer extends CountDownTimer {
    public final SerializableValue info;
    public final RemoteViews views;
    public final NotificationManager manager;
    public final Notification notification;
    public final Context context;

    public AutoCleanNotificationTimer(SerializableValue aVar, RemoteViews remoteViews, NotificationManager manager, Notification notification, Context context) {
        // Counts down 5000 ms in total and calls onTick about every 1000 ms.
        super(5000L, 1000L);
        this.info = aVar;
        this.views = remoteViews;
        this.manager = manager;
        this.notification = notification;
        this.context = context;
    }

    @Override
    public void onTick(long j) {
        // Truncates to whole seconds: 3999 ms gives 3, shown as "00:03". The fixed "00:0" prefix
        // holds only one digit, and a 5000 ms total never goes past 5.
        this.info.value = j / 1000;
        this.views.setTextViewText(R.id.notifyAutoCleanNative_timeClock, "00:0" + this.info.value);
        // Posting under the same id replaces the shown notification instead of adding another one.
        this.manager.notify(100012, this.notification);
    }

    @Override
    public void onFinish() {
        try {
            Intent intent = new Intent(this.context, SplashScreen.class);
            intent.addFlags(335544320);
            CleanFeature junkFiles = CleanFeature.JUNK_FILES;
            intent.putExtra("alarm open funtion", 1);
            // If starting the activity throws, the cancel below is skipped, the notification stays
            // up and the exception is logged with its stack trace.
            this.context.startActivity(intent);
            this.manager.cancel(100012);
        } catch (Exception e) {
            MapUtils.logWithTag("openScreen notifyActionReceiver,", ExceptionsKt.stackTraceToString(e), "message");
        }
    }
}
