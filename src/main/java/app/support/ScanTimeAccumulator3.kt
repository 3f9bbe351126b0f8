/*
 * Adds the value returned by a ScanTimeTask2 run to the day's lastTime.
 */
package app.support

import com.calvetec.saver.ui.traking.ScanTimeCleanForDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun accumulateScanTime(scope: CoroutineScope, day: ScanTimeCleanForDay) {
    // The task is a child of the passed scope, so cancelling that scope cancels it.
    val job = scope.async(Dispatchers.Default) {
        ScanTimeTask2(day)()
    }
    try {
        day.lastTime += job.await()
    } catch (e: Exception) {
        // a failed scan leaves the accumulated time unchanged
    }
}
