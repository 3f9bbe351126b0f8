/*
 * Polls usage events about every 210 ms to find the app most recently moved to the foreground, for
 * as long as the saved lock state is on. When the foreground app changes, three saved preferences
 * decide whether the app last unlocked is relocked on return to a launcher, and any package stored
 * as locked gets the gesture unlock screen. onCreate prepares the system services, a broadcast
 * receiver and a notification. onHandleWork then loops until onDestroy or onTaskRemoved clears
 * isRunning, and either teardown schedules a restart while the lock state is still on.
 */
package com.calvetec.saver.controller.lock.services

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils

import androidx.core.app.JobIntentService

import app.support.AppLockPrefs
import app.support.CollectionUtils2
import app.support.ContextHolder2
import app.support.LockDatabase
import app.support.SystemEventReceiver
import app.support.MapUtils

import com.calvetec.saver.controller.lock.activities.lock.ActGestureUnlockLock
import com.calvetec.saver.controller.lock.receiver.LockRestarterReceiver

import java.util.Timer

class ServiceLock : JobIntentService() {

    var activityManager: ActivityManager? = null
    var usageStatsManager: UsageStatsManager? = null
    var screenReceiver: SystemEventReceiver? = null

    /**
     * Loop guard for onHandleWork: set at the end of onCreate and cleared by both teardown paths,
     * which is the only way the polling loop stops.
     */
    var isRunning: Boolean = false

    /**
     * Reloaded from preferences on each foreground change; it names the app last unlocked, which
     * is the one relocked when a launcher comes to the front.
     */
    var lastLoadPackageName: String? = null

    var lastEventTime: Long = 0

    var lockManager: ContextHolder2? = null
    /**
     * Mirror of the saved "app_lock_state" flag, reread on every loop pass and in each teardown
     * path.
     */
    var locked: Boolean = false
    var timer = Timer()
    var statusText = ""

    // Package names of all installed home screen (launcher) apps
    fun getHomePackages(): List<String> {
        // Any failure in the package query gives an empty list, so launcher detection then rests
        // only on the "launcher" substring check.
        return try {
            val names: MutableList<String> = ArrayList()
            val packageManager = packageManager
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            val resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (ri in resolveInfo) {
                names.add(ri.activityInfo.packageName)
            }
            names
        } catch (e: Exception) {
            ArrayList()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Only an initial value; onHandleWork rereads the flag on every pass.
        locked = AppLockPrefs.getInstance()?.getBoolean("app_lock_state", false) == true
        lockManager = ContextHolder2(this)
        activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        screenReceiver = SystemEventReceiver(this, 3)
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction("UNLOCK_ACTION")
        // From API 33 the receiver is registered as not exported, so the custom "UNLOCK_ACTION"
        // broadcast is accepted only from this app, while screen on and off system broadcasts
        // still arrive.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(screenReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(screenReceiver, filter)
        }
        // On API 21 and below this stays null, the event query is skipped, and every poll yields
        // an empty package, so nothing is ever locked.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) usageStatsManager =
            getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        isRunning = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) CollectionUtils2.showForegroundNotification(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the guard ends the polling loop after its current sleep.
        isRunning = false
        timer.cancel()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(145)
            } catch (e: Exception) {
                e.stackTraceToString()
            }
        }
        // Reread instead of trusting the field, so a lock switched off since the last pass
        // prevents the restart.
        locked = AppLockPrefs.getInstance()?.getBoolean("app_lock_state", false) == true
        if (locked) {
            val mIntent = Intent(this, LockRestarterReceiver::class.java)
            mIntent.putExtra("type", "lockservice")
            sendBroadcast(mIntent)
        }
        // Unregistering a receiver that is not registered throws; the error is caught and logged
        // so teardown still completes.
        try {
            unregisterReceiver(screenReceiver)
        } catch (e: Exception) {
            MapUtils.logWithTag("unregisterReceiver Receiver: ", e.message.toString(), "message")
        }
    }

    /**
     * The loop keeps the JobIntentService worker thread busy for the life of the service, so the
     * intent's contents are never read.
     */
    override fun onHandleWork(intent: Intent) {
        while (isRunning) {
            // Reading the flag on each pass makes a toggle take effect within one 210 ms cycle.
            locked = AppLockPrefs.getInstance().getBoolean("app_lock_state", false)
            val packageName: String? = if (activityManager != null) {
                var foregroundPackage = ""
                try {
                    val endTime = System.currentTimeMillis()
                    // Five-second window in which the last MOVE_TO_FOREGROUND event wins. For
                    // example, A at now−4 s and B at now−1 s gives B. With no such event the
                    // result is empty and the pass changes nothing.
                    val beginTime = endTime - 5000
                    val usageEvents = usageStatsManager?.queryEvents(beginTime, endTime)
                    // A single Event object is refilled in place by each getNextEvent call.
                    val event = UsageEvents.Event()
                    var packageNameNew = ""
                    while (usageEvents != null && usageEvents.hasNextEvent()) {
                        usageEvents.getNextEvent(event)
                        if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) packageNameNew =
                            event.packageName
                    }
                    if (!TextUtils.isEmpty(packageNameNew)) {
                        foregroundPackage = packageNameNew
                    }
                } catch (ignore: Exception) {
                }
                foregroundPackage
            } else {
                null
            }
            // One hardcoded package name is never handled.
            if (locked && packageName?.isNotEmpty() == true && packageName != "com.huawei.jncell.jndcgj") {
                // The same package as the previous pass is skipped after its own sleep, because
                // continue bypasses the sleep at the bottom. This means each switch is handled
                // once.
                if (lastForegroundPackage == packageName) {
                    try {
                        Thread.sleep(210)
                    } catch (ignore: Exception) {
                    }
                    continue
                }
                lastForegroundPackage = packageName.orEmpty()
                val isOpenLockAutomatically =
                    AppLockPrefs.getInstance()?.getBoolean("lock_auto_screen_time", false) == true
                val screenLock =
                    AppLockPrefs.getInstance()?.getBoolean("lock_auto_screen", false) == true
                lastLoadPackageName =
                    AppLockPrefs.getInstance()?.getString("last_load_package_name", "")
                // Two flags pick the mode: timed relock only, both flags, or screen lock only. In
                // the timed branches the app last unlocked is relocked on a launcher only after
                // the gap has passed. For example, with curr 10000 and apart 30000, at now 45000
                // the difference is 35000 and the app relocks. At now 35000 the difference is
                // 25000, so only onAppLeft runs.
                if (isOpenLockAutomatically && !screenLock) {
                    val currMilliseconds =
                        AppLockPrefs.getInstance()?.getLong("lock_curr_milliseconds", 0L) ?: 0L
                    val apartMilliseconds =
                        AppLockPrefs.getInstance()?.getLong("lock_apart_milliseconds", 0L) ?: 0L
                    if (lastLoadPackageName.isNullOrEmpty().not() && packageName.isNullOrEmpty()
                            .not()
                    ) {
                        if (lastLoadPackageName != packageName && (getHomePackages().contains(
                                packageName
                            ) || packageName?.contains("launcher") == true)
                        ) {
                            lockManager?.onAppLeft(lastLoadPackageName)
                            if (System.currentTimeMillis() - currMilliseconds > apartMilliseconds) lockManager?.lockApp(
                                lastLoadPackageName.orEmpty()
                            )
                        }
                    }
                }
                // Same check as the branch above, reached when the screen flag is also set.
                if (isOpenLockAutomatically && screenLock) {
                    val currMilliseconds =
                        AppLockPrefs.getInstance()?.getLong("lock_curr_milliseconds", 0L) ?: 0L
                    val apartMilliseconds =
                        AppLockPrefs.getInstance()?.getLong("lock_apart_milliseconds", 0L) ?: 0L
                    if (lastLoadPackageName.isNullOrEmpty().not() && packageName.isNullOrEmpty() != true) {
                        if (lastLoadPackageName != packageName) {
                            if (getHomePackages().contains(packageName) || packageName?.contains("launcher") == true) {
                                lockManager?.onAppLeft(lastLoadPackageName)
                                if (System.currentTimeMillis() - currMilliseconds > apartMilliseconds) lockManager?.lockApp(
                                    lastLoadPackageName.orEmpty()
                                )
                            }
                        }
                    }
                }
                // The screen flag alone relocks immediately on reaching a launcher, with no time
                // check.
                if (!isOpenLockAutomatically && screenLock) {
                    if (lastLoadPackageName.isNullOrEmpty().not() && packageName?.isNotEmpty() == true) {
                        if (lastLoadPackageName != packageName) {
                            // Shared flag set only in this branch; it is true when the new
                            // foreground app is the one last unlocked.
                            isSamePackage = false
                            if (getHomePackages().contains(packageName) || packageName?.contains("launcher") == true) {
                                lockManager?.onAppLeft(lastLoadPackageName)
                                lockManager?.lockApp(lastLoadPackageName.orEmpty())
                            }
                        } else {
                            isSamePackage = true
                        }
                    }
                }
                if (lockManager != null) {
                    try {
                        // A locked app other than the one unlocked last gets the unlock screen on top.
                        if (LockDatabase.where("packageName = ? AND isLocked = 1", packageName).isNotEmpty() &&
                            packageName != AppLockPrefs.getInstance().getString("last_load_package_name", "")
                        ) {
                            // NEW_TASK is required to start an activity from a service context.
                            // NO_HISTORY drops the unlock screen from the back stack once it is
                            // left.
                            startActivity(Intent(this, ActGestureUnlockLock::class.java)
                                .putExtra("lock_package_name", packageName).putExtra("lock_from", "lock_from_finish")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY))
                        }
                    } catch (e: Exception) {
                        // The failure is logged and polling continues.
                        MapUtils.logWithTag("isLockedPackageName, ", e.stackTraceToString(), "message")
                    }
                }
            }
            // Paces the polls at about 210 ms.
            try {
                Thread.sleep(210)
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Runs when the app's task is removed; it stops the loop and, while the lock is on, schedules
     * the service to start again.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        isRunning = false
        timer.cancel()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(145)
            } catch (e: Exception) {
                e.stackTraceToString()
            }
        }
        locked = AppLockPrefs.getInstance()?.getBoolean("app_lock_state", false) == true
        if (locked) {
            val restartServiceIntent =
                Intent(applicationContext, ServiceLock::class.java).setPackage(packageName)
            val restartServicePI: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A fixed request code of 1495 plus FLAG_UPDATE_CURRENT means a repeated removal
                // replaces the pending intent instead of adding another. Below API 23 a one-shot
                // intent is used.
                PendingIntent.getService(
                    applicationContext,
                    1495,
                    restartServiceIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getService(
                    applicationContext,
                    1495,
                    restartServiceIntent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
            val alarmService = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Non-wakeup alarm 1500 ms later on the elapsed-time clock. The indexed set maps to
            // AlarmManager.set(type, time, operation).
            alarmService[AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1500] =
                restartServicePI
        }
    }

    companion object {
        /**
         * Companion fields are shared by every instance of the service and survive re-creation
         * within the same process.
         */
        var lastForegroundPackage: String = ""
        var isSamePackage: Boolean = false
    }
}
