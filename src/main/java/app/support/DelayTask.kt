/*
 * Suspends the calling coroutine for two seconds without blocking its thread.
 */
package app.support

import kotlinx.coroutines.delay

class DelayTask {
    suspend fun run() {
        delay(2000)
    }
}
