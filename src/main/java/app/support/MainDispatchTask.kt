/*
 * Runs the block on Dispatchers.Main, suspending the caller until it finishes.
 */
package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CleanCacheAppsFragment.dispatchMainTask(task: () -> Unit) {
    withContext(Dispatchers.Main) {
        task()
    }
}
