/*
 * Initialises the disk cache, reads the entry for cacheKey, and constructs a load action with it
 * on the main thread. If initialisation fails, it constructs a different main-thread action and
 * reads nothing. Both switches run under the given job, so cancelling that job cancels them.
 */
package app.support

import android.content.Context
import com.mopub.common.CacheService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiskCacheLoader(val cacheService: CacheService, val context: Context, val job: CompletableJob, val listener: CacheService.DiskLruCacheListener, val cacheKey: String) {

    suspend fun load() {
        // Report the failed initialisation on the main thread
        if (!cacheService.initializeDiskCache(context)) {
            withContext(job + Dispatchers.Main) { InitCacheAction(this@DiskCacheLoader) }
            return
        }

        val item = SerializableValue()
        item.value = cacheService.getFromDiskCache(cacheKey)

        withContext(job + Dispatchers.Main) { LoadCacheAction(this@DiskCacheLoader, item) }
    }
}
