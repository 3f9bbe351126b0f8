/*
 * Runs scanDayCounter on the Default dispatcher and adds its result to scanDay.lastTime once it
 * finishes.
 */
package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ScanStageTwoAction(private val scanDay: com.calvetec.saver.ui.traking.ScanTimeCleanForDay){
    suspend fun execute(coroutineScope: CoroutineScope) {
        coroutineScope.async(Dispatchers.Default) {
            scanDayCounter(scanDay)
        }.run {
            scanDay.apply {
                // lastTime is captured before waiting, so any change made to it while the counter
                // runs is replaced by lastPreviewTime plus the result.
                val lastPreviewTime = lastTime
                val lastTimeToSet = try {
                    await()
                } catch (e: Exception) {
                    // If the counter fails, lastTime keeps its old value.
                    return
                }
                lastTime = lastPreviewTime + lastTimeToSet
            }
        }
    }
}
