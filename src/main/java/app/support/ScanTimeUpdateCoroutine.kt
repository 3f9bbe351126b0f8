package app.support

import com.calvetec.saver.ui.traking.ScanTimeCleanForHour
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Adds the time computed on the default dispatcher to the stored value
suspend fun CoroutineScope.scanTimeUpdate(hour: ScanTimeCleanForHour) {
    val deferred = async(Dispatchers.Default) { ScanTimeTask(hour, null).invokeSuspend(Unit) as Long }
     try {
        // lastTime is read before awaiting, so the sum uses the value from before the task
        // finished.
        val lastTime = hour.lastTime
        val executeStatus = deferred.await()
        hour.lastTime = lastTime + executeStatus.toLong()
    } catch (e: Exception) {
        // errors leave the stored time unchanged
    }
}
