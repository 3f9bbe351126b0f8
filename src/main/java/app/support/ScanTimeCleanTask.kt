/*
 * Runs DownloadsSizeCoroutine on the Default dispatcher within the caller's scope and adds its
 * Long result to the cleaner's lastTime.
 */
package app.support

import com.calvetec.saver.ui.traking.ScanTimeCleanForHour
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ScanTimeCleanTask(private val cleaner: ScanTimeCleanForHour) {
    suspend fun run(scope: CoroutineScope) {
        try {
            // lastTime is read before the await, so the sum uses its value from before the scan.
            cleaner.lastTime = cleaner.lastTime + scope.async(Dispatchers.Default) {
                DownloadsSizeCoroutine(cleaner, null).invokeSuspend(Unit) as Long
            }.await()
        } catch (e: Exception) {
            // A failed scan leaves the accumulated time unchanged.
        }
    }
}
