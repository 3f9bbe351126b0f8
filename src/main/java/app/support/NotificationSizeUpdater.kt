/*
 * Refreshes the controller's figures and the notification text. It first recomputes a
 * used-to-total percentage, then starts a background scan in the caller's scope and four jobs in
 * controller.jobScope. Next it posts JunkSizeUpdater runs on the main looper and saves the junk
 * size once the jobs finish. The scan result becomes controller.resultCount. Any exception inside
 * the try block is printed, and the remaining steps are skipped.
 */
package app.support

import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import com.calvetec.saver.controller.service.ServiceController
import com.huawei.jncell.jndcgj.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class NotificationSizeUpdater(
    private val controller: ServiceController,
    private val remoteViews: RemoteViews
) {
    suspend fun CoroutineScope.update() {
        val helper = DelayHelper()
        val (total, used) = helper.delay(0L)
        // This is the share of the total that is used, as a percentage. For example, used 3 and
        // total 4 gives 75.
        val f = (used as Number).toLong().toFloat() / (total as Number).toLong() * 100f
        // The controller refreshes only when the percentage moves more than 5 points. For example,
        // a move from 70 to 76 refreshes, but a move from 70 to 74 does not.
        if (abs(controller.ratio - f) > 5.0f) {
            controller.ratio = f
            controller.refresh()
        }
        try {
            val scanTask = async(Dispatchers.Default) { ReadTemperatureAction(controller, null).invokeSuspend(Unit) }
            val startTime = System.currentTimeMillis()
            controller.junkSize = 0L
            // Each launch overwrites controller.job, so only the last launched task is kept there;
            // tasks holds all four, which keep running in jobScope.
            val tasks = ArrayList<Job>()
            controller.job = controller.jobScope.launch(Dispatchers.IO) { ServiceControllerTask(controller, null).invokeSuspend(Unit) }.also(tasks::add)
            controller.job = controller.jobScope.launch(Dispatchers.IO) { ServiceRefreshTask(controller).run() }.also(tasks::add)
            controller.job = controller.jobScope.launch(Dispatchers.IO) { ServiceStartCoroutine(controller, null).invokeSuspend(Unit) }.also(tasks::add)
            controller.job = controller.jobScope.launch(Dispatchers.IO) { ServiceMonitorCoroutine(controller, null).invokeSuspend(Unit) }.also(tasks::add)
            // launch returns without waiting, so elapsed measures only the time taken to start the
            // four jobs.
            val elapsed = System.currentTimeMillis() - startTime
            // Under 3 s, JunkSizeUpdater 0 is posted to fire 3000 ms after startTime. Otherwise
            // the current junkSize is written into the notification text straight away.
            if (elapsed < 3000L) {
                ServiceController.scheduleRepeat(controller, 1800000L)
                val handler = Handler(Looper.getMainLooper())
                val updater0 = JunkSizeUpdater(controller, remoteViews, 0)
                handler.postDelayed(updater0, 3000L - elapsed)
            } else {
                val size = controller.junkSize
                val formatted = if (size > 0L) {
                    val units = arrayOf("B", "KB", "MB", "GB", "TB")
                    // This is the power of 1024 that picks the unit. For example, 1536 bytes gives
                    // about 1.06, which becomes 1, and the text reads "1.5KB" with no space.
                    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
                    val formatter = DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US))
                    formatter.format(size.toDouble() / 1024.0.pow(digitGroups.toDouble())) + units[digitGroups]
                } else {
                    "0.0MB"
                }
                remoteViews.setTextViewText(R.id.notifyMn_txtValueClean, formatted)
            }
            val handler2 = Handler(Looper.getMainLooper())
            val updater1 = JunkSizeUpdater(controller, remoteViews, 1)
            // JunkSizeUpdater 1 is posted on both paths, with the same delay that counts towards
            // 3000 ms after startTime.
            handler2.postDelayed(updater1, 3000L - elapsed)
            val appPrefs = PrefsHolder.getPrefs(null)
            // Stores junkSize once the tasks above have finished, not the zero it was reset to.
            tasks.joinAll()
            appPrefs.putLong("key junk file", controller.junkSize)
            // The scan has been running alongside the jobs and is awaited only after they finish.
            val result = scanTask.await() as Number
            controller.resultCount = result.toInt()
            // This repeat is always scheduled with 1800000 ms, so the under-3 s path schedules it
            // twice.
            ServiceController.scheduleRepeat(controller, 1800000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
