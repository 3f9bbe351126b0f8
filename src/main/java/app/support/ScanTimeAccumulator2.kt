/*
 * accumulate runs ScanTimeCoroutine's body on the Default dispatcher within the caller's scope and
 * adds its Long result to lastTime. lastTime is read before awaiting, so any change made during
 * the scan is overwritten. Any exception leaves lastTime untouched.
 */
package app.support

import com.calvetec.saver.ui.traking.ScanTimeCleanForHour
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ScanTimeAccumulator2(
    private val scanTimeHolder: ScanTimeCleanForHour,
) {
    suspend fun accumulate(coroutineScope: CoroutineScope) {
        val job: Deferred<Long> = coroutineScope.async(Dispatchers.Default) {
            ScanTimeCoroutine(scanTimeHolder, null).invokeSuspend(Unit) as Long
        }
        try {
            val prevTime = scanTimeHolder.lastTime
            val duration = job.await()
            scanTimeHolder.lastTime = prevTime + duration
        } catch (e: Exception) {
        }
    }
}
