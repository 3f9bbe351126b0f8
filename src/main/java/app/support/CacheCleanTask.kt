/*
 * Fetches recently used apps on the IO dispatcher, hands them to CacheCleanDialog for background
 * processing, then clears the owner's back-confirmation flag.
 */
package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheCleanTask(private val owner: GameBoostFragment) {

    suspend fun run() {
        val scanner = RecentAppScanner(null)

        val req = withContext(Dispatchers.IO) { scanner.getRecentlyUsedApps(owner.context) }

        CacheCleanDialog().processInBackground(owner.activity, req, false)
        owner.showConfirmOnBack = false
    }
}
