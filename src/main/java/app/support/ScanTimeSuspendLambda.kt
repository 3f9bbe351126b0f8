/*
 * Runs ScanTimeAsyncFunc on the Default dispatcher and adds the Long it returns to
 * timeTracker.lastTime; any exception, including a failed cast, leaves lastTime unchanged.
 */
package app.support

import com.calvetec.saver.ui.traking.ScanTimeCleanForHour
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.ScanTimeSuspendLambda(timeTracker: ScanTimeCleanForHour) {
    val deferred = async(Dispatchers.Default) { ScanTimeAsyncFunc(timeTracker)() }
    try {
        val previousTime = timeTracker.lastTime
        val elapsedTime = deferred.await() as Long
        timeTracker.lastTime = previousTime + elapsedTime
    } catch (e: Exception) {
    }
}
