/*
 * Top-level helpers that schedule and cancel the reminder alarms, each keyed by its name, and
 * decide from the stored Do Not Disturb times whether reminders may be posted now. Scheduling and
 * cancelling rebuild the same PendingIntent, which is what lets cancel find an alarm set earlier.
 */
package app.support

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.calvetec.saver.controller.receiver.AlarmRvr
import java.util.Calendar

/**
 * The reminder alarm for [name] ("alarm phone boost", "alarm cpu cooler", "alarm battery save",
 * "alarm junk file"): AlarmRvr receives "com.app.action.alarmmanager" with [name] set to true. Each
 * name has its own request code, so scheduling one replaces only its own earlier alarm.
 */
private fun alarmIntent(context: Context, name: String): PendingIntent {
    val intent = Intent(context, AlarmRvr::class.java)
        .setAction("com.app.action.alarmmanager")
        .putExtra(name, true)
    // The request code is name.hashCode(); FLAG_UPDATE_CURRENT refreshes the extras of an existing
    // matching intent.
    return PendingIntent.getBroadcast(context, name.hashCode(), intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
}

/** Schedules the reminder [name] to fire [delay] ms from now; nothing happens without a context. */
fun scheduleAlarm(context: Context?, name: String, delay: Long) {
    if (context == null) return
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Wall-clock time, so with RTC_WAKEUP the alarm moves when the clock is changed, and it wakes
    // the device.
    val triggerAt = System.currentTimeMillis() + delay
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // From Android M on, setAndAllowWhileIdle lets the reminder fire while the device is in
        // Doze.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, alarmIntent(context, name))
    } else {
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, alarmIntent(context, name))
    }
}

fun cancelAlarm(context: Context, name: String) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Finds the alarm only because alarmIntent yields an equal PendingIntent for the same name.
    alarmManager.cancel(alarmIntent(context, name))
}

/**
 * True when the app may post its reminders now: Do Not Disturb is off, or the time is outside its
 * window. Start and stop are stored as HHMM (2230 is 22:30); a window may run past midnight.
 */
fun isQuietHours(): Boolean {
    val prefs = PrefsHolder.getPrefs(null)
    // With DND off, reminders are always allowed.
    if (!prefs.isDndEnabled()) return true
    val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 100 + it.get(Calendar.MINUTE) }
    val start = prefs.getStartTime()
    val stop = prefs.getStopTime()
    // For a window from 2230 to 600, a time of 2300 is inside, so the function returns false.
    // Equal start and stop make an empty window, so the function always returns true.
    val inWindow = if (start <= stop) now in start until stop else now >= start || now < stop
    return !inWindow
}
