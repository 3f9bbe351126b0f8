/*
 * Runs the MediaStore image scan off the main thread and publishes the finished list to a
 * LiveData.
 */
package app.support

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Collects the device's images from MediaStore, newest first, and posts them to liveData. */
class FileListCollector(
    private val liveData: MutableLiveData<ArrayList<MediaItem>>,
    private val context: Context?
) {
    suspend fun run() {
        val list = ArrayList<MediaItem>()
        withContext(Dispatchers.IO) {
            // The scan fills list in place on the IO dispatcher. liveData receives the list only
            // after the scan has finished.
            MediaScanTask2(context, list, null).invokeSuspend(Unit)
        }
        // Called on the main dispatcher, where LiveData.value may be set.
        liveData.value = list
    }
}
