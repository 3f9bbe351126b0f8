/*
 * Writes data under key to the disk cache once initializeDiskCache succeeds, then switches to the
 * main dispatcher within job. If initialization fails, it makes the same switch and returns
 * without writing.
 */
package app.support

import android.content.Context
import com.mopub.common.CacheService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheWriteCoroutine(
    val cacheService: CacheService,
    val context: Context,
    val job: CompletableJob,
    val listener: CacheService.DiskLruCacheListener,
    val key: String,
    val data: ByteArray,
) {
    suspend operator fun invoke() {
        if (!cacheService.initializeDiskCache(context)) {
            withContext(job.plus(Dispatchers.Main)) {  }
            return
        }

        var result = false
        result = cacheService.putToDiskCache(key, data)

        withContext(job.plus(Dispatchers.Main)) {

        }
    }
}
