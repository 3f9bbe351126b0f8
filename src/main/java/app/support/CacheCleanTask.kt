package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheCleanTask(private val owner: GameBoostFragment) {

    suspend fun run() {
        val scanner = RecentAppScanner(ScanFilter(1))

        val req = withContext(Dispatchers.IO, ScanCacheTask(scanner, owner))

        AppUtils2().processInBackground(owner.activity, req, false)
        // Cleaning has been handed off, so leaving no longer asks for confirmation.
        owner.confirmOnExit = false
    }
}
