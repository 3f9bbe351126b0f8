/*
 * Loads the device's external videos off the main thread and publishes them through the LiveData
 * supplied by the caller.
 */
package app.support

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The device's videos, newest first, posted to liveData. */
class FileListSuspendLambda(
    private val liveData: MutableLiveData<ArrayList<MediaItem>>,
    private val context: Context?
) {
    suspend fun run() {
        // Assigning value rather than posting it needs the main thread, so run must be called from
        // a coroutine on the main dispatcher.
        liveData.value = withContext(Dispatchers.IO) {
            queryMedia(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 2, null)
        }
    }
}
