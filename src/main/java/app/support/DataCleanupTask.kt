/*
 * Runs the fragment's deleteJunkFiles on the IO dispatcher and suspends until it finishes.
 */
package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataCleanupTask(private val owner: JunkFileFragment) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            owner.deleteJunkFiles()
        }
    }
}
