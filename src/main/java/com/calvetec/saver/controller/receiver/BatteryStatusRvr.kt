/*
 * Reacts to battery broadcasts. It feeds each one to the running ServiceController and forwards
 * level changes. By action, it records the plugged state, and on power connect it may show a
 * notification and open ActScanSmartCharger. It also posts a battery-full notification at the
 * configured percentage, or asks the service to handle a low-battery action. Fields carry state
 * between calls on the same receiver instance. Auto power saving compares the previous low,
 * plugged and in-window values so it acts only on transitions. The remote "disable_notify" flag
 * cuts everything after the service update and the level forwarding.
 */
package com.calvetec.saver.controller.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.support.Analytics
import app.support.AdsManager
import app.support.BatteryPeriodDialog
import app.support.PrefsHolder
import app.support.batteryManagerInit
import app.support.CoroutineKeys
import app.support.MapUtils
import app.support.NotificationUtil
import app.support.PowerSavingFragment2
import app.support.RestoreSettingsAction
import app.support.isQuietHours
import app.support.AppUtils3.logDebug
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.ui.smartCharger.ActScanSmartCharger
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.huawei.jncell.jndcgj.R
import java.util.Calendar
import kotlinx.coroutines.launch

class BatteryStatusRvr : BroadcastReceiver() {

    /**
     * Last level sent to the service; starting at 0 means the first nonzero level is always
     * forwarded.
     */
    private var batteryLevel = 0
    /**
     * In-memory throttle for the full-battery check; 0 lets the first attempt through.
     */
    private var lastBatteryFullNotifyTime = 0L
    /**
     * Looked up on the first broadcast and reused; while null, the service feeding is skipped.
     */
    private var batteryManager: BatteryManager? = null
    private var wasPlugged = false
    /** Auto power saving: whether the last battery broadcast was low, within the schedule's window. */
    private var wasLow = false
    /**
     * Null until the first evaluation, so that first call always differs from it and applies the
     * scheduled mode once.
     */
    private var wasWithinPeriod: Boolean? = null

    /**
     * 300 000 ms must pass between full-battery attempts on this instance.
     */
    private val MIN_NOTIFY_INTERVAL = 5 * 60 * 1000L  // 5 phút
    /**
     * Exact level that fires the battery-full notification; it is reloaded on every broadcast.
     */
    private var batteryPercentNotify = 100
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        if (batteryManager == null) {
            batteryManager =
                context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        }

        if (batteryManager != null) {
            // Gửi dữ liệu pin vào ServiceController
            ServiceController.instance?.takeIf { it.binder != null }?.apply {
                // The intent is processed on the service's own scope, so onReceive does not wait
                // for it.
                jobScope.launch { batteryManagerInit(this@apply, intent) }
                // Removing before posting pushes updateRunnable to 3 s after the latest broadcast,
                // so a burst of broadcasts yields one run.
                handler.removeCallbacks(updateRunnable)
                handler.postDelayed(updateRunnable, 3000)
                CoroutineKeys.helper.startTimer(contextRef.get(), null, config.pollInterval)
                // Only battery-changed intents carry the level and plug extras that auto power
                // saving reads.
                if (intent.action == Intent.ACTION_BATTERY_CHANGED) applyAutoPowerSaving(context, intent)
            }
        }
        // If reading prefs fails, the previous value stays. Stored values below 50 fall back to
        // 100: 40 becomes 100, while 80 stays 80.
        runCatching {
            batteryPercentNotify = PrefsHolder.getPrefs(null).
                getInt("KEY_BATTERY_PERCENT_NOTIFY", 100)
            if (batteryPercentNotify < 50) {
                batteryPercentNotify = 100
            }
        }
        runCatching {
            // A missing level extra reads as 0.
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            // Gửi dữ liệu pin vào ServiceController
            if (batteryLevel != level) {
                batteryLevel = level
                ServiceController.instance?.updateBatteryLevel(batteryLevel)
            }
        }

        // With the remote flag set, no notification, activity or low-battery action follows.
        if (AdsManager.instance.configMap["disable_notify"] == true) return

        val action = intent.action
        // -1 marks a missing plug extra and is used only in this log line.
        Log.d(
            "BatteryStatusRvr",
            "$action plug= ${intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)}"
        )
        when (action) {
            Intent.ACTION_POWER_CONNECTED -> {
                // The connected state is stored before any early return, so it stays current even
                // when nothing is shown.
                PrefsHolder.getPrefs(null).setPowerConnected(true)
                if (ServiceController.instance != null) {
                    // When the helper reports isWithin for "24:00", nothing more is done for this
                    // connect.
                    if (CoroutineKeys.helper.isWithin("24:00")) return
                    ServiceController.instance?.apply {
                        contextRef.get()?.let { ctx ->
                            NotificationUtil.getInstance()
                                .showSmallNotification(ctx, 100011)
                        }

                        try {
                            // The smart charger screen opens only without an active session.
                            // NEW_TASK is required to start an activity from a non-activity
                            // context, and CLEAR_TASK clears any existing task.
                            if (!hasActiveSession()) {
                                val intentShow = Intent(
                                    this,
                                    ActScanSmartCharger::class.java
                                ).apply {
                                    addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    )
                                }
                                // The activity is started from the application context that
                                // crashReporter exposes, and the foreground state is logged.
                                MyBatteryApp.crashReporter.let {
                                    it.getAppContext().startActivity(intentShow)
                                    logDebug("startSmartRecharger," + it.app.inForeground)
                                }
                            }
                        } catch (e: Exception) {
                            MapUtils.logWithTag("startSmartRecharger,", e.stackTraceToString(), "message")
                        }
                    }
                }
            }
            Intent.ACTION_POWER_DISCONNECTED ->
                PrefsHolder.getPrefs(null).setPowerConnected(false)
            Intent.ACTION_BATTERY_CHANGED -> {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                val now = System.currentTimeMillis()
                // All three must hold. The level must equal the target exactly, so a step from 99
                // to 100 fires but a jump past it does not. The service must be running with the
                // charging-finish option on. More than 5 minutes must have passed since the last
                // attempt.
                val canNotifyFull =
                    level == batteryPercentNotify &&
                            (ServiceController.instance?.isRunning == true &&
                                    PrefsHolder.getPrefs(null).isChargingFinishEnabled()) &&
                            now - lastBatteryFullNotifyTime > MIN_NOTIFY_INTERVAL

                if (canNotifyFull) {
                    // The time is stamped before the quiet check, so a suppressed attempt still
                    // starts the 5-minute wait.
                    lastBatteryFullNotifyTime = System.currentTimeMillis()

                    if (CoroutineKeys.helper.isWithin("24:00")) return
                    val notify = NotificationUtil.getInstance()
                    val currentTime = System.currentTimeMillis()
                    val lastFullNotifyTime = PrefsHolder.getPrefs(null).getPreferences()
                        ?.getLong("notification battery full", 0L) ?: 0L
                    // A second, stored 30 s throttle survives a new receiver instance. A fresh
                    // instance has 0 in memory, but a stored time from 10 s ago still blocks it.
                    if (currentTime - lastFullNotifyTime > 30_000L) {
                        PrefsHolder.getPrefs(null).getPreferences()?.edit()
                            ?.putLong("notification battery full", System.currentTimeMillis())
                            ?.apply()
                        Analytics.tertiaryInstance.trackAllApp(
                            context,
                            TrackingEventName.REMINDER,
                                Pair( "action_type","start"),
                            Pair("remind_type","notify"),
                            Pair("remind_function", "battery_full"),
                            Pair("remind_position", "battery_full"),
                            Pair("action_name","show")
                        )
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // The same 10003 serves as channel id, request code and notification id;
                        // notifying again with that id replaces the shown notification.
                        val channelId = "10003"
                        // Channels exist only from API 26, and creating one that already exists is
                        // allowed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val importance = NotificationManager.IMPORTANCE_HIGH
                            val channel = NotificationChannel(
                                channelId,
                                context.getString(R.string.app_name),
                                importance
                            )
                            notificationManager.createNotificationChannel(channel)
                        }
                        val remoteViews = RemoteViews(
                            context.packageName,
                            com.huawei.jncell.jndcgj.R.layout.layout_notification_battery_full
                        )
                        remoteViews.setTextViewText(
                            com.huawei.jncell.jndcgj.R.id.notificationSmall_action,
                            context.getString(com.huawei.jncell.jndcgj.R.string.more_detail)
                        )
                        remoteViews.setTextViewText(
                            com.huawei.jncell.jndcgj.R.id.batteryNotify_tvDes,
                            context.getString(com.huawei.jncell.jndcgj.R.string.battery_full_des)
                        )

                        // A tap sends this custom broadcast with function code 10003 through
                        // createReceiverIntent.
                        val customIntent = Intent("NOTIFY_ACTION_RECEIVER").apply {
                            putExtra("NOTIFY_FUNCTION_NAME", 10003)
                        }
                        val pendingIntent = notify.createReceiverIntent(
                            context,
                            10003,
                            customIntent
                        )

                        // The notification cancels itself on tap and also carries a full-screen
                        // intent.
                        val builder = NotificationCompat.Builder(context, channelId)
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setCustomContentView(remoteViews)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .setFullScreenIntent(
                                notify.createUtilPendingIntent(
                                    context
                                ), true
                            )
                            .setSmallIcon(com.huawei.jncell.jndcgj.R.drawable.ic_notify_battery_full)
                        val notification = builder.build()
                        notificationManager.notify(10003, notification)
                    }
                    // Returning here, shown or not, skips the low-battery check for this
                    // broadcast.
                    return
                }
                val batteryLv = level
                // The low path needs a level of 30 or less and isQuietHours to be true.
                if (batteryLv <= 30 && isQuietHours()) {
                    if (CoroutineKeys.helper.isWithin("24:00")) return
                    var lastTime = PrefsHolder.getPrefs(null).preferences?.getLong("KEY_LAST_BATTERY_LOW", 0L) ?: 0L
                    // A stored 30-minute throttle: after a run at 10:00, the next can come only
                    // after 10:30. The level is saved before the service handles action 100010.
                    if (now - lastTime > 30 * 60 * 1000) {
                        PrefsHolder.getPrefs(null).getPreferences()?.edit()
                            ?.putLong("KEY_LAST_BATTERY_LOW", System.currentTimeMillis())
                            ?.apply()
                        PrefsHolder.getPrefs(null).getPreferences()?.edit()
                            ?.putInt("turn on notifi battery level", batteryLv)
                            ?.apply()
                        ServiceController.instance?.handleAction(
                            context,
                            100010
                        )
                    }
                }
            }
        }
    }

    /**
     * Auto power saving on a battery broadcast to the running service: with auto power saving
     * on, the low-battery mode on the drop under 30 % and, with "Switch when charging" on, the
     * charging mode on plugging in; with the schedule on, its mode within or outside its window on
     * entering or leaving it. Each mode is applied once per change, as the mode list applies it,
     * and only with the write-settings grant.
     */
    private fun applyAutoPowerSaving(context: Context, intent: Intent) {
        // Each mode below is chosen only on a transition; the previous values live in the three
        // fields.
        val prefs = PrefsHolder.getPrefs(null)
        // The test is strict, so 30 is not low; a missing level extra reads 0 and counts as low.
        val low = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) < 30
        // Any nonzero plug type counts as plugged, and a missing extra counts as unplugged.
        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
        // Each time becomes minutes of the day as it[0] * 60 + it[1], so 22 and 30 give 1350.
        val (start, end) = listOf(prefs.getScheduleStart(), prefs.getScheduleEnd())
            .map { time -> BatteryPeriodDialog.parseTime(time).let { it[0] * 60 + it[1] } }
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        // The window is end-exclusive and wraps past midnight when start > end. For 1320 to 420,
        // the time 1380 is within and 600 is not. When start equals end, the window is empty.
        val within = if (start <= end) now in start until end else now >= start || now < end
        val auto = prefs.getBoolean("setSwitchAutoPowerSave", false)
        val modes = ArrayList<Int>()
        // The schedule mode is queued only when the in-window state flips, or on the first call.
        // Inside the window it uses getPeriod, outside it uses setOutSizePeriod, default 1.
        if (prefs.isScheduleEnabled() && within != wasWithinPeriod) {
            modes.add(if (within) prefs.getPeriod() else prefs.getInt("setOutSizePeriod", 1))
        }
        // The low-battery mode is queued once on the step into low and not again until the level
        // recovers.
        if (auto && low && !wasLow) modes.add(prefs.getInt("setSwitchBatteryLow", 1))
        // The charging mode needs both the auto switch and the "setTurnOffLowPowerMode" option,
        // and is queued once per plug-in.
        if (auto && plugged && !wasPlugged && prefs.getBoolean("setTurnOffLowPowerMode", false)) {
            modes.add(prefs.getInt("setSwitchBatteryCharge", 1))
        }
        // The state is saved before the permission check, so transitions seen without the grant
        // are consumed and not replayed later.
        wasLow = low
        wasPlugged = plugged
        wasWithinPeriod = within
        if (!Settings.System.canWrite(context)) return
        // The modes are applied in list order, the schedule first, each with the brightness that
        // modeBrightness gives for it.
        modes.forEach { RestoreSettingsAction.applyMode(context, it, PowerSavingFragment2.modeBrightness(it)) }
    }
}
