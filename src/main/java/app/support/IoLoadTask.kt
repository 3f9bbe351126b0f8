/*
 * Runs CompressedFileSizeLoader for this fragment and key on the IO dispatcher.
 */
package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ImageCompressFragment.ioLoadTask(key: String) {
    withContext(Dispatchers.IO) {
        CompressedFileSizeLoader(this@ioLoadTask, key, null).invokeSuspend(Unit)
    }
}
