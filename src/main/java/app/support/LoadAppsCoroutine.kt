package app.support

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The device's videos of one album (MediaStore bucket), newest first, posted to liveData. */
class LoadAppsCoroutine(
    private val liveData: MutableLiveData<ArrayList<MediaItem>>,
    private val context: Context?,
    private val bucketName: String
) {
    suspend fun run() {
        liveData.value = withContext(Dispatchers.IO) {
            queryMedia(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 2, bucketName)
        }
    }
}
