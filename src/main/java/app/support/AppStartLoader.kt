/*
 * Starts the scan for the given fragment: system junk is scanned in a background IO job stored in
 * scanJob, the fragment's own scan runs, storage size is refreshed on the main thread, then
 * cleaning follows.
 */
package app.support

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadAppStart(host: CleanCacheAppsFragment) {
    val startTime = System.currentTimeMillis()
    host.scanJob = host.lifecycleScope.launch(Dispatchers.IO) {
        host.scanSystemJunk()
    }
    CleanCacheAppsFragment.launchScan(host)
    withContext(Dispatchers.Main) {
        StorageSizeUpdater(host, null).invokeSuspend(Unit)
    }
    // Under one second elapsed, a delayed action runs 2000 ms later instead of cleaning at once;
    // 300 ms elapsed still waits the full 2000 ms.
    if (System.currentTimeMillis() - startTime < 1000L) {
        Handler(Looper.getMainLooper()).postDelayed(DelayedAction2(host, 1), 2000L)
    } else {
        CleanCacheAppsFragment.launchClean(host)
    }
}
