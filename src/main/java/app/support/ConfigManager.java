/*
 * Every method picks its context through starter(), preferring activity when it is set. The shared
 * instance from getInstance starts with no context, so a caller must set activity or context on it
 * before calling any start or query method.
 */
package app.support;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.JobIntentService;

import com.calvetec.saver.controller.lock.receiver.LockRestarterReceiver;

/**
 * Starts the app's background services: through the activity when one was given, else through
 * context. start() arms the alarm that brings the lock service back ("startlockserviceFromAM");
 * LockRestarterReceiver calls start() again, so the alarm keeps coming while the lock is on.
 */
public class ConfigManager {
    /**
     * Created lazily by getInstance; it is public, so callers may also assign it directly.
     */
    public static ConfigManager instance;
    public Context context;
    public Activity activity;

    /** How long after start() the lock restarter fires. */
    private static final long RESTART_DELAY = 15 * 60 * 1000L;

    public ConfigManager() {
    }

    public ConfigManager(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so threads racing on the first call still share one instance.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager(null);
        }
        return instance;
    }

    private Context starter() {
        return activity != null ? activity : context;
    }

    public void startService(Class<?> serviceClass) {
        Context c = starter();
        c.startService(new Intent(c, serviceClass));
    }

    /** Queues work for a JobIntentService under jobId. */
    public void startWithId(Class<?> serviceClass, int jobId) {
        Context c = starter();
        // JobIntentService requires one jobId per service class across all enqueue calls.
        JobIntentService.enqueueWork(c, serviceClass, jobId, new Intent(c, serviceClass));
    }

    public boolean isRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) starter().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the system reports; a match is by fully
        // qualified class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void start() {
        Context c = starter();
        Intent intent = new Intent(c, LockRestarterReceiver.class);
        intent.putExtra("type", "startlockserviceFromAM");
        // FLAG_IMMUTABLE exists only from Android M, so earlier versions add no extra flag.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        // The fixed request code 10089 and an identical intent make every call reuse one
        // PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras, and setting an alarm with it
        // replaces the earlier alarm, so repeated calls keep a single pending restart.
        PendingIntent pending = PendingIntent.getBroadcast(c, 10089, intent, flags | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME_WAKEUP counts from boot, so wall-clock changes do not move it, and it
        // wakes the device. A call at elapsed 1,000,000 ms fires at 1,900,000 ms.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + RESTART_DELAY, pending);
    }
}
