/*
 * Runs AsyncScanTask on the Default dispatcher in the given scope and adds its result to
 * scanTime.lastTime.
 */
package app.support

import com.calvetec.saver.ui.traking.ScanTimeCleanForDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ScanTimeAccumulator(private val scanTime: ScanTimeCleanForDay) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val deferred = scope.async(Dispatchers.Default) {
            AsyncScanTask(scanTime)()
        }

        // A failed scan leaves the accumulated time unchanged
        try {
            // The base value is read before awaiting. An exception rethrown by await skips the
            // assignment.
            val currentTime = scanTime.lastTime
            scanTime.lastTime = currentTime + deferred.await()
        } catch (e: Exception) {
        }
    }
}
