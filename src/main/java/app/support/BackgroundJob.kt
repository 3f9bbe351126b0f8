/*
 * execute suspends the caller while ApkSizeScanCoroutine's body runs once on the Default
 * dispatcher with the given scanner and holder.
 */
package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Dispatcher-switched wrapper around ApkSizeScanCoroutine.
class BackgroundJob(
    private val dataSource: MediaScanner,
    private val listener: BatteryTimeHolder,
) {
    suspend fun execute() {
        withContext(Dispatchers.Default) {
            ApkSizeScanCoroutine(dataSource, listener, null).invokeSuspend(kotlin.Unit)
        }
    }
}
