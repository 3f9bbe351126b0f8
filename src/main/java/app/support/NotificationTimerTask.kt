/*
 * Timer task that reads the last ten seconds of usage events and stores the package of the newest
 * move-to-foreground event in the listener's lastPackageName.
 */
package app.support

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import com.calvetec.saver.controller.service.NotificationListener
import java.util.TimerTask

/**
 * Runs every 2 s while NotificationListener lives: keeps its lastPackageName on the app last moved
 * to the foreground (needs usage access; without it the name stays as it was).
 */
class NotificationTimerTask(private val listener: NotificationListener) : TimerTask() {

    override fun run() {
        val usageStats = listener.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return
        val now = System.currentTimeMillis()
        // The window is the 10 000 ms ending now. With no service or no events, the name keeps its
        // value.
        val events = usageStats.queryEvents(now - 10_000L, now) ?: return
        val event = UsageEvents.Event()
        // Events come in time order, so the last foreground match wins. One Event object is reused
        // for every read.
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                listener.lastPackageName = event.packageName
            }
        }
    }
}
